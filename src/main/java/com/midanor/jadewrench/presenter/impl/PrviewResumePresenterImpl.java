/*
 * Connects the resume preview view to PriviewResumeModel. Requests go to the model, which calls
 * back on this presenter, and the results reach the view unchanged. There are two separate flows:
 * the work experience list and a resume's detail by id.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.PriviewResumeModel;
import com.midanor.jadewrench.model.bean.PreviewResumeBean;
import com.midanor.jadewrench.presenter.PreviewResumePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyPreviewResumeView;

import java.util.List;

public class PrviewResumePresenterImpl extends BasePresenter<IMyPreviewResumeView> implements PreviewResumePresenter,PriviewResumeModel.Callback {

    private final PriviewResumeModel model;

    public PrviewResumePresenterImpl(Context context, IMyPreviewResumeView view) {
        super(context, view);
        model = new PriviewResumeModel(context,this);
    }

    @Override
    public void getWorkExperienceData() {
        model.getWorkExperienceData();
    }

    @Override
    public void getResumentDetail(String resumentId) {
        // The id goes to the model as given; the result comes back later through showResumentData.
        model.getResumentDetail(resumentId);
    }

    @Override
    public void showWorkExperienceData(List<PreviewResumeBean> workList) {
        mView.showWorkExperienceData(workList);
    }

    @Override
    public void showResumentData(PreviewResumeBean.DataBean dataBean,PreviewResumeBean bean) {
        // The view receives both the data part and the full response bean, just as the model
        // supplied them.
        mView.showResumentData(dataBean,bean);
    }

}
