/*
 * Shows the list of withdrawal records from a presenter that loads pages and answers through
 * showListData, setNoMoreData and finishRefresh. initData has to set up the refresh layout and the
 * list before calling startRefresh, because the refresh runs onRefresh, which calls
 * presenter.loadData, and the results go into the adapter's list. Pull to refresh turns load-more
 * back on, and load-more asks the presenter for more data.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.WithdrawNotesAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.presenter.WithdrawNotesPresenter;
import com.midanor.jadewrench.presenter.impl.WithdrawNotesPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IWithdrawNotesView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:提现记录
 */
public class WithdrawNotesActivity extends BaseActivity implements IWithdrawNotesView{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_view)
    RecyclerView mRvView;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;

    private WithdrawNotesPresenter presenter;
    private WithdrawNotesAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned.
     */
    private List<BalanceDetailBean.DataBean.ListBean> mListData;
    @Override
    public int setLayoutResID() {
        return R.layout.activity_withdrawala_notes;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("提现记录");
        // Used by the refresh listener, so it must exist before any refresh starts.
        presenter=new WithdrawNotesPresenterImpl(this,this);
    }

    @Override
    public void initData() {
        setupRefreshView();
        setupRecyclerView();
        // Starts the first load through the onRefresh callback set up above.
        mTrlView.startRefresh();
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        onBackPressed();
    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(this);
        mTrlView.setHeaderView(headerView);
        BottomProgressView headerView1 = new BottomProgressView(this);
        mTrlView.setBottomView(headerView1);
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Turns load-more back on, since setNoMoreData may have switched it off on an
                // earlier pass.
                mTrlView.setEnableLoadmore(true);
                presenter.loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.loadMoreData();
            }
        });
    }
    private void setupRecyclerView() {
        mListData = new ArrayList<>();
        adapter = new WithdrawNotesAdapter(R.layout.item_list_withdraw_notes, mListData);
        mRvView.setLayoutManager(new LinearLayoutManager(this));
        mRvView.setAdapter(adapter);
    }

    @Override
    public void showListData(List<BalanceDetailBean.DataBean.ListBean> list) {
        // Replaces all rows with the given list, so each call shows exactly what the presenter
        // passed in.
        mListData.clear();
        mListData.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData() {
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh() {
        // One callback serves both refresh and load-more, so it ends both animations.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }
}
