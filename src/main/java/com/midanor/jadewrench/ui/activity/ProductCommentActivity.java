/*
 * Shows the comments on one product in a pull-to-refresh list; the product id comes from the "id"
 * intent extra, and the presenter loads pages for it. initData builds the list, adapter and empty
 * view, wires refresh to the first page and load-more to the next page, and then starts a refresh
 * so the first page loads at once. Results come back through onPageData or onShowCommentData, and
 * both replace the whole list. The presenter holds the refresh layout itself and ends its
 * spinners; this class never does.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ProductCommentAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ProductCommentBean;
import com.midanor.jadewrench.presenter.ProductCommentPresenter;
import com.midanor.jadewrench.presenter.impl.ProductCommentPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IProductCommentView;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价列表（商品 "id"），下拉刷新、上拉加载；刷新状态由 model 直接结束。
 */
public class ProductCommentActivity extends BaseActivity implements IProductCommentView {

    @BindView(R.id.trl_view_productComment)
    TwinklingRefreshLayout mTrlView;
    @BindView(R.id.rv_list_productComment)
    RecyclerView mRvList;

    private ProductCommentPresenter presenter;
    private ProductCommentAdapter mAdapter;
    private List<ProductCommentBean.DataBean.ListBean> mListData;
    private String mProductId;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_product_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("商品评价");
    }

    @Override
    public void initData() {
        // May be null if the extra is absent; it is passed to the presenter unchanged.
        mProductId = getIntent().getStringExtra("id");
        // The presenter receives mTrlView itself, so the field must already be bound when initData
        // runs.
        presenter = new ProductCommentPresenterImpl(this, this, mTrlView);
        mListData = new ArrayList<>();
        mAdapter = new ProductCommentAdapter(R.layout.item_list_product_comment, mListData);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list for layout params but not attached (false); the adapter shows
        // it while mListData is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRvList, false);
        mAdapter.setEmptyView(emptyView);
        mRvList.setAdapter(mAdapter);

        mTrlView.setHeaderView(new BezierLayout(this));
        mTrlView.setBottomView(new BottomProgressView(this));
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enabled on every refresh so load-more works again after it has been switched
                // off.
                mTrlView.setEnableLoadmore(true);
                presenter.getPageData(mProductId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.getNextPageData(mProductId);
            }
        });
        // Fires onRefresh, which requests the first page.
        mTrlView.startRefresh();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onPageData(List<ProductCommentBean.DataBean.ListBean> beanList) {
        onShowCommentData(beanList);
    }

    @Override
    public void onShowCommentData(List<ProductCommentBean.DataBean.ListBean> listBeans) {
        // The list is cleared and refilled in place because the adapter holds this same list
        // object; pointing the field at a new list would leave the adapter showing old rows.
        mListData.clear();
        mListData.addAll(listBeans);
        mAdapter.notifyDataSetChanged();
    }
}
