/*
 * Backs a paged shop list with filters. It loads top-level and child categories, market and device
 * option lists, and pages of list data for a ShopListModel.ParamBean. Category requests subscribe
 * to observables on the IO scheduler and deliver results on the main thread. List, market and
 * device data come back through the ShopListModel.Callback methods this presenter implements.
 * mCurrentPage is shared by loadData, loadMoreData and onListDataFail.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ShopListModel;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.model.bean.ShopListDataBean;
import com.midanor.jadewrench.presenter.ShopListPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IShopListView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopListPresenterImpl extends BasePresenter<IShopListView>
        implements ShopListModel.Callback, ShopListPresenter {

    private final ShopListModel model;
    /**
     * Page to request next. loadData resets it to 1, and loadMoreData increments it before the
     * request.
     */
    private int mCurrentPage = 1;

    public ShopListPresenterImpl(Context context, IShopListView iShopListView) {
        super(context, iShopListView);
        model = new ShopListModel(context, this);
    }

    @Override
    public void getClassifyData() {
        model.getClassifyData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<ShopClassifyBean>(getContext(), new NetworkSubscriber.Callback<ShopClassifyBean>() {
                    @Override
                    public void onSuccess(ShopClassifyBean data) {
                        // Runs on the main thread because of the observeOn above, so the view can
                        // update directly.
                        getmView().getShopClassifyData(data);
                    }
                }));
    }

    @Override
    public void loadData(ShopListModel.ParamBean params) {
        mCurrentPage = 1;
        model.getListHomeData(mCurrentPage, params);
    }

    @Override
    public void loadMoreData(ShopListModel.ParamBean params) {
        // Incremented before the call, so after pages 1 and 2 the next request is page 3.
        mCurrentPage++;
        model.getListHomeData(mCurrentPage, params);
    }

    @Override
    public void getClassifyChildData(String classifyId) {
        model.getClassifyChildData(classifyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<ShopClassifyChildBean>(getContext(), new NetworkSubscriber.Callback<ShopClassifyChildBean>() {
                    @Override
                    public void onSuccess(ShopClassifyChildBean data) {
                        getmView().getShopClassifyChildData(data);
                    }
                }));
    }

    @Override
    public void getBuildMarketData() {
        model.getBuildMarketData();
    }

    @Override
    public void getBuildDeviceData() {
        model.getBuildDeviceData();
    }

    @Override
    public void showMarketData(List<SelectBean> data) {
        mView.showMarketData(data);
    }

    @Override
    public void showDeviceData(List<SelectBean> data) {
        mView.showDeviceData(data);
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListDataFail(int pageNum) {
        mView.finishRefresh();
        this.mCurrentPage = pageNum;
    }

    @Override
    public void onListData(List<ShopListDataBean.DataBean> data) {
        // Refresh ends before the data is set, after both a first load and a load-more.
        mView.finishRefresh();
        mView.setPageData(data);
    }
}
