/*
 * Forwards a resume-detail screen's requests (load a resume, collect or uncollect it, send a work
 * application) to a ResumeDetailModel and relays the model's results back to the
 * IResumeDetailView. The constructor builds the model with this presenter as its callback, so each
 * result arrives through the on and show methods below. Collect and uncollect are checked here
 * first; empty input ends with a toast and no model call.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.ResumeDetailModel;
import com.midanor.jadewrench.model.bean.ResumeDetailBean;
import com.midanor.jadewrench.presenter.ResumeDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IResumeDetailView;
import com.pts80.framework.utils.ToastUtils;

public class ResumeDetailPresenterImpl extends BasePresenter<IResumeDetailView> implements ResumeDetailPresenter, ResumeDetailModel.Callback {
    private final ResumeDetailModel model;

    public ResumeDetailPresenterImpl(Context context, IResumeDetailView view) {
        super(context, view);
        // Passing this registers the presenter as the model's Callback, so results come back
        // through onResumeInfo and the show methods.
        model = new ResumeDetailModel(context, this);
    }


    @Override
    public void getResume(String resumeId) {
        model.getResume(resumeId);
    }

    @Override
    public void CollectResument(String targetId, String type, String model) {
        // Both targetId and type must be non-empty; each failing check shows a toast and returns
        // before the model is touched.
        if (TextUtils.isEmpty(targetId)) {
            ToastUtils.show(getContext(), "targetId为空");
            return;
        }

        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(getContext(), "userId为空");
            return;
        }
        // The model's method takes the model value before type, so the arguments are forwarded in
        // that order.
        this.model.CollectResument(targetId, model, type);
    }

    @Override
    public void QuitCollectResument(String targetId, String type, String model) {
        if (TextUtils.isEmpty(targetId)) {
            ToastUtils.show(getContext(), "targetId为空");
            return;
        }

        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(getContext(), "userId为空");
            return;
        }
        this.model.QuitCollectResument(targetId, model, type);
    }

    @Override
    public void sendWorkApply(String target, int model) {
        this.model.sendWorkApply(target, model);
    }

    @Override
    public void onResumeInfo(ResumeDetailBean.DataBean data) {
        mView.showResumeInfo(data);
    }

    @Override
    public void showCollectSuccess() {
        mView.showCollectSuccess();
    }

    @Override
    public void showCollectFailed() {
        mView.showCollectFailed();
    }

    @Override
    public void showQuitCollectSuccess() {
        mView.showQuitCollectSuccess();
    }

    @Override
    public void showQuitCollectFailed() {
        mView.showQuitCollectFailed();
    }

    @Override
    public void onContractWay(String phone) {
        // Shows a dialog with the phone number the model returned.
        getmView().showCallPhoneDialog(phone);
    }
}
