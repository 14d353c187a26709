/*
 * Backs a scrap-project detail screen: it loads the detail, collects or uncollects it, files a
 * report, fetches contact details and looks up coordinates for an address. Most requests go
 * through ScrapDetailModel, which answers through the Callback methods at the bottom.
 * getAddressData instead takes an Rx observable from the model and subscribes to it here. Results
 * are pushed to the IProjectSrapDetailView.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ScrapDetailModel;
import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;
import com.midanor.jadewrench.presenter.ScrapDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectSrapDetailView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScrapDetailPresenterImpl extends BasePresenter<IProjectSrapDetailView> implements ScrapDetailPresenter, ScrapDetailModel.Callback {

    private final ScrapDetailModel model;

    public ScrapDetailPresenterImpl(Context context, IProjectSrapDetailView view) {
        super(context, view);
        model = new ScrapDetailModel(context, this);
    }

    @Override
    public void getScrapDetail(String id) {
        model.getScrapDetail(id);
    }

    @Override
    public void collect(ProjectScrapDetailBean.DataBean dataBean) {
        // Without a loaded record or its id there is nothing to collect, so the call is dropped
        // silently with no toast.
        if (dataBean == null || dataBean.getId() == null) {
            return;
        }
        model.collect(dataBean.getId());
    }

    @Override
    public void unCollect(ProjectScrapDetailBean.DataBean dataBean) {
        if (dataBean == null || dataBean.getId() == null) {
            return;
        }
        model.unCollect(dataBean.getId());
    }

    @Override
    public void report(String report) {
        model.report(report);
    }

    @Override
    public void getContactWay(String id, String userId) {
        model.getContactWay(id, userId);
    }

    @Override
    public void getAddressData(String addressId) {
        // The request runs on an io scheduler and its result is delivered on the Android main
        // thread, so saveLocationData can touch views directly.
        model.getAddressData(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber(getContext(), false, new NetworkSubscriber.Callback<LatLonBean>() {
                    @Override
                    public void onSuccess(LatLonBean latLonBean) {
                        getmView().saveLocationData(latLonBean);
                    }
                }));
    }

    @Override
    public void onSetScrapData(ProjectScrapDetailBean.DataBean dataBean) {
        mView.showScrapData(dataBean);
    }

    @Override
    public void onCollectFailure(boolean collect) {
        // Passes the flag the model reports for the failed request on to setCollectView.
        getmView().setCollectView(collect);
    }

    @Override
    public void onReportSuccess() {
        // A successful report always sets the view's report state to true.
        getmView().setReportView(true);
    }

    @Override
    public void onContactWay(String phone) {
        getmView().showContactPhone(phone);
    }

}
