/*
 * Shows one order type's list of orders, loaded page by page through MyOrderPresenter, which
 * answers through the IMyOrderView methods. The refresh layout drives loading: a refresh turns
 * load-more back on and asks for the first page, load-more asks for the next page, and the
 * presenter replies with setListData, finishRefresh and, at the end of the data,
 * setViewNoMoreData. The row buttons act according to order status. refreshData restarts the
 * refresh and runs after payment or after an evaluation or detail page returns RESULT_OK.
 * initViews must run before initDatas, because the refresh listener uses presenter and mType.
 */
package com.midanor.jadewrench.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyOrderAdapter;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.presenter.MyOrderPresenter;
import com.midanor.jadewrench.presenter.impl.MyOrderPresenterImpl;
import com.midanor.jadewrench.ui.activity.EvaluationActivity;
import com.midanor.jadewrench.ui.activity.EvaluationDetailActivity;
import com.midanor.jadewrench.ui.activity.MyOrderDetailActivity;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.ui.fragment.interfaces.IMyOrderView;
import com.midanor.jadewrench.ui.widget.SpaceItemDecoration;
import com.midanor.jadewrench.ui.widget.refreshview.BezierLayout;
import com.midanor.jadewrench.ui.widget.refreshview.BottomProgressView;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表：一种订单类型（参数 "type"，见 FragmentFactory.TYPE_*_MY_ORDER）一页，下拉刷新、上拉加载。
 * The bottom buttons of a row act on its order status: pay, cancel, remind shipment, confirm
 * receipt, evaluate or view the evaluation.
 */
public class MyOrderFragment extends BaseFragment implements IMyOrderView, MyOrderAdapter.OnBottomBtnClickListener {

    /**
     * Request code for the evaluation page; a RESULT_OK reloads the list.
     */
    private static final int REQUEST_EVALUATION = 100;
    /**
     * Request code for the order detail; a RESULT_OK (the order was cancelled, paid or received)
     * reloads the list.
     */
    private static final int REQUEST_DETAIL = 101;

    @BindView(R.id.trl_view_myOrder)
    TwinklingRefreshLayout mTrlView;
    @BindView(R.id.rv_view_myOrder)
    RecyclerView mRvView;

    private MyOrderPresenter presenter;
    private MyOrderAdapter mAdapter;
    /**
     * setListData replaces every row, so for a next page the list passed must already include the
     * earlier pages' rows to keep them on screen.
     */
    private List<MyOrderBean.DataBean.ListBean> mListData;
    /**
     * Stays 0 if the fragment has no arguments.
     */
    private int mType;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        presenter = new MyOrderPresenterImpl(getContext(), this);
    }

    @Override
    public void initDatas() {
        setupRecyclerView();
        setupRefreshView();
        // The first page loads through the refresh header, as a pull-down does.
        mTrlView.startRefresh();
    }

    private void setupRecyclerView() {
        mListData = new ArrayList<>();
        mAdapter = new MyOrderAdapter(R.layout.item_list_myorder, mListData);
        mRvView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts a gap between order cards.
        mRvView.addItemDecoration(new SpaceItemDecoration(10.0F));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, mRvView, false);
        // The adapter shows this view while the list is empty, for example after a first page with
        // no orders.
        mAdapter.setEmptyView(emptyView);
        mRvView.setAdapter(mAdapter);
    }

    private void setupRefreshView() {
        mTrlView.setHeaderView(new BezierLayout(getContext()));
        mTrlView.setBottomView(new BottomProgressView(getContext()));
        mTrlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned back on because setViewNoMoreData switched it off once the
                // last page was reached.
                mTrlView.setEnableLoadmore(true);
                presenter.showFirstPage(mType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.showNextPage(mType);
            }
        });
    }

    @Override
    public void initEvent() {
        mAdapter.setOnBottomBtnClickListener(this);
    }

    @Override
    public void onLeftClick(View view, MyOrderBean.DataBean.ListBean model, int position) {
        // Only "联系卖家" (status 0) shows this button, and an order of the list names no seller to
        // contact, so it does nothing here.
    }

    @Override
    public void onMiddleClick(View view, final MyOrderBean.DataBean.ListBean model, int position) {
        // 取消订单
        DialogUtils.showTipDialog("是否确定取消订单", getChildFragmentManager(), new TipDialog.OnBtnClickListener() {
            @Override
            public void onConfirm(View view) {
                // The cancel request is sent only after the user confirms; pressing cancel in the
                // tip dialog does nothing.
                presenter.cancelOrder(model.getOrderId());
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void onRightClick(View view, final MyOrderBean.DataBean.ListBean model, int position) {
        // Status picks the action: 0 pay, 1 remind shipment, 2 confirm receipt, 3 evaluate or view
        // the evaluation; any other status does nothing.
        switch (model.getOrderStatus()) {
            case 0: // 付款
                presenter.getPayId(model, 0);
                break;
            case 1: // 提醒发货
                presenter.remindShipment(model.getOrderId());
                break;
            case 2: // 确认收货
                DialogUtils.showTipDialog("是否确认收货", getChildFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        presenter.confirmReceiveGood(model.getOrderId());
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
                break;
            case 3:
                // An isReview of 0 opens the evaluation page for a result, so a saved evaluation
                // reloads the list.
                if (model.getIsReview() == 0) { // 评价
                    Intent intent = new Intent(getContext(), EvaluationActivity.class);
                    intent.putExtra("orderBean", model);
                    startActivityForResult(intent, REQUEST_EVALUATION);
                } else { // 查看评价
                    // Viewing an evaluation changes nothing, so it is started without waiting for
                    // a result.
                    startActivity(new Intent(getContext(), EvaluationDetailActivity.class).putExtra("orderId", model.getOrderId()));
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, MyOrderBean.DataBean.ListBean model, int position) {
        // 订单详情 (its products, after-sales, and logistics for a sent or done order)
        Intent intent = new Intent(getContext(), MyOrderDetailActivity.class);
        intent.putExtra("orderId", model.getOrderId());
        intent.putExtra("orderBean", model);
        // Started for a result, so a change made on the detail page comes back through
        // onActivityResult.
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from these two pages reloads the list; a back press returns another code
        // and leaves the list as it was.
        if ((requestCode == REQUEST_EVALUATION || requestCode == REQUEST_DETAIL) && resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

    @Override
    public void setListData(List<MyOrderBean.DataBean.ListBean> data) {
        // Rows are replaced in place because the adapter holds this same list.
        mListData.clear();
        mListData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // Both are ended, because the presenter answers a refresh and a load-more through this one
        // call.
        mTrlView.finishRefreshing();
        mTrlView.finishLoadmore();
    }

    @Override
    public void setViewNoMoreData() {
        // Load-more stays off until the next refresh turns it back on.
        mTrlView.setEnableLoadmore(false);
    }

    @Override
    public void refreshData() {
        // startRefresh triggers onRefresh, which loads the first page again.
        mTrlView.startRefresh();
    }

    @Override
    public void showPayDialog(MyOrderBean.DataBean.ListBean data) {
        // Passes 1, the order's payId and its total price to the pay dialog.
        DialogUtils.showPayOrderDialog(getChildFragmentManager(), getActivity(), 1, data.getPayId(), data.getCountPrice(), new PayDialog.onPayClick() {
            @Override
            public void PaySuccess(String message, String orderId) {
                ToastUtils.show(getContext(), message);
                // A paid order changes status, so the list reloads to show its new buttons.
                refreshData();
            }

            @Override
            public void PayFailed(String message) {
                // After a failed payment the list is not reloaded.
                ToastUtils.show(getContext(), message);
            }
        });
    }
}
