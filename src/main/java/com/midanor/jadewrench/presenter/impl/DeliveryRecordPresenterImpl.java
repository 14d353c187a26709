/*
 * Pages through delivery records for a given status and deletes single records. Requests go to
 * DeliveryRecordModel, which gets this presenter as its Callback along with the refresh layout and
 * reports results back through the methods below. pageNum is the only state. It is reset to 1 for
 * the first page, incremented before each next-page request and overwritten by the model after a
 * failure.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.DeliveryRecordModel;
import com.midanor.jadewrench.model.bean.DeliveryRecordBean;
import com.midanor.jadewrench.presenter.DeliveryRecordPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IDeliveryRecordView;

import java.util.List;

public class DeliveryRecordPresenterImpl extends BasePresenter<IDeliveryRecordView> implements DeliveryRecordPresenter, DeliveryRecordModel.Callback {
    private final DeliveryRecordModel model;
    private int pageNum = 1;
    /**
     * Every request asks for 20 items, since nothing here changes this value.
     */
    private int pageSize = 20;

    public DeliveryRecordPresenterImpl(Context context, IDeliveryRecordView iDeliveryRecordView, TwinklingRefreshLayout refreshLayout) {
        super(context, iDeliveryRecordView);
        model = new DeliveryRecordModel(context, this, refreshLayout);
    }

    @Override
    public void getFirstPageData(int status) {
        pageNum = 1;
        model.getFirstPageData(pageNum, pageSize, status);
    }

    @Override
    public void showNextPage(int status) {
        // Pre-increment: after the first page (1), this requests page 2 through the same model
        // method used for the first page.
        model.getFirstPageData(++pageNum, pageSize, status);
    }

    @Override
    public void deleteResument(String id) {
        model.deleteResument(id);
    }

    @Override
    public void showListData(List<DeliveryRecordBean.DataBean.ListBean> listData) {
        mView.showListData(listData);
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListDataFail(int pageNum) {
        // Takes the page number the model reports. If a request for page 3 fails and the model
        // reports 2, the next showNextPage asks for 3 again.
        this.pageNum = pageNum;
    }

    @Override
    public void onListDataError() {
        // A list error is shown to the view as the no-more-data state.
        mView.setNoMoreData();
    }

    @Override
    public void showDeleteSuccess() {
        mView.showDeleteSuccess();
    }
}
