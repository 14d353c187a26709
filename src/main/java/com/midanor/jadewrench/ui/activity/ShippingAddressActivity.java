/*
 * Manages the user's shipping addresses as a paged, pull-to-refresh list. Opening the screen
 * starts a refresh, which asks the presenter for page one; reaching the bottom asks for the next
 * page until setNoMoreData turns loading off. Row actions set a default address, open
 * EditShippingAddressActivity, or delete through the presenter, and the presenter answers through
 * the IShippingAddressView callbacks. Leaving through the back icon returns the selected row's
 * address when the adapter holds a valid selection.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.midanor.jadewrench.adapter.ShippingAddressAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;
import com.midanor.jadewrench.presenter.ShippingAddressPresenter;
import com.midanor.jadewrench.presenter.impl.ShippingAddressPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IShippingAddressView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 */
public class ShippingAddressActivity extends BaseActivity implements IShippingAddressView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv_list_contactAddress)
    RecyclerView mRvList;

    @BindView(R.id.trl_view_shippingAddress)
    TwinklingRefreshLayout mTrlView;

    /**
     * Shared by the add and edit screens, so a RESULT_OK return from either reloads the list.
     */
    private static final int REQUEST_EDIT_ADDRESS = 100;
    private ShippingAddressPresenter presenter;
    private List<ShippingAddressBean.DataBean.ResultListBean> mAddressList;
    private ShippingAddressAdapter mAdapter;
    /**
     * Positions and item saved by onSelectDefault and read later by refreshList.
     */
    private int mCurrentPosition;
    private int mLastSelectPosition;
    private ShippingAddressBean.DataBean.ResultListBean mShippingAddressBean;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        presenter=new ShippingAddressPresenterImpl(this,this);
        mTvTitle.setText(getString(R.string.txt_title_shipping_address));
        setupRecyclerView();
        setupRefreshView();
        // Fires the onRefresh callback below, so the first page loads through the same path as a
        // manual pull.
        mTrlView.startRefresh();
    }

    private void setupRefreshView() {
        mTrlView.setHeaderView(new BezierLayout(this));
        BottomProgressView loadingView = new BottomProgressView(this);
        mTrlView.setBottomView(loadingView);
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Re-enabled on every refresh because setNoMoreData turns loading off once the
                // last page is reached.
                mTrlView.setEnableLoadmore(true);
                presenter.showFirstPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.showNextPage();
            }
        });
    }

    private void setupRecyclerView() {
        // The adapter keeps this list object, so later loads change its contents instead of
        // replacing it.
        mAddressList = new ArrayList<>();
        mAdapter = new ShippingAddressAdapter(R.layout.item_list_shipping_address, mAddressList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SpaceItemDecoration(10.0F));

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRvList, false);
        mAdapter.setEmptyView(emptyView);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnClickListener(new ShippingAddressAdapter.OnClickListener() {
            @Override
            public void onSelectDefault(int currentPosition, int lastPosition, ShippingAddressBean.DataBean.ResultListBean itemBean) {
                // Stored before calling the presenter because refreshList needs these values when
                // the new default is applied.
                mCurrentPosition = currentPosition;
                mLastSelectPosition = lastPosition;
                mShippingAddressBean = itemBean;
                presenter.setAddressDefault(itemBean.getId());
            }

            @Override
            public void onEdit(View view, ShippingAddressBean.DataBean.ResultListBean item, int position) {
                Intent intent = new Intent(ShippingAddressActivity.this, EditShippingAddressActivity.class);
                intent.putExtra("id", item.getId());
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }

            @Override
            public void onDelete(View view, ShippingAddressBean.DataBean.ResultListBean item, int position) {
                presenter.removeAddress(item.getId());
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.btn_addAddress_shippingAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                Intent intent = new Intent();
                // Checks the index against the current list size before reading it. For example, a
                // selection of 3 with three rows returns nothing, and the activity just finishes.
                if (mAdapter.getSelectPosition()!=-1&&mAddressList.size()>mAdapter.getSelectPosition()) {
                    // This intent is passed to setResult, so the caller gets the selected address.
                    intent.putExtra("shippingAddress",mAddressList.get(mAdapter.getSelectPosition()).getAddress());
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.btn_addAddress_shippingAddress:
                toAddAddressPage();
                break;
        }
    }

    private void toAddAddressPage() {
        startActivityForResult(new Intent(this, EditShippingAddressActivity.class), REQUEST_EDIT_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT_ADDRESS) {
            // A result that carries no data does not trigger a reload.
            if (data != null) {
                presenter.showFirstPage();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setListData(List<ShippingAddressBean.DataBean.ResultListBean> resultList) {
        // Replaces the whole list with what the presenter passes, so each call defines everything
        // shown.
        mAddressList.clear();
        mAddressList.addAll(resultList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        // Clears the old default and marks the new one. For example, with last 2 and current 0,
        // row 2 becomes non-default, row 0 becomes default, and both are redrawn. A last position
        // of -1 means there is no earlier default to clear. This expects onSelectDefault to have
        // stored mShippingAddressBean first.
        if (mLastSelectPosition != -1) {
            mAddressList.get(mLastSelectPosition).setIsDefault(false);
            mAdapter.notifyItemChanged(mLastSelectPosition);
        }
        mAdapter.setSelectPosition(mCurrentPosition);
        mShippingAddressBean.setIsDefault(true);
        mAdapter.notifyItemChanged(mCurrentPosition);
    }

    @Override
    public void setNoMoreData() {
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void finishRefresh() {
        // Stops both indicators, since either a refresh or a load-more may be pending.
        mTrlView.finishLoadmore();
        mTrlView.finishRefreshing();
    }

    @Override
    public void refreshData() {
        // Goes through onRefresh, so this reloads page one and re-enables load-more.
        mTrlView.startRefresh();
    }

}
