/*
 * Drives an order-confirmation screen: it reads the settlement data from the launching Intent,
 * lists the per-store cart groups through ConfirmOrderAdapter, and keeps the payable amount in
 * mTotalPrice and mTvMoney. Once a receive address is known, either from the settlement data or
 * from the address picker, calculateFreight sends the store and cart ids to the presenter.
 * showShippingData then adds each express fee to the base price and stores the groups as the
 * orderInfo JSON. The coin and invoice dialogs adjust the total and the invoice fields. Submitting
 * builds a ParamBean from this shared state, and a successful submit opens a pay dialog whose
 * outcome routes to the order list.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.ConfirmOrderAdapter;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.ConfirmOrderModel;
import com.midanor.jadewrench.model.bean.ConfirmOrderModelBean;
import com.midanor.jadewrench.model.bean.ShippingFareBean;
import com.midanor.jadewrench.model.bean.ShippingModelBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;
import com.midanor.jadewrench.presenter.ConfirmOrderPresenter;
import com.midanor.jadewrench.presenter.impl.ConfirmOrderPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IConfirmOrderView;
import com.midanor.jadewrench.ui.dialog.CornMoneyDialog;
import com.midanor.jadewrench.ui.dialog.InvoiceDialog;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.ui.dialog.ShippingTypeDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class ShopConfirmOrderActivity extends BaseActivity implements IConfirmOrderView, ShippingTypeDialog.onSelectShippingTypeListener, CornMoneyDialog.onUserCornNumberLinsenter, ConfirmOrderAdapter.onViewClickListeren {

    /**
     * Request code for the address picker; onActivityResult reads the returned name, phone,
     * address and id bundle only when this code comes back with RESULT_OK.
     */
    private static final int SELECT_SHIP_ADDRESS = 100;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phoneNum)
    TextView mTvPhoneNum;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_corn_pay)
    TextView mTvCornPay;
    @BindView(R.id.tv_invoice)
    TextView mTvInvoice;
    @BindView(R.id.edt_leave_message)
    EditText mEdtLeaveMessage;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.sc)
    ScrollView mSc;

    /**
     * Id of the chosen receive address; while it is empty, userCorn and shippingTypeClickListener
     * stop with a toast instead of pricing or opening the shipping dialog.
     */
    private String receiveAddressId;

    private ConfirmOrderAdapter adapter;
    private List<ShopConfirmOrderBean.DataBean.CartListBean> carList;
    /**
     * Per-store order groups; each adapter callback replaces this reference with the list it
     * passes, and its JSON form becomes orderInfo.
     */
    private List<ConfirmOrderModelBean> beanList;
    private List<String> shippingNameList;
    private ShopConfirmOrderBean shopConfirmOrderBean;
    /**
     * Freight entries from the presenter, matched to beanList by index; null until
     * showShippingData first runs.
     */
    private List<ShippingFareBean.DataBean> data;
    private ConfirmOrderPresenter presenter;
    private ShopConfirmOrderBean.DataBean.PayCountBean payCount;
    /**
     * Payable amount, built as base price plus freight and then reduced by any coin deduction; it
     * is also the amount text handed to the pay dialog.
     */
    private double mTotalPrice;
    /**
     * JSON of beanList sent as the order payload; rebuilt whenever postage or a buyer message
     * changes.
     */
    private String orderInfo;
    /**
     * Row whose shipping type is being chosen, saved so SelectShippingTypeListener can replace
     * that row's entry in shippingNameList.
     */
    private int position;
    private TextView mTvShipping;
    private String money;
    /**
     * Coin count from the last userCorn call, sent as a string by getPageData; userCorn stores it
     * before its address and amount checks.
     */
    private int useCornNum = 0;
    private InvoiceDialog.InvoiceBean.DataBean mInvoiceData;
    /**
     * Selection flag last reported by the shipping dialog, passed into the next one that
     * shippingTypeClickListener opens.
     */
    private boolean hasSelectShipping = false;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("确认订单");
        mTvInvoice.setText("无");
        mTvLocation.setText(PreferencesUtils.getString(this, CommonUtils.CURRENT_PROVINCE + CommonUtils.CURRENT_CITY));
        presenter = new ConfirmOrderPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        // Precondition: the launching Intent carries a ShopConfirmOrderBean under
        // "settlementData"; the next two lines dereference it directly.
        shopConfirmOrderBean = (ShopConfirmOrderBean) getIntent().getParcelableExtra("settlementData");
        carList = shopConfirmOrderBean.getData().getCartList();
        payCount = shopConfirmOrderBean.getData().getPayCount();

        mTvLocation.setText("请选择收货地址");

        // Both lists start empty and are handed to the adapter; ordelListeren later passes lists
        // back, and this activity adopts them.
        beanList = new ArrayList<>();
        shippingNameList = new ArrayList<>();
        adapter = new ConfirmOrderAdapter(R.layout.item_list_confirm_order, carList, beanList, shippingNameList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);


    }

    @Override
    public void initEvent() {
        adapter.setOnViewClickListeren(this);
    }

    @OnClick({R.id.iv_left, R.id.ll1, R.id.tv_shipping_type, R.id.ll2, R.id.ll3, R.id.tv_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll1:
                startActivityForResult(new Intent(this, SelectShippingAddressActivity.class), SELECT_SHIP_ADDRESS);
                break;
            case R.id.tv_shipping_type:
                ShippingTypeDialog shippingTypeDialog = new ShippingTypeDialog();
                shippingTypeDialog.show(getSupportFragmentManager(), "ShippingTypeDialog");
                shippingTypeDialog.setOnSelectShippingTypeListener(this);
                break;
            case R.id.ll2:
                showCornData2();
                break;
            case R.id.ll3:
                showInvoiceDialog();
                break;
            case R.id.tv_submit_order:
                // The order is submitted only when CommonUtils.avoidRapidAction(500) returns true,
                // and it is rebuilt from the current field state on each attempt.
                if (CommonUtils.avoidRapidAction(500)) {
                    ConfirmOrderModel.ParamBean paramBean = getPageData();
                    presenter.submitOrder(paramBean);
                }
                break;
        }
    }

    /**
     * Always sends orderInfo, the coin count and the address id. Receipt type 1 adds only the
     * title; type 2 adds title, bank, address, account, phone and payer id; with no invoice or any
     * other type, no invoice fields are set.
     */
    private ConfirmOrderModel.ParamBean getPageData() {

        ConfirmOrderModel.ParamBean paramBean = new ConfirmOrderModel.ParamBean();
        paramBean.setOrderInfo(orderInfo);
        paramBean.setCorn(useCornNum + "");
        paramBean.setReceiveAddressId(receiveAddressId);
        if (mInvoiceData != null) {
            if (mInvoiceData.getTaxRceiptType() == 1) {
                paramBean.setInvoiceTitle(mInvoiceData.getInvoiceTitle());
                paramBean.setTaxRceiptType("1");
            } else if (mInvoiceData.getTaxRceiptType() == 2) {
                paramBean.setInvoiceTitle(mInvoiceData.getInvoiceTitle());
                paramBean.setTaxBank(mInvoiceData.getTaxBank());
                mTvLocation.setText(mInvoiceData.getTaxAddress());
                paramBean.setTaxAddress(mInvoiceData.getTaxAddress());
                paramBean.setTaxRceiptType("2");
                paramBean.setTaxAccountNum(mInvoiceData.getTaxAccountNum());
                paramBean.setTaxPhone(mInvoiceData.getTaxPhone());
                paramBean.setTaxPayerId(mInvoiceData.getTaxPayerId());
            }
        }
        return paramBean;
    }

    /**
     * A non-null confirmed invoice is stored in mInvoiceData for getPageData, and its title is
     * shown in the invoice row.
     */
    private void showInvoiceDialog() {
        InvoiceDialog invoiceDialog = InvoiceDialog.newInstance(new InvoiceDialog.OnConfirmCallback() {
            @Override
            public void onConfirm(InvoiceDialog.InvoiceBean.DataBean data) {
                if (data != null) {
                    mInvoiceData = data;
                    mTvInvoice.setText(data.getInvoiceTitle());
                } else {
                    mTvInvoice.setText("无");
                }
            }
        });
        invoiceDialog.show(getSupportFragmentManager(), "InvoiceDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pay results and the address picker share this callback, so both branches below inspect
        // the same Intent; a null Intent ends handling for both.
        if (data == null) {
            return;
        }

        String result = data.getExtras().getString("pay_result");
        // A missing pay_result becomes empty and matches none of the three outcomes, so an address
        // result falls through to the check below.
        if (result == null) {
            result = "";
        }
        /**
         * 处理返回结果
         * success - 支付成功
         * fail    - 支付失败
         * cancel  - 支付取消
         */
        if (result.equalsIgnoreCase("success")) {
            // Success routes to the order list with type 2 only when result_data is present; fail
            // and cancel both use type 1.
            if (data.hasExtra("result_data")) {
                data.getExtras().getString("result_data");
                toOrderPage("支付成功", 2);
            }
        } else if (result.equalsIgnoreCase("fail")) {
            toOrderPage("支付失败！", 1);
        } else if (result.equalsIgnoreCase("cancel")) {
            toOrderPage("你已取消了本次订单的支付！", 1);
        }

        if (resultCode == RESULT_OK && requestCode == SELECT_SHIP_ADDRESS) {
            Bundle b = data.getBundleExtra("info");
            mTvName.setText(b.getString("name"));
            mTvPhoneNum.setText(b.getString("contactNum"));
            mTvLocation.setText(b.getString("address"));
            receiveAddressId = b.getString("id");
            // 更改地址后重新获取运费数据
            calculateFreight(beanList);

            // Clears the coin line because freight and the total are being requested again for the
            // new address.
            mTvCornPay.setText("");
        }
    }

    /**
     * Opens the coin dialog for the current payCount; its choice comes back through userCorn.
     */
    private void showCornData2() {
        CornMoneyDialog Dialog = CornMoneyDialog.newInstent(payCount);
        Dialog.show(getSupportFragmentManager(), "CornMoneyDialog");
        Dialog.setOnUserCornNumberLinsenter(this);
    }

    /**
     * Opens a pay dialog for orderId with mTotalPrice as its amount text; success goes to the
     * order list as type 2 and failure as type 1.
     */
    @Override
    public void submitSuccess(String orderId) {
        /**
         * 订单提交后的支付
         */
        DialogUtils.showPayOrderDialog(getSupportFragmentManager(), this, 1, orderId, mTotalPrice + "", new PayDialog.onPayClick() {
            @Override
            public void PaySuccess(String message, String OrderId) {
                toOrderPage(message, 2);
            }

            @Override
            public void PayFailed(String message) {
                toOrderPage(message, 1);
            }
        });
    }

    /**
     * CLEAR_TOP returns to an existing MainActivity and removes the activities above it, then
     * MyOrderActivity opens on top with the type extra; the toast uses the application context.
     */
    private void toOrderPage(String message, int type) {
        Intent intent;
        intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        ToastUtils.show(MyApplication.getContext(), message);
    }

    @Override
    public void userCorn(float cornAmount, CornMoneyDialog dialog, int useCornNum) {
        this.useCornNum = useCornNum;
        if (TextUtils.isEmpty(receiveAddressId)) {
            ToastUtils.show(this, "请先选择收货地址，以便计算需要付款的金额");
            return;
        }


        float real_money;
        if (!mTvMoney.getText().toString().equals("")) {
            float all_total = 0.0F;
            for (ShippingFareBean.DataBean deData : data) {
                all_total += Float.parseFloat(deData.getExpress() + "");
            }
            real_money = Float.parseFloat(payCount.getCountPrice() + "") + all_total;
            // Rounds to one decimal, for example 112.96 becomes 1129.6, rounds to 1130, and
            // becomes 113.0.
            real_money = (float) Math.round(real_money * 10) / 10;
        } else {
            real_money = Float.parseFloat(mTvMoney.getText().toString() + "");
        }
        real_money = real_money - cornAmount;
        // Zero is accepted, so coins may cover the whole amount.
        if (real_money >= 0) {
            mTotalPrice = (float) Math.round(real_money * 10) / 10;
            mTvMoney.setText(CommonUtils.str4Two(mTotalPrice + ""));
            mTvCornPay.setText("-" + (cornAmount) + "元");
            dialog.dismiss();
            mSc.fullScroll(ScrollView.FOCUS_DOWN);
        } else {
            ToastUtils.show(this, "玉米币抵扣价格不能大于售价，请从新确认玉米币数量");
        }
    }

    @Override
    public void shippingTypeClickListener(int position, TextView tvShipping, ConfirmOrderModelBean bean, List<ConfirmOrderModelBean> beanList) {
        this.position = position;
        mTvShipping = tvShipping;
        this.beanList = beanList;
        if (TextUtils.isEmpty(receiveAddressId)) {
            ToastUtils.show(this, "请先选择收货地址，以便计算运费");
            return;
        }
        ShippingTypeDialog shippingTypeDialog = ShippingTypeDialog.newInstance(data, position, hasSelectShipping);
        shippingTypeDialog.show(getSupportFragmentManager(), "ShippingTypeDialog");
        shippingTypeDialog.setOnSelectShippingTypeListener(this);
    }

    @Override
    public void showShippingData(List<ShippingFareBean.DataBean> data) {
        this.data = data;
        mTotalPrice = payCount.getCountPrice();
        for (int i = 0; i < data.size(); i++) {
            int price = data.get(i).getExpress();
            mTotalPrice += price;
        }
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setPostage(data.get(i).getExpress());
        }
        orderInfo = new Gson().toJson(beanList);
        mTvMoney.setText(CommonUtils.str4Two(mTotalPrice + ""));
    }

    @Override
    public void SelectShippingTypeListener(RadioButton rb, ShippingTypeDialog shippingTypeDialog, boolean hasSelect) {
        hasSelectShipping = hasSelect;
        mTvShipping.setText("快递");
        shippingNameList.remove(position);
        shippingNameList.add(position, rb.getText().toString());
        shippingTypeDialog.dismiss();
    }

    @Override
    public void messageEditClickListeren(int position, ConfirmOrderModelBean
            bean, List<ConfirmOrderModelBean> beanList, String message) {
        this.beanList = beanList;
        beanList.get(position).setBuyerMessage(message);
        orderInfo = new Gson().toJson(beanList);
    }

    @Override
    public void ordelListeren(ConfirmOrderModelBean bean, List<ConfirmOrderModelBean> beanList, List<String> shippingNameList) {
        this.beanList = beanList;
        this.shippingNameList = shippingNameList;
        orderInfo = new Gson().toJson(beanList);

        ShopConfirmOrderBean.DataBean.ReceiveAddressListBean receiveAddress = shopConfirmOrderBean.getData().getReceiveAddressList();

        if (receiveAddress != null) {
            if (!TextUtils.isEmpty(receiveAddress.getReceiveId())) {
                mTvName.setText(receiveAddress.getReceiver());
                mTvPhoneNum.setText(receiveAddress.getPhone());
                mTvLocation.setText(receiveAddress.getDetailAddress());
                receiveAddressId = receiveAddress.getReceiveId();
                calculateFreight(beanList);
            }
        } else {
            mTotalPrice = payCount.getCountPrice();
            mTvMoney.setText(CommonUtils.str4Two(payCount.getCountPrice() + ""));
        }
    }

    /**
     * Reduces each store group to its store id and cart ids. For example, two stores holding carts
     * a, b and c become two ShippingModelBeans. That JSON is sent with receiveAddressId to the
     * presenter.
     */
    private void calculateFreight(List<ConfirmOrderModelBean> confirmOrderBeans) {
        /**
         * 重造参数
         */
        List<ShippingModelBean> shippingModelBeans = new ArrayList<>();
        for (int i = 0; i < confirmOrderBeans.size(); i++) {
            ShippingModelBean shippingModelBean = new ShippingModelBean();
            List<ShippingModelBean.CartListBean> cartListBeans = new ArrayList<>();
            shippingModelBean.setStoreId(confirmOrderBeans.get(i).getStoreId());
            List<ConfirmOrderModelBean.CartListBean> cartListBeanLists = confirmOrderBeans.get(i).getCartList();
            for (int j = 0; j < cartListBeanLists.size(); j++) {
                ShippingModelBean.CartListBean cartListBean = new ShippingModelBean.CartListBean();
                cartListBean.setCarId(cartListBeanLists.get(j).getCarId());
                cartListBeans.add(cartListBean);
            }
            shippingModelBean.setCartList(cartListBeans);
            shippingModelBeans.add(shippingModelBean);
        }

        // This local shadows the orderInfo field, so requesting freight leaves the order payload
        // unchanged.
        String orderInfo = new Gson().toJson(shippingModelBeans);
        presenter.getShippingTypeData(receiveAddressId, orderInfo);
    }
}
