/*
 * Shop home page for the store id passed in the intent. initData wires a refresh layout and a
 * two-column grid whose header holds the shop photo, name and collect box. It then asks the
 * presenter for the shop header data and starts a refresh, which requests the first page of goods
 * filtered by the search text. The presenter answers through the IHomeShopView callbacks: list
 * replacement, header data, end of refresh, no more pages and collect results. mCb is set only in
 * setupRecyclerView, so initEvent needs initData to have run first.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.HomeShopAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.HomeShopBean;
import com.midanor.jadewrench.model.bean.HomeShopListBean;
import com.midanor.jadewrench.presenter.HomeShopPresenter;
import com.midanor.jadewrench.presenter.impl.HomeShopPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IHomeShopView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺首页（"storeId"）：店铺信息、收藏，店内商品可按关键字搜索，下拉刷新、上拉加载。
 */
public class HomeShopActivity extends BaseActivity implements IHomeShopView {

    /**
     * Collection target type of a shop.
     */
    private static final String TARGET_TYPE = "6";

    @BindView(R.id.tv_search)
    EditText mTvSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.trlView)
    TwinklingRefreshLayout mTrlView;
    /**
     * Not bound by annotation: assigned from the inflated header in setupRecyclerView, and null
     * before then.
     */
    ImageView mImgPhoto;
    TextView mTvShopName;
    CheckBox mCb;

    private HomeShopPresenter presenter;
    private HomeShopAdapter adapter;
    /**
     * Backing list shared with the adapter; it is edited in place so the adapter sees the changes.
     */
    private List<HomeShopListBean.DataBean> mListData;
    /**
     * Null when the intent lacks the extra; it is passed on to the presenter unchecked.
     */
    private String mStoreId;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shophome_page;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        mStoreId = getIntent().getStringExtra("storeId");
        // The presenter gets the refresh layout as well as the activity. It must exist before
        // setupRefreshView, whose listener calls it.
        presenter = new HomeShopPresenterImpl(this, this, mTrlView);
        setupRefreshView();
        setupRecyclerView();
        presenter.getHomeShopData(mStoreId);
        // Fires onRefresh, which loads the first page of goods; the header request above is
        // separate from it.
        mTrlView.startRefresh();
    }

    private void setupRefreshView() {
        mTrlView.setHeaderView(new BezierLayout(this));
        mTrlView.setBottomView(new BottomProgressView(this));
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A new refresh turns paging back on, undoing any setLoadMoreFalse from the
                // previous result set.
                mTrlView.setEnableLoadmore(true);
                // The trimmed search text is the keyword; an empty box sends an empty keyword.
                presenter.getListData(mStoreId, mTvSearch.getText().toString().trim());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The keyword is read again at load time, so text edited since the last refresh
                // changes the next page's filter.
                presenter.getNextListData(mStoreId, mTvSearch.getText().toString().trim());
            }
        });
    }

    private void setupRecyclerView() {
        mListData = new ArrayList<>();
        // The adapter holds mListData itself, so showListData only needs to refill it and notify.
        adapter = new HomeShopAdapter(R.layout.item_grid_home_shop, mListData);
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.addItemDecoration(new GridSpaceItemDecoration(2f, 2));
        // Inflated against the grid for layout params but not attached; addHeaderView places it
        // above the goods.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_shophome_page, mRv, false);
        mImgPhoto = headView.findViewById(R.id.img_photo);
        mTvShopName = headView.findViewById(R.id.tv_shop_name);
        mCb = headView.findViewById(R.id.cb);
        adapter.addHeaderView(headView);
        mRv.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        mCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.checkLogin(HomeShopActivity.this)) {
                    // The box has toggled already: checked now means collect (0), else cancel.
                    presenter.collectOrUnCollect(mStoreId, TARGET_TYPE, mCb.isChecked() ? 0 : 1);
                } else {
                    // Not logged in: the click's toggle is undone so the box keeps the collect
                    // state it had.
                    mCb.setChecked(!mCb.isChecked());
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_delete, R.id.iv_right})
    public void onClick(View view) {
        // iv_left closes the page, and iv_delete only clears the search text without reloading.
        // iv_right starts a refresh that reruns the search.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_delete:
                mTvSearch.setText("");
                break;
            case R.id.iv_right:
                mTrlView.startRefresh();
                break;
        }
    }

    @Override
    public void showListData(List<HomeShopListBean.DataBean> data) {
        // Replaces and never appends. For load-more, the list passed in has to hold every item
        // shown so far.
        mListData.clear();
        mListData.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeShopData(HomeShopBean.DataBean homeShopData) {
        mTvShopName.setText(homeShopData.getStoreName());
        // The logo path is appended to a fixed base address; a null logo gives an address ending
        // in the text null.
        GlideImageLoader.loadImage(this, mImgPhoto, "https://www.shop.example/static-web/" + homeShopData.getLogo());
        // Setting the state in code does not go through the click listener, so no collect request
        // is sent.
        mCb.setChecked(homeShopData.isIsCollect());
    }

    @Override
    public void onFinishRefresh() {
        // Both calls are made whichever action ended, so one callback serves both refresh and
        // load-more.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }

    @Override
    public void setLoadMoreFalse() {
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void collectOrUnCollectSuccess() {
        // The message follows the box's current state, which is the state just requested.
        ToastUtils.show(this, mCb.isChecked() ? "收藏成功" : "取消收藏成功");
    }

    @Override
    public void collectOrUnCollectFailed() {
        // The box goes back to the state the server still has.
        mCb.setChecked(!mCb.isChecked());
    }
}
