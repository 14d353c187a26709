/*
 * Shows the promotion balance history as a paged pull-to-refresh list. initViews finds the views
 * by id. initData then creates the presenter, wires refresh to loadData and load-more to
 * loadMoreData, attaches the adapter, and starts a refresh so the first page loads at once. The
 * presenter answers with loadPageData, calls setNoMoreData when paging ends, and calls
 * finishRefresh to stop both spinners.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.PullBalanceDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.presenter.PullBalanceDetailPresenter;
import com.midanor.jadewrench.presenter.impl.PullBalanceDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IPullBalanceDetailView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广余额明细: 下拉刷新, 分页
 */
public class PullBalanceDetailActivity extends BaseActivity implements IPullBalanceDetailView {

    TwinklingRefreshLayout mTrlView;
    RecyclerView mRvView;
    private PullBalanceDetailAdapter adapter;
    private PullBalanceDetailPresenter presenter;
    private List<BalanceDetailBean.DataBean.ListBean> mListData;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_pull_balance_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Found by id here rather than by annotation; initData relies on these fields being set
        // before it runs.
        mTrlView = findViewById(R.id.trl_view);
        mRvView = findViewById(R.id.rv_view);
        ((TextView) findViewById(R.id.tv_title)).setText("推广余额明细");
    }

    @Override
    public void initData() {
        presenter = new PullBalanceDetailPresenterImpl(this, this);

        mTrlView.setHeaderView(new BezierLayout(this));
        mTrlView.setBottomView(new BottomProgressView(this));
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new pull-to-refresh turns load-more back on, undoing setNoMoreData.
                mTrlView.setEnableLoadmore(true);
                presenter.loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.loadMoreData();
            }
        });

        // The adapter keeps this list object, so loadPageData must fill it in place.
        mListData = new ArrayList<>();
        adapter = new PullBalanceDetailAdapter(R.layout.item_list_balance_detail, mListData);
        mRvView.setLayoutManager(new LinearLayoutManager(this));
        mRvView.setAdapter(adapter);

        // Runs after the listener and adapter are set, so the first load has a handler and a list
        // to fill.
        mTrlView.startRefresh();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void loadPageData(List<BalanceDetailBean.DataBean.ListBean> beanList) {
        // Replaces the list rather than adding to it: after a load-more, the rows shown are
        // exactly beanList.
        mListData.clear();
        mListData.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData() {
        // Stays off until the next pull-to-refresh turns it back on.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh() {
        // Both spinners are ended because the same callback closes either a refresh or a
        // load-more.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }
}
