/*
 * Shows one order's details. initData reads the extras, creates the presenter and the product
 * adapter, and fills the header from the list row right away. It then asks the presenter for the
 * products, which arrive through setPageData. The bottom buttons follow the row's order status.
 * Cancel, pay, remind and confirm go through the presenter. Actions that complete the page call
 * finishPage, which returns RESULT_OK. Refund requests started from the adapter come back through
 * onActivityResult and trigger a reload.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MyOrderDetailAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.model.bean.MyOrderDetailBean;
import com.midanor.jadewrench.presenter.MyOrderDetailPresenter;
import com.midanor.jadewrench.presenter.impl.MyOrderDetailPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMyOrderDetailView;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.ui.NoScrollListView;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单——订单详情: the order's products (each with its refund or after-sales button) and the
 * actions of the order's status. Extras: "orderId" and "orderBean", the order list's row, which
 * holds the shop, status and amounts the detail data lacks. An action that changes the order
 * finishes with RESULT_OK so the list reloads.
 */
public class MyOrderDetailActivity extends BaseActivity implements IMyOrderDetailView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_state_orderDetail)
    TextView mTvState;
    @BindView(R.id.tv_orderNo_orderDetail)
    TextView mTvOrderNo;
    @BindView(R.id.tv_shopName_orderDetail)
    TextView mTvShopName;
    @BindView(R.id.lv_list_orderDetail)
    NoScrollListView mLvList;
    @BindView(R.id.tv_sumDec_orderDetail)
    TextView mTvSumDec;
    @BindView(R.id.ll_bottom_orderDetail)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_logistics_orderDetail)
    Button mBtnLogistics;
    @BindView(R.id.btn_cancel_orderDetail)
    Button mBtnCancel;
    @BindView(R.id.btn_right_orderDetail)
    Button mBtnRight;

    /**
     * Created with this activity as its view, so replies come back through setPageData,
     * showPayDialog and finishPage.
     */
    private MyOrderDetailPresenter presenter;
    private MyOrderDetailAdapter mAdapter;
    /**
     * The same list object the adapter draws. setPageData refills it in place rather than
     * replacing it.
     */
    private List<MyOrderDetailBean.DataBean.PlistBean> mListData;
    private String mOrderId;
    /**
     * Taken from the extra and never reloaded, so state text and buttons always reflect the status
     * the page was opened with.
     */
    private MyOrderBean.DataBean.ListBean mOrderBean;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("订单详情");
    }

    @Override
    public void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        // The orderBean extra is required: if it is missing, mOrderBean.getOrderNo() on the next
        // lines throws.
        mOrderBean = getIntent().getParcelableExtra("orderBean");
        presenter = new MyOrderDetailPresenterImpl(this, this);
        mListData = new ArrayList<>();
        mAdapter = new MyOrderDetailAdapter(this, R.layout.item_list_my_order_detail, mListData);
        // The list row names neither the receiver nor the store.
        mAdapter.setOrderInfo(null, mOrderBean.getOrderNo(), null, mOrderBean.getOrderStatus());
        mLvList.setAdapter(mAdapter);
        // The header is drawn from the row straight away, before the product list has loaded.
        showOrder();
        presenter.showPageView(mOrderId);
    }

    /**
     * The order's state and the buttons of its status, as the order list shows them: 0 cancel and
     * pay, 1 remind shipment, 2 logistics and confirm receipt, 3 logistics.
     */
    private void showOrder() {
        int status = mOrderBean.getOrderStatus();
        mTvOrderNo.setText("订单编号：" + mOrderBean.getOrderNo());
        mTvShopName.setText(mOrderBean.getShopName());
        // The format receives the item count, then total price and postage. Both amounts are
        // turned into strings and read back through CommonUtils.str2Float before formatting.
        mTvSumDec.setText(getString(R.string.txt_5_myOrder, mOrderBean.getOrderCount(),
                CommonUtils.str2Float("" + mOrderBean.getCountPrice()), CommonUtils.str2Float("" + mOrderBean.getPostage())));
        // For status 2, logistics and the right button ("确认收货") show and cancel hides. For status
        // 3, only logistics shows.
        mBtnLogistics.setVisibility(status == 2 || status == 3 ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mBtnRight.setVisibility(status <= 2 ? View.VISIBLE : View.GONE);
        switch (status) {
            case 0:
                mTvState.setText("等待买家付款");
                mBtnRight.setText("付款");
                break;
            case 1:
                mTvState.setText("买家已付款");
                mBtnRight.setText("提醒发货");
                break;
            case 2:
                mTvState.setText("卖家已发货");
                mBtnRight.setText("确认收货");
                break;
            case 3:
                mTvState.setText("已完成");
                break;
            case 4:
                mTvState.setText("交易关闭");
                break;
        }
        // Status 4 (交易关闭) hides the whole bottom bar. Any other value above 3 does too, and leaves
        // the state text as laid out.
        mLlBottom.setVisibility(status <= 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_left, R.id.btn_logistics_orderDetail, R.id.btn_cancel_orderDetail, R.id.btn_right_orderDetail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_logistics_orderDetail:
                startActivity(new Intent(this, ViewLogisticsActivity.class));
                break;
            case R.id.btn_cancel_orderDetail:
                // The cancel request is sent only after confirmation. The presenter reports back
                // through the view methods.
                DialogUtils.showTipDialog("是否确定取消订单", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        presenter.cancelOrder(mOrderId);
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
                break;
            case R.id.btn_right_orderDetail:
                onRightClick();
                break;
        }
    }

    private void onRightClick() {
        // Switches on the status from the row. Statuses 3 and 4 have no case, and the right button
        // is hidden for them anyway.
        switch (mOrderBean.getOrderStatus()) {
            case 0: // 付款
                presenter.getPayId(mOrderBean, 0);
                break;
            case 1: // 提醒发货
                // Unlike cancel and confirm receipt, a shipment reminder is sent without a
                // confirmation dialog.
                presenter.remindShipment(mOrderId);
                break;
            case 2: // 确认收货
                DialogUtils.showTipDialog("是否确认收货", getSupportFragmentManager(), new TipDialog.OnBtnClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        presenter.confirmReceiveGood(mOrderId);
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
                break;
        }
    }

    @Override
    public void setPageData(MyOrderDetailBean.DataBean infoBean) {
        mListData.clear();
        if (infoBean != null && infoBean.getPlist() != null) {
            mListData.addAll(infoBean.getPlist());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPayDialog(MyOrderBean.DataBean.ListBean listBean) {
        // Pays the row's payId for its countPrice. On success it shows the message and finishes
        // with RESULT_OK; on failure it shows the message and stays on the page.
        DialogUtils.showPayOrderDialog(getSupportFragmentManager(), this, 1, listBean.getPayId(), listBean.getCountPrice(), new PayDialog.onPayClick() {
            @Override
            public void PaySuccess(String message, String orderId) {
                ToastUtils.show(MyOrderDetailActivity.this, message);
                finishPage();
            }

            @Override
            public void PayFailed(String message) {
                ToastUtils.show(MyOrderDetailActivity.this, message);
            }
        });
    }

    @Override
    public void finishPage() {
        // RESULT_OK tells the calling order list that this order changed, so it reloads.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A refund or after-sales request that was sent gives its product a refund id: reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results that are not OK, are ignored. The reload
        // comes back through setPageData.
        if (requestCode == MyOrderDetailAdapter.REQUEST_REFUND_CODE && resultCode == RESULT_OK) {
            presenter.showPageView(mOrderId);
        }
    }
}
