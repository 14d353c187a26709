/*
 * Pages the project list. mCurrentPage is sent to ProjectListModel, which also holds the refresh
 * layout and uses this presenter as its callback. Rows come back through onListData, and a failure
 * comes back through onFailedData, which sets the page counter back.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.ProjectListModel;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.presenter.ProjectListPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IProjectListView;

import java.util.List;

public class ProjectListPresenterImpl extends BasePresenter<IProjectListView> implements ProjectListPresenter , ProjectListModel.Callback {

    /**
     * Starts at 0 until showFirstPage sets it to 1, so calling showNextPage first would ask for
     * page 1.
     */
    private int mCurrentPage;
    private ProjectListModel model;

    public ProjectListPresenterImpl(Context context, IProjectListView projectListView, TwinklingRefreshLayout refreshLayout) {
        super(context, projectListView);
        model = new ProjectListModel( context , this , refreshLayout );
    }

    @Override
    public void showFirstPage() {
        mCurrentPage = 1;
        model.getListData( mCurrentPage );
    }

    @Override
    public void showNextPage() {
        // Advanced before the request; onFailedData restores it if the load fails.
        mCurrentPage++;
        model.getListData( mCurrentPage );
    }

    @Override
    public void onListData(List<ProjectListBean.DataBean.ListBean> listData) {
        // The refresh is finished before the rows are set; the view gets only this page's rows, so
        // any joining of pages is left to the view.
        mView.finishRefresh();
        mView.setListData( listData );
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onFailedData(int currentPage) {
        // The model supplies the value to roll back to.
        mCurrentPage = currentPage;
    }
}
