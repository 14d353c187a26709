/*
 * Lists the users following the circle named by the "teamId" extra, with pull-to-refresh and
 * load-more. The presenter fetches pages by teamId and pushes the list to show through
 * showListData. It ends both spinners with finishRefresh and turns load-more off with
 * setNoMoreData. A refresh turns load-more back on before asking for the first page again.
 */
package com.midanor.jadewrench.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.CollectPresenterAdapter;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.CollectionPresenterBean;
import com.midanor.jadewrench.presenter.CollectionPresenterPresenter;
import com.midanor.jadewrench.presenter.impl.CollectionPresenterPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ICollectionPresenterView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注的人: the users following the forum circle of the "teamId" extra, paged by pulling up.
 */
public class CollectionPresenterActivity extends BaseCommonActivity implements ICollectionPresenterView {

    /**
     * The adapter holds this same list, so showListData changes its contents and never replaces
     * the reference.
     */
    private final List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> mListData = new ArrayList<>();
    private CollectPresenterAdapter mAdapter;
    private TwinklingRefreshLayout mTfl;
    private CollectionPresenterPresenter presenter;
    private String teamId;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_collection_presenter;
    }

    @Override
    public void initData() {
        setTitle("关注的人");
        teamId = getIntent().getStringExtra("teamId");
        mTfl = findViewById(R.id.tfl_collection_presenter);
        RecyclerView rv = findViewById(R.id.rv_collection_presenter);
        mAdapter = new CollectPresenterAdapter(R.layout.item_list_collection_presenter, mListData);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        presenter = new CollectionPresenterPresenterImpl(this, this);
        mTfl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enabled here because setNoMoreData may have turned it off on an earlier pass.
                mTfl.setEnableLoadmore(true);
                presenter.getFirstPageData(teamId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getNextPageData(teamId);
            }
        });
        // Initial load, made without a pull gesture.
        presenter.getFirstPageData(teamId);
    }

    @Override
    public void showListData(List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> data) {
        // Replaces rather than appends, so each call must carry the whole list to show, not just
        // the newest page.
        mListData.clear();
        mListData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // Both are ended because the same callback serves a finished refresh and a finished
        // load-more.
        mTfl.finishRefreshing();
        mTfl.finishLoadmore();
    }

    @Override
    public void setNoMoreData() {
        mTfl.setEnableLoadmore(false);
    }

    @Override
    public void onResponse(JSONObject response, int which) {
    }
}
