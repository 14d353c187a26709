/*
 * Pages through the withdrawal notes list. loadData restarts at page 1 and loadMoreData requests
 * the next page. WithdrawNotesModel answers through the Callback methods, which end refreshing and
 * show the list, flag the end of the data, or reset the page after a failure.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.WithdrawNotesModel;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.presenter.WithdrawNotesPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IWithdrawNotesView;

import java.util.List;

public class WithdrawNotesPresenterImpl extends BasePresenter<IWithdrawNotesView> implements WithdrawNotesPresenter, WithdrawNotesModel.Callback{

    private final WithdrawNotesModel model;
    /**
     * Current page, 0 until loadData sets it to 1. loadMoreData increments it before requesting,
     * so page 1 is followed by page 2.
     */
    private int mCurrentPage;

    public WithdrawNotesPresenterImpl(Context context, IWithdrawNotesView view) {
        super(context, view);
        this.model = new WithdrawNotesModel(context, this);
    }

    @Override
    public void loadData() {
        mCurrentPage = 1;
        model.getListData(mCurrentPage);
    }

    @Override
    public void loadMoreData() {
        mCurrentPage++;
        model.getListData(mCurrentPage);
    }

    @Override
    public void onListData(List<BalanceDetailBean.DataBean.ListBean> data) {
        mView.finishRefresh();
        mView.showListData(data);
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListDataFail(int currentPage) {
        // Takes the page number the model reports, so the next loadMoreData requests the page
        // after it.
        mCurrentPage = currentPage;
        mView.finishRefresh();
    }
}
