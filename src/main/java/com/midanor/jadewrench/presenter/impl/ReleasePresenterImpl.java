/*
 * Loads the release page entries and checks the user's real-name status when an entry at a
 * position is chosen. Page data goes through ReleaseModel's callback into onPageData.
 * getRealNameStatus instead subscribes to an RxJava request on an IO thread and handles the answer
 * on the main thread.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ReleaseModel;
import com.midanor.jadewrench.model.bean.ReleaseBean;
import com.midanor.jadewrench.model.bean.UserVerificationStatusBean;
import com.midanor.jadewrench.presenter.ReleasePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IReleaseView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleasePresenterImpl extends BasePresenter<IReleaseView> implements ReleasePresenter, ReleaseModel.Callback {
    private ReleaseModel model;

    public ReleasePresenterImpl(Context context, IReleaseView mView) {
        super(context, mView);
        model = new ReleaseModel(context, this);
    }

    @Override
    public void showPageView() {
        model.getPageData();
    }

    @Override
    public void getRealNameStatus(int position) {
        model.getRealNameStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<UserVerificationStatusBean>() {
                    @Override
                    public void onSuccess(UserVerificationStatusBean data) {
                        // Nothing is shown when getmView returns null. A certification state of
                        // exactly 1 opens the update dialog for the given position. Any other
                        // state opens the real-name dialog, which receives the whole response.
                        if (getmView() != null) {
                            if (data.getData().getRealNameCertificationState() == 1) {
                                getmView().showUpdateDialog(position);
                            } else {
                                getmView().showRealNameDialog(data);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onPageData(List<ReleaseBean> data) {
        mView.setPageData(data);
    }
}
