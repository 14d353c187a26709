/*
 * Pages through report records for a search string and loads report types, with
 * ReportManagementModel answering through the Callback methods here. mCurrentPage holds the last
 * requested page. showFirstPage resets it to 1, showNextPage raises it before asking, and
 * onListDataFail sets it to the index the model supplies.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ReportManagementModel;
import com.midanor.jadewrench.model.bean.ReportManagementBean;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.presenter.ReportManagementPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IReportManagementView;

import java.util.List;

public class ReportManagementPresenterImpl extends BasePresenter<IReportManagementView> implements ReportManagementPresenter, ReportManagementModel.Callback {
    private ReportManagementModel model;
    private int mCurrentPage;

    public ReportManagementPresenterImpl(Context context, IReportManagementView mView) {
        super(context, mView);
        model = new ReportManagementModel(context, this);
    }

    @Override
    public void showFirstPage(String info) {
        mCurrentPage = 1;
        model.getListData(1, info);
    }

    @Override
    public void showNextPage(String info) {
        // The pre-increment means the first call after showFirstPage asks for page 2.
        model.getListData(++mCurrentPage, info);
    }

    @Override
    public void getReportType() {
        model.getReportType();
    }

    @Override
    public void onNoMoreData() {
        getmView().setNoMoreData();
    }

    @Override
    public void onListDataFail(int currentIndex) {
        // The model chooses this index. The next showNextPage then asks for this index plus one.
        mCurrentPage = currentIndex;
        getmView().finishRefresh();
    }

    @Override
    public void onListData(List<ReportManagementBean.DataBean.ListBean> data) {
        getmView().finishRefresh();
        mView.setPageData(data);
    }

    @Override
    public void onReportType(List<SelectBean> data) {
        getmView().saveReportType(data);
    }
}
