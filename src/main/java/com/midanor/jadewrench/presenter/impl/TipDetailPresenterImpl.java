/*
 * Drives the tip detail screen in two styles. Loading the tip and following its forum go through
 * TipDetailModel's callback, with the results returned to the view in showTipDetailData,
 * showAttentionTipSuccess and showAttentionTipFailed. Liking a tip instead subscribes to an RxJava
 * call from the model, running it on the io scheduler and handling the result on the Android main
 * thread.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.TipDetailModel;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.TipDetailBean;
import com.midanor.jadewrench.presenter.TipDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ITipDetailView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TipDetailPresenterImpl extends BasePresenter<ITipDetailView> implements TipDetailPresenter, TipDetailModel.Callback {

    /**
     * Created with this presenter as its callback, which is how the detail and follow results come
     * back.
     */
    private final TipDetailModel model;

    public TipDetailPresenterImpl(Context context, ITipDetailView iTipDetailView) {
        super(context, iTipDetailView);
        model = new TipDetailModel(context, this);
    }

    @Override
    public void getTipDetailData(String postId) {
        model.getTipDetailData(postId);
    }

    @Override
    public void AttentionForumTip(String forumId, String userId) {
        model.AttentionForumTip(forumId, userId);
    }

    @Override
    public void likeTip(String tipId, String userId) {
        model.likeTip(tipId, userId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetworkSubscriber(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean respondBean) {
                        // The view may be gone by the time the response arrives on the main
                        // thread, so it is checked before use.
                        if (getmView() != null) {
                            getmView().likeTipSuccess();
                        }
                    }
                }));
    }

    @Override
    public void showTipDetailData(TipDetailBean.DataBean data) {
        mView.showTipDetailData(data);
    }

    @Override
    public void showAttentionTipSuccess() {
        mView.showAttentionTipSuccess();
    }

    @Override
    public void showAttentionTipFailed() {
        mView.showAttentionTipFailed();
    }
}
