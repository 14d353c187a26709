/*
 * Shows complaint rows in a list with pull-to-refresh and load-more, and leaves all paging to a
 * MyComplaintsPresenter. The refresh layout's listeners call showFirstPage or showNextPage. The
 * presenter answers through the IMyComplaintsView callbacks. setListData swaps in the rows,
 * setNoMoreData stops paging, finishRefresh ends both spinners and refreshData starts a new
 * refresh. initData must run before initEvent, because the listener and the startRefresh call in
 * initEvent use the presenter and the adapter that initData builds.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyComplaintsAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.MyComplaintsBean;
import com.midanor.jadewrench.presenter.MyComplaintsPresenter;
import com.midanor.jadewrench.presenter.impl.MyComplaintsPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyComplaintsView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投诉: the user's complaints, page by page; a row opens its detail or its appeal and
 * withdraw actions.
 */
public class MyComplaintsActivity extends BaseActivity implements IMyComplaintsView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_list_myComplaints)
    RecyclerView mRvList;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;

    private MyComplaintsPresenter presenter;
    private MyComplaintsAdapter mAdapter;
    /**
     * The adapter is given this same list object, so setListData changes it in place instead of
     * replacing the reference.
     */
    private List<MyComplaintsBean.DataBean.ListBean> mListData = new ArrayList<>();

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_complaints;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("我的投诉");
    }

    @Override
    public void initData() {
        // The presenter must exist before initEvent sets the listeners and starts the first
        // refresh.
        presenter = new MyComplaintsPresenterImpl(this, this);
        mAdapter = new MyComplaintsAdapter(R.layout.item_list_mycomplaints, mListData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SpaceItemDecoration(10.0F));
        mRvList.setAdapter(mAdapter);
        mTrlView.setHeaderView(new BezierLayout(this));
        mTrlView.setBottomView(new BottomProgressView(this));
    }

    @Override
    public void initEvent() {
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // setNoMoreData turned load-more off at the last page.
                mTrlView.setEnableLoadmore(true);
                presenter.showFirstPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more only asks the presenter for the next page; this activity keeps no page
                // number of its own.
                presenter.showNextPage();
            }
        });
        // Fires onRefresh at once, so the first page loads on opening by the same path as a pull.
        mTrlView.startRefresh();
    }

    @Override
    public void setListData(List<MyComplaintsBean.DataBean.ListBean> beanList) {
        // The model hands over every page loaded so far.
        mListData.clear();
        // Clearing first means a shorter list from the presenter leaves no stale rows behind.
        mListData.addAll(beanList);
        // A full notify is used because the whole content was swapped, not appended.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData() {
        // Stays off until the next pull-to-refresh turns it back on in onRefresh.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void refreshData() {
        mTrlView.startRefresh();
    }

    @Override
    public void finishRefresh() {
        mTrlView.finishRefreshing();
        // Both spinners are stopped because this callback does not say whether a refresh or a
        // load-more was running.
        mTrlView.finishLoadmore();
    }
}
