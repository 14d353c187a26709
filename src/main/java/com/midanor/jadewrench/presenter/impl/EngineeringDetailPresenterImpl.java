/*
 * Backs an engineering detail page by forwarding view actions to EngineeringDetailModel and
 * relaying the model's callbacks to the view. Most requests report back through onPageData,
 * onContactPhone, onReportSuccess and onCollectFailure. getAddressData instead subscribes to the
 * Observable the model returns. It runs that work on an IO thread, gets results on the main thread
 * and stores the location in the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.EngineeringDetailModel;
import com.midanor.jadewrench.model.bean.EngineeringDetailBean;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.presenter.EngineeringDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IEngineeringDetailView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EngineeringDetailPresenterImpl extends BasePresenter<IEngineeringDetailView> implements EngineeringDetailPresenter,EngineeringDetailModel.Callback {
    private EngineeringDetailModel model;
    public EngineeringDetailPresenterImpl(Context context, IEngineeringDetailView iEngineeringDetailView) {
        super(context, iEngineeringDetailView);
        model = new EngineeringDetailModel(context,this);
    }

    @Override
    public void showPageView(String id) {
        model.getPageData(id);
    }

    @Override
    public void getContactPhone(String id) {
        model.getContactPhone(id);
    }

    @Override
    public void collect(EngineeringDetailBean.DataBean dataBean) {
        // Nothing is sent when the bean or its id is null, so collect is a no-op in that case.
        if (dataBean == null || dataBean.getId() == null) {
            return;
        }
        model.collect(dataBean.getId());

    }

    @Override
    public void unCollect(EngineeringDetailBean.DataBean dataBean) {
        // Same guard as collect: a null bean or id sends no request.
        if (dataBean == null || dataBean.getId() == null) {
            return;
        }
        model.unCollect(dataBean.getId());

    }

    @Override
    public void report(String id) {
        model.report(id);
    }

    @Override
    public void getAddressData(String address) {
        // Unlike the other actions, this result does not arrive through the model callback; the
        // subscriber passes the LatLonBean straight to the view's saveLocationData.
        model.getAddressData(address)
                .subscribeOn(Schedulers.io())   //在io 进行
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中回调
                .subscribe(new NetworkSubscriber<>(getContext(), false, new NetworkSubscriber.Callback<LatLonBean>() {
                    @Override
                    public void onSuccess(LatLonBean latLonBean) {
                        getmView().saveLocationData(latLonBean);
                    }
                }));
    }

    @Override
    public void onPageData(EngineeringDetailBean.DataBean dataBean) {
        mView.setPageData(dataBean);
    }

    @Override
    public void onContactPhone(String phoneNum) {
        mView.setContactDialogData(phoneNum);
    }

    @Override
    public void onReportSuccess() {
        getmView().setReportView(true);
    }

    /**
     * Passes the isCollect flag from the model straight to the view so it can redraw the collect
     * state.
     */
    @Override
    public void onCollectFailure(boolean isCollect) {
        getmView().setCollectView(isCollect);
    }
}
