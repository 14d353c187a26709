/*
 * Forwards work-experience requests from the view to WorkExperienceModel: load by user id, delete
 * by id, and save from a JSON string. The model's results, the experience list and a delete
 * confirmation, are relayed back to the view through the Callback methods.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.WorkExperienceModel;
import com.midanor.jadewrench.model.bean.WorkExperienceBean;
import com.midanor.jadewrench.presenter.WorkExperiencePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IWorkExperienceView;

import java.util.List;

public class WorkExperiencePresenterImpl extends BasePresenter<IWorkExperienceView> implements WorkExperiencePresenter, WorkExperienceModel.Callback{

    private final WorkExperienceModel model;

    public WorkExperiencePresenterImpl(Context context, IWorkExperienceView view) {
        super(context, view);
        // Registers itself as the model's callback, which is how showWorkExperienceData and
        // showDeleteSuccess get called.
        this.model = new WorkExperienceModel(context, this);
    }

    @Override
    public void getWorkExperienceData(String userId) {
        model.getWorkExperienceData(userId);
    }

    @Override
    public void deleteWorkExperience(String strId) {
        model.deleteWorkExperience(strId);
    }

    @Override
    public void saveExperience(String json) {
        model.saveExperience(json);
    }

    @Override
    public void showWorkExperienceData(List<WorkExperienceBean.DataBean.ResultListBean> data) {
        mView.showWorkExperienceData(data);
    }

    @Override
    public void showDeleteSuccess() {
        mView.showDeleteSuccess();
    }
}
