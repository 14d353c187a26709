/*
 * Connects the balance detail screen to CornBalanceDetailModel: popup filter data and paged list
 * data are requested, the list by type, and come back through the Callback methods, which end the
 * view's refresh before showing results. mCurrentPage is reset by loadData, advanced by
 * loadMoreData and overwritten by the model on a failed load.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.CornBalanceDetailModel;
import com.midanor.jadewrench.model.bean.CornBalanceDetailListBeans;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.CornBalanceDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ICornBalanceDetailView;

import java.util.List;

public class CornBalanceDetailPresenterImpl extends BasePresenter<ICornBalanceDetailView> implements CornBalanceDetailPresenter, CornBalanceDetailModel.Callback {
    private final CornBalanceDetailModel model;
    /**
     * Starts at 0 until loadData sets it to 1.
     */
    private  int mCurrentPage;

    public CornBalanceDetailPresenterImpl(Context context, ICornBalanceDetailView iView) {
        super(context, iView);
        model = new CornBalanceDetailModel(context,this);
    }

    @Override
    public void getPopData() {
        model.getPopData();
    }

    @Override
    public void loadData(String type) {
        mCurrentPage = 1;
        model.getListData(type,mCurrentPage);
    }

    @Override
    public void loadMoreData(String type) {
        // Advances before the request, so after loadData the first loadMoreData asks for page 2 of
        // the given type.
        mCurrentPage++;
        model.getListData(type,mCurrentPage);
    }

    @Override
    public void showPopData(List<SelectBean> list) {
        mView.showPopData(list);
    }

    @Override
    public void showListData(List<CornBalanceDetailListBeans.DataBean.ListBean> listBeans) {
        getmView().finishRefresh();
        mView.showListData(listBeans);
    }

    @Override
    public void onNoMoreData() {
        getmView().setNoMoreData();
    }

    /**
     * Keeps the page the model supplies after a failure and ends the refresh so the view does not
     * stay in its loading state.
     */
    @Override
    public void onListDataFail(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
        getmView().finishRefresh();
    }

    @Override
    public void onListData(List<CornBalanceDetailListBeans.DataBean.ListBean> list) {
        getmView().finishRefresh();
        getmView().showListData(list);
    }
}
