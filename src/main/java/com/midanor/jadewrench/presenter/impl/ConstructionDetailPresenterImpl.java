/*
 * Links the construction detail screen to ConstructionDetailModel: the view calls the request
 * methods, and the model answers through the Callback methods this class implements, which forward
 * each result to the view. The model is given this presenter at construction, so results arrive
 * only through those callbacks and never as return values.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ConstructionDetailModel;
import com.midanor.jadewrench.model.bean.ConstructionDetailBean;
import com.midanor.jadewrench.presenter.ConstructionDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IConstructionDetailView;

public class ConstructionDetailPresenterImpl extends BasePresenter<IConstructionDetailView> implements ConstructionDetailPresenter, ConstructionDetailModel.Callback {
    private ConstructionDetailModel model;

    public ConstructionDetailPresenterImpl(Context context, IConstructionDetailView iView) {
        super(context, iView);
        model = new ConstructionDetailModel(context, this);
    }

    @Override
    public void onPageData(ConstructionDetailBean.DataBean data) {
        mView.setPageData(data);
    }

    @Override
    public void onContactPhone(String contactPhone) {
        mView.setContactDialogData(contactPhone);
    }

    /**
     * Passes the model's isCollect flag straight to setCollectView when a collect request fails.
     */
    @Override
    public void onCollectFailure(boolean isCollect) {
        getmView().setCollectView(isCollect);
    }

    @Override
    public void onReportSuccess() {
        getmView().setReportView(true);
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
    public void collect(ConstructionDetailBean.DataBean dataBean) {
        // Collect and uncollect both skip the request when the bean or its id is null, so no toast
        // or callback follows.
        if (dataBean != null && dataBean.getId() != null) {
            model.collect(dataBean.getId());
        }
    }

    @Override
    public void unCollect(ConstructionDetailBean.DataBean dataBean) {
        if (dataBean == null || dataBean.getId() == null) return;
        model.unCollect(dataBean.getId());
    }

    @Override
    public void report(String introduction) {
        model.report(introduction);
    }
}
