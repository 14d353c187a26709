/*
 * Shows the evaluation details for one item. The id arrives as the "orderId" intent extra. Pulling
 * the TwinklingRefreshLayout down asks the presenter for the first page, and loading more asks it
 * for the next page. The presenter answers through setPageData, which writes the shop name into a
 * list header and refills the list given to the adapter. initData creates the presenter and sets
 * up both views before it starts the refresh, because the refresh listener reads mProductId and
 * the presenter, and setPageData writes to the header TextView.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ShopEvaluationDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ShopEvaluationBean;
import com.midanor.jadewrench.presenter.ShopEvaluationPresenter;
import com.midanor.jadewrench.presenter.impl.ShopEvaluationPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IShopEvaluationView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopEvaluationActivity extends BaseActivity implements IShopEvaluationView {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_list_shopEvaluation)
    RecyclerView mRvList;
    @BindView(R.id.trl_view)
    TwinklingRefreshLayout mTrlView;

    /**
     * Backing list given to the adapter in setupRecyclerView; setPageData clears and refills it,
     * then notifies the adapter.
     */
    private List<ShopEvaluationBean.ItemBean> mListData;
    /**
     * Lives in the list header rather than the activity layout, so it is non-null only after
     * setupRecyclerView has inflated that header.
     */
    private TextView mTvShopName;

    private ShopEvaluationDetailAdapter mAdapter;

    /**
     * While this is null or empty, neither refresh nor load more sends a request.
     */
    private String mProductId;

    private ShopEvaluationPresenter presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {

    }


    @Override
    public void initData() {
        presenter = new ShopEvaluationPresenterImpl(this,this);
        mTvTitle.setText("评价详情");
        setupRefreshView();
        setupRecyclerView();

        // mProductId is set before startRefresh so that onRefresh finds it non-empty; without the
        // extra only a toast appears and no request is made.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("orderId")) {
                mProductId = intent.getStringExtra("orderId");
                mTrlView.startRefresh();
            } else {
                ToastUtils.show(this,"商品不存在");
            }
        }
    }

    private void setupRecyclerView() {
        mListData = new ArrayList<>();
        mAdapter = new ShopEvaluationDetailAdapter(R.layout.item_list_shop_evaluation_detail,mListData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the RecyclerView as parent but not attached, so it picks up layout params
        // from the list; the adapter then shows it above the rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_head_shop_evaluation, mRvList, false);
        mTvShopName = headView.findViewById(R.id.tv_shopName);
        mAdapter.addHeaderView(headView);
        mRvList.setAdapter(mAdapter);

    }

    private void setupRefreshView() {
        BezierLayout headerView = new BezierLayout(this);
        mTrlView.setHeaderView(headerView);
        BottomProgressView bottomProgressView = new BottomProgressView(this);
        mTrlView.setBottomView(bottomProgressView);

        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Every pull-to-refresh turns load more back on.
                mTrlView.setEnableLoadmore(true);
                if (!TextUtils.isEmpty(mProductId)) {

                    presenter.showFirstPage(mProductId);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(mProductId)) {

                    presenter.showNextPage(mProductId);
                }
            }
        });


    }


    @Override
    public void initEvent() {

    }

    @OnClick(R.id.iv_left)
    public void onClick() {
            finish();
    }

    @Override
    public void setPageData(ShopEvaluationBean data) {
        mTvShopName.setText(data.getShopName());

        // Each delivery replaces the shown rows rather than appending to them; both finish calls
        // run so whichever indicator is active, pull or load more, stops.
        mListData.clear();
        mListData.addAll(data.getBeanList());

        mAdapter.notifyDataSetChanged();
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shop_evaluation;
    }
}
