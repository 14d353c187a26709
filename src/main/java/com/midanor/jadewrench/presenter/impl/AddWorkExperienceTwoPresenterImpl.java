/*
 * Validates a work experience entry and forwards it to AddWorkExperienceTwoModel. The presenter is
 * registered as the model's callback, so a successful save reaches the view when the model calls
 * showSaveSuccess on this class.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.AddWorkExperienceTwoModel;
import com.midanor.jadewrench.presenter.AddWorkExperienceTwoPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IAddWorkExperienceTwoView;
import com.pts80.framework.utils.ToastUtils;

public class AddWorkExperienceTwoPresenterImpl extends BasePresenter<IAddWorkExperienceTwoView>
        implements AddWorkExperienceTwoPresenter, AddWorkExperienceTwoModel.Callback {
    private final AddWorkExperienceTwoModel model;

    public AddWorkExperienceTwoPresenterImpl(Context context, IAddWorkExperienceTwoView view) {
        super(context, view);
        model = new AddWorkExperienceTwoModel(context, this);
    }

    @Override
    public void saveWorkExperience(String commonId, String projectName, String workExperience, String startTime, String endTime, String reference, String payTypeId, String workTypeId, String champion) {
        // Fields are checked in this order: commonId, project name, experience, start time, end
        // time, work type. The first empty one shows a toast and returns. reference, payTypeId and
        // champion are never checked, so they may be empty.
        if (TextUtils.isEmpty(commonId)) {
            ToastUtils.show(getContext(),"commonId为空");
            return;
        }
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.show(getContext(),"项目名称为空");
            return;
        }if (TextUtils.isEmpty(workExperience)) {
            ToastUtils.show(getContext(),"工作经验为空");
            return;
        }if (TextUtils.isEmpty(startTime)) {
            ToastUtils.show(getContext(),"开始时间为空");
            return;
        }if (TextUtils.isEmpty(endTime)) {
            ToastUtils.show(getContext(),"结束时间为空");
            return;
        }if (TextUtils.isEmpty(workTypeId)) {
            ToastUtils.show(getContext(),"工种为空");
            return;
        }

        // The model takes no reference or pay type; the times go out as its start and end dates.
        model.saveWorkExperience(commonId,projectName,workExperience,startTime,endTime,workTypeId,champion);
    }

    @Override
    public void showSaveSuccess() {
        // Called by the model after a save succeeds.
        mView.showSaveSuccess();
    }
}
