/*
 * Loads one project device's detail and handles collecting, uncollecting, reporting, contact
 * lookup and address lookup for it. Most actions are forwarded to DeviceDetailModel, which answers
 * through the DeviceDetailModel.Callback methods implemented here. getAddressData instead
 * subscribes to an Observable from the model itself. Every callback passes its result straight to
 * the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.DeviceDetailModel;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.presenter.DeviceDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectDeviceDetailView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceDetailPresenterImpl extends BasePresenter<IProjectDeviceDetailView> implements
        DeviceDetailPresenter, DeviceDetailModel.Callback {
    private final DeviceDetailModel model;

    public DeviceDetailPresenterImpl(Context context, IProjectDeviceDetailView iProjectDeviceDetailView) {
        super(context, iProjectDeviceDetailView);
        model = new DeviceDetailModel(context, this);
    }

    @Override
    public void getDeviceData(String id) {
        model.getDeviceData(id);
    }

    @Override
    public void collect(ProjectDeviceDetailBean.DataBean data) {
        // Does nothing when the detail has not loaded or carries no id, so a tap before
        // showDetailData sends no request.
        if (data != null && data.getId() != null) {
            model.collect(data.getId());
        }
    }

    @Override
    public void unCollect(ProjectDeviceDetailBean.DataBean data) {
        // Same guard as collect: a null detail or null id sends nothing.
        if (data != null && data.getId() != null) {
            model.unCollect(data.getId());
        }
    }

    @Override
    public void report(String content) {
        model.report(content);
    }

    @Override
    public void getContactWay(String telephone, String source) {
        model.getContactWay(telephone, source);
    }

    @Override
    public void getAddressData(String address) {
        // Subscribes on the io scheduler and delivers on the main thread. The resulting LatLonBean
        // is stored through saveLocationData rather than displayed.
        model.getAddressData(address)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), false, new NetworkSubscriber.Callback<LatLonBean>() {
                    @Override
                    public void onSuccess(LatLonBean bean) {
                        getmView().saveLocationData(bean);
                    }
                }));
    }

    @Override
    public void showDetailData(ProjectDeviceDetailBean.DataBean data) {
        mView.showDetailData(data);
    }

    @Override
    public void onCollectFailure(boolean state) {
        // The model passes the collect state to show, and the view resets its toggle to that
        // value.
        getmView().setCollectView(state);
    }

    @Override
    public void onReportSuccess() {
        // Always passes true. A failed report never reaches this method.
        getmView().setReportView(true);
    }

    @Override
    public void onContactWay(String telephone) {
        getmView().showContactPhone(telephone);
    }
}
