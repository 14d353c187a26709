/*
 * Loads an application record's details by id and lets the user cancel the record. Both calls come
 * from ZYTDetailModel as observables that run on an io thread and are observed on the Android main
 * thread. Details go to the view's loadData. A successful cancellation shows the response's
 * message as a toast and then closes the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ZYTDetailModel;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ZYTDetailBean;
import com.midanor.jadewrench.ui.activity.interfaces.IZYTDetailView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZYTDetailPresenterImpl extends BasePresenter2<IZYTDetailView> {

    private ZYTDetailModel mModel;

    public ZYTDetailPresenterImpl(Context context, IZYTDetailView view) {
        super(context, view);
        mModel = new ZYTDetailModel(context);
    }

    public void getData(String id) {
        mModel.getData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<ZYTDetailBean>() {
                    @Override
                    public void onSuccess(ZYTDetailBean data) {
                        // The details are dropped if the screen has already gone.
                        if (getView() != null) {
                            getView().loadData(data);
                        }
                    }
                }));
    }

    public void cancelApply(String recordId) {
        mModel.cancelApply(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean data) {
                        // The toast text is whatever message the response carries, and it is shown
                        // before the view closes.
                        ToastUtils.show(getContext(), data.getMsg());
                        getView().close();
                    }
                }));
    }
}
