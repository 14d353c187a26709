/*
 * Runs a paged balance-detail list with a filter popup. The view calls in here, and the presenter
 * forwards each request to BalanceDetailModel. The model answers through the Callback methods,
 * which hand the results to the view. The presenter keeps the current page number: loadData resets
 * it to 1 and loadMoreData raises it before each request, while onListDataFail overwrites it with
 * a page number supplied by the model.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.BalanceDetailModel;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.BalanceDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IBalanceDetailView;

import java.util.List;

/**
 * 收入详情数据Presenter实现类
 *
 */
public class BalanceDetailPresenterImpl extends BasePresenter<IBalanceDetailView> implements BalanceDetailPresenter, BalanceDetailModel.Callback {
    private final BalanceDetailModel model;
    /**
     * Starts at 0, so a loadMoreData before any loadData asks for page 1.
     */
    private int mCurrentPage;

    public BalanceDetailPresenterImpl(Context context, IBalanceDetailView mView) {
        super(context, mView);
        model = new BalanceDetailModel(context, this);
    }

    @Override
    public void getPopData() {
        model.getPopData();
    }

    @Override
    public void loadData(String Filter) {
        mCurrentPage = 1;
        model.getListData(Filter, mCurrentPage);
    }

    @Override
    public void loadMoreData(String Filter) {
        // Raised before the request: after loadData (page 1), two calls ask for pages 2 then 3. If
        // a failure did not restore it, the next call would skip a page.
        mCurrentPage ++;
        model.getListData(Filter, mCurrentPage);
    }

    @Override
    public void onPopData(List<SelectBean> selectBean) {
        mView.showPopData(selectBean);
    }

    @Override
    public void onListData(List<BalanceDetailBean.DataBean.ListBean> list) {
        //加载数据完成
        getmView().finishRefresh();
        mView.showListData(list);
    }

    @Override
    public void onNoMoreData() {
        getmView().setNoMoreData();
    }

    /**
     * The parameter shadows the field, and its value becomes the page that the next loadMoreData
     * increments from.
     */
    @Override
    public void onListDataFail(int mCurrentPage) {
        //加载失败，恢复页码
        this.mCurrentPage = mCurrentPage;
        getmView().finishRefresh();
    }

}
