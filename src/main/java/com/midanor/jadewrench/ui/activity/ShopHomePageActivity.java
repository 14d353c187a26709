/*
 * Shop home page: a search box, then a two-column grid of ShopHomePageBean items under a header
 * holding a photo, the shop name and a favourite checkbox. Pulling to refresh asks the presenter
 * for the list, and the presenter hands it back through showListData, which swaps it into the
 * adapter. initData creates the presenter before wiring the refresh listener that uses it, then
 * starts the first refresh itself. The header views exist only after setupRecyclerView has run.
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
import com.midanor.jadewrench.adapter.ShopHomePageAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ShopHomePageBean;
import com.midanor.jadewrench.presenter.ShopHomePagePresenter;
import com.midanor.jadewrench.presenter.impl.ShopHomePagePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IShopHomePageView;
import com.midanor.jadewrench.ui.widget.GridSpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺首页
 */
public class ShopHomePageActivity extends BaseActivity implements IShopHomePageView {

    @BindView(R.id.tv_search)
    EditText mTvSearch;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.trlView)
    TwinklingRefreshLayout mTrlView;
    /**
     * Starts with an empty list; showListData replaces all of its items.
     */
    private ShopHomePageAdapter adapter;
    ImageView mImgPhoto;
    TextView mTvShopName;
    CheckBox mCb;

    private ShopHomePagePresenter presenter;

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(this);
        mTrlView.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        bottomProgressView.setNormalColor(getResources().getColor(R.color.colorPrimary));
        bottomProgressView.setAnimatingColor(getResources().getColor(R.color.colorPrimary));
        mTrlView.setBottomView(bottomProgressView);
        // Only onRefresh is overridden, so pulling up to load more sends no request from here.
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.getListData();
                // Closes the indicator right after the request is sent, without waiting for
                // showListData.
                mTrlView.finishRefreshing();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }


    @Override
    public void initData() {
        presenter = new ShopHomePagePresenterImpl(
                this,
                this
        );
        setupRefreshView();
        setupRecyclerView();
        mTrlView.startRefresh();
    }

    private void setupRecyclerView() {
        ArrayList<ShopHomePageBean> list = new ArrayList<>();
        adapter = new ShopHomePageAdapter(R.layout.item_list_shop_home, list);
        // Two columns per row.
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.addItemDecoration(new GridSpaceItemDecoration(2f, 2));
        // Inflated against mRv without being attached; the three header views are looked up from
        // it here and kept in fields.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_shophome_page, mRv, false);
        mImgPhoto = headView.findViewById(R.id.img_photo);
        mTvShopName = headView.findViewById(R.id.tv_shop_name);
        mCb = headView.findViewById(R.id.cb);
        adapter.addHeaderView(headView);
        mRv.setAdapter(adapter);

    }


    @Override
    public void initEvent() {
        // mCb comes from the header built in setupRecyclerView, so this listener needs initData to
        // have run first.
        mCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox toggles before its click listener runs, so isChecked() gives the
                // new state; when checkLogin returns false, no toast is shown.
                if (CommonUtils.checkLogin(ShopHomePageActivity.this)) {
                    if (mCb.isChecked()) {
                        ToastUtils.show(ShopHomePageActivity.this, "收藏");
                    } else {
                        ToastUtils.show(ShopHomePageActivity.this, "取消收藏");
                    }
                }
            }
        });
    }


    /**
     * One handler for three icons, chosen by view id: back closes the page, delete empties the
     * search box, and the right icon only shows a toast.
     */
    @OnClick({R.id.iv_left, R.id.iv_delete, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_delete:
                mTvSearch.setText("");
                break;
            case R.id.iv_right:
                ToastUtils.show(ShopHomePageActivity.this, "搜索");
                break;
        }
    }

    @Override
    public void showListData(List<ShopHomePageBean> listData) {
        // Replaces every item in the adapter with listData.
        adapter.setNewData(listData);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shophome_page;
    }
}
