/*
 * Shows the purchase bid named by the "bidId" extra and the user's contact address, and gates
 * confirmation of that bid. initData starts the contact request and the bid-detail request; both
 * answer in onResponse, keyed by request id, and fill myAddressBean and dataBean. Confirming needs
 * a contact name and a bought function. Otherwise BidDialogFragment calls back buyFunction or
 * buySingle, whose responses open a pay dialog. A successful payment sets isPay and reloads the
 * detail, and that response clicks confirm again. Editing the address returns with request code 1,
 * which reloads the contact.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.MachineBuyCheckBidBean;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.ui.dialog.BidDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import datepicker.trinea.android.common.util.PreferencesUtils;

/**
 * 核对信息 (机械求购投标): shows the purchase bid of the "bidId" extra and the user's contact address
 * before the bid is confirmed. intentType 1 only shows it. Confirming needs the bid feature
 * bought; otherwise BidDialogFragment offers to buy it, and the payment reloads the bid.
 */
public class MachineBuyCheckBidActivity extends BaseCommonActivity implements BidDialogFragment.OnBuyFunctionListener {

    /**
     * Request ids handed to JsonRequest.doPost and passed back to onResponse as requestId, so each
     * one must stay distinct to reach its own case.
     */
    public static final int GET_USER_CONTACT_INFO = 0x01;//获取账号联系地址
    public static final int GET_CP_EQUIPMENT_PURCHASE_BID_DETAIL = 0x02;//获取机械求购出价详情
    public static final int GET_PURCHASE_FUNCTION = 0x04;//购买功能
    public static final int GET_CP_EQUIPMENT_PURCHASE_SINGLE_CHARGE_BID = 0x05;//单次投标下单获取支付信息

    private TextView mTxtTitle, mTxtProduct, mTxtBrand, mTxtNum, mTxtPrice, mTxtPayMethod, mTxtTransport;
    private TextView mTxtAddContact, mTxtAddressName, mTxtAddressPhone, mTxtAddressDelivery;
    private LinearLayout mLlShowContact;
    private Button mBtnConfirm;

    /**
     * Starts as an empty bean, so the confirm check on getContactMan fails until a contact
     * response with data replaces it; it is also sent as "addressJson" to the edit and confirm
     * pages.
     */
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();
    /**
     * Replaced on every successful detail response; the confirm branch and both purchase calls
     * read its function bean from here.
     */
    MachineBuyCheckBidBean.DataBean dataBean = new MachineBuyCheckBidBean.DataBean();

    private String bidId = "";
    /**
     * Set only by PayListener on success and never reset, so after one payment every later detail
     * response also clicks confirm.
     */
    private boolean isPay = false;

    @Override
    public int setLayoutResID() {
        // Registers the page with AppManager, so MachineConfirmBidActivity can close it by class
        // after the deposit is paid; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_buy_check_bid;
    }

    @Override
    public void initData() {
        mTxtTitle = findViewById(R.id.txt_mbc_title);
        mTxtProduct = findViewById(R.id.txt_mbc_product);
        mTxtBrand = findViewById(R.id.txt_mbc_brand);
        mTxtNum = findViewById(R.id.txt_mbc_num);
        mTxtPrice = findViewById(R.id.txt_mbc_price);
        mTxtPayMethod = findViewById(R.id.txt_mbc_payMethod);
        mTxtTransport = findViewById(R.id.txt_mbc_transport);
        mTxtAddContact = findViewById(R.id.txt_add_contact);
        mLlShowContact = findViewById(R.id.ll_show_contact);
        mTxtAddressName = findViewById(R.id.txt_mbc_address_name);
        mTxtAddressPhone = findViewById(R.id.txt_mbc_address_phone);
        mTxtAddressDelivery = findViewById(R.id.txt_mbc_address_delivery);
        mBtnConfirm = findViewById(R.id.txt_mbc_confirm);
        // One listener sends all three clickable views to onViewClicked, which chooses the action
        // by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        mTxtAddContact.setOnClickListener(listener);
        findViewById(R.id.txt_mbc_address_update).setOnClickListener(listener);
        mBtnConfirm.setOnClickListener(listener);

        bidId = getIntent().getStringExtra("bidId");
        setTitle("核对信息");
        // intentType 1 opens the page read-only by hiding confirm; the missing-extra default 0
        // keeps it shown.
        if (getIntent().getIntExtra("intentType", 0) == 1) {
            mBtnConfirm.setVisibility(View.GONE);
        }
        // The two requests are independent and may answer in either order; each response only
        // touches its own views and bean.
        getData();
        getBuyBidData();
    }

    /**
     * 获取用户联系地址信息
     */
    private void getData() {
        // Sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://app.example/app-web/cp/userContactInfo/detail", GET_USER_CONTACT_INFO, map, this, true);
    }

    /**
     * 获取出价详情
     */
    private void getBuyBidData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.service-host.example/app-web/cp/equipmentPurchase/bidDetail", GET_CP_EQUIPMENT_PURCHASE_BID_DETAIL, map, this, true);
    }

    @Override
    public void buyFunction() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", PreferencesUtils.getString(BaseApplication.getContext(), "userId"));
        map.put("functionIds", dataBean.getUserModuleFunctionBean().getFunctionId());
        JsonRequest.doPost(getClass(), "https://app.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION, map, this, true);
    }

    @Override
    public void buySingle() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://app.example/app-web/cp/equipmentPurchase/createSingleChargeOfBid", GET_CP_EQUIPMENT_PURCHASE_SINGLE_CHARGE_BID, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestId) {
        switch (requestId) {
            case GET_USER_CONTACT_INFO:
                // A failed contact request is ignored without a toast, so the page keeps whatever
                // contact state it already shows.
                if (response.optInt("httpCode") == 200) {
                    // No contact yet: the add prompt is shown and myAddressBean is left unchanged,
                    // so confirm keeps asking for an address.
                    if (response.optJSONObject("data") == null) {
                        mTxtAddContact.setVisibility(View.VISIBLE);
                        mLlShowContact.setVisibility(View.GONE);
                    } else {
                        mTxtAddContact.setVisibility(View.GONE);
                        mLlShowContact.setVisibility(View.VISIBLE);
                        myAddressBean = new Gson().fromJson(response.toString(), MaterialAddressBean.class).getData();
                        mTxtAddressName.setText(myAddressBean.getContactMan());
                        mTxtAddressPhone.setText(myAddressBean.getContactPhone());
                        mTxtAddressDelivery.setText(myAddressBean.getContactProvinceName() + myAddressBean.getContactCityName()
                                + myAddressBean.getContactAreaName() + myAddressBean.getContactAddress());
                    }
                }
                break;
            case GET_CP_EQUIPMENT_PURCHASE_BID_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // The new bean carries the current isBuy state, which decides what the
                    // automatic click below does.
                    dataBean = new Gson().fromJson(response.toString(), MachineBuyCheckBidBean.class).getData();
                    setMachineBuyData(dataBean);
                    // After a payment the detail is fetched again and confirm is clicked for the user.
                    if (isPay) {
                        // performClick runs the confirm branch of onViewClicked: if the function
                        // now reads as bought, it opens MachineConfirmBidActivity; otherwise the
                        // buy dialog shows again.
                        mBtnConfirm.performClick();
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_PURCHASE_FUNCTION:
                if (response.optInt("httpCode") == 200) {
                    FunctionPurchaseBean functionPurchaseBean = new Gson().fromJson(response.toString(), FunctionPurchaseBean.class);
                    // The order id and amount come from the purchase response, and the amount is
                    // turned into a string for the dialog; its success path goes through
                    // PayListener, which reloads the bid.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 7,
                            functionPurchaseBean.getData().getId(), functionPurchaseBean.getData().getPayAmount() + "", new PayListener());
                }
                break;
            case GET_CP_EQUIPMENT_PURCHASE_SINGLE_CHARGE_BID:
                if (response.optInt("httpCode") == 200) {
                    // The amount shown is the function bean's bid price, taken from the detail
                    // loaded earlier.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 32,
                            response.optString("data"), dataBean.getUserModuleFunctionBean().getBidPrice() + "", new PayListener());
                }
                break;
        }
    }

    /**
     * Shared by both payment kinds. Success flags isPay before reloading, so the reloaded detail
     * triggers confirm; failure only toasts.
     */
    private class PayListener implements PayDialog.onPayClick {
        @Override
        public void PaySuccess(String payResult, String payDetail) {
            isPay = true;
            getBuyBidData();
            ToastUtils.show(BaseApplication.getContext(), "支付成功");
        }

        @Override
        public void PayFailed(String reason) {
            ToastUtils.show(BaseApplication.getContext(), "支付失败");
        }
    }

    /**
     * 填充投标信息
     */
    private void setMachineBuyData(MachineBuyCheckBidBean.DataBean bean) {
        mTxtTitle.setText(bean.getTitle());
        mTxtProduct.setText("设备名称：" + bean.getProductName() + "  " + bean.getModel());
        mTxtBrand.setText("品牌：" + bean.getBrand());
        mTxtNum.setText("数量：" + bean.getQty() + bean.getUnit());
        mTxtPrice.setText("投标单价：" + bean.getPrice() + "元/" + bean.getUnit());
        mTxtPayMethod.setText("付款方式：" + bean.getPaymentRemark());
        mTxtTransport.setText("运输：" + (bean.isTransport() ? "包运输" : "不包运输"));
    }

    /**
     * Confirm checks run in a fixed order: the contact address first, then the bought function;
     * anything else falls to the buy dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add_contact://添加联系人信息
                // Both address actions use request code 1, the only code onActivityResult reacts
                // to.
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class), 1);
                break;
            case R.id.txt_mbc_address_update://修改联系人信息
                startActivityForResult(new Intent(this, MaterialUpdateAddressActivity.class)
                        .putExtra("addressJson", new Gson().toJson(myAddressBean)), 1);
                break;
            case R.id.txt_mbc_confirm://确认报价
                // Blocks confirmation while the contact name is empty, which holds until a contact
                // response with data has arrived.
                if (TextUtils.isEmpty(myAddressBean.getContactMan())) {
                    ToastUtils.show(getApplicationContext(), "请添加联系地址");
                } else if (dataBean.getUserModuleFunctionBean() != null && dataBean.getUserModuleFunctionBean().isBuy()) {
                    // intentType 1 makes the deposit page use the purchase module; the current
                    // contact travels along as JSON.
                    startActivity(new Intent(this, MachineConfirmBidActivity.class)
                            .putExtra("bidId", bidId)
                            .putExtra("intentType", 1)
                            .putExtra("addressJson", new Gson().toJson(myAddressBean)));
                } else {
                    BidDialogFragment bidDialogFragment = new BidDialogFragment();
                    bidDialogFragment.setMachineBidData(dataBean);
                    bidDialogFragment.setOnFunctionListener(this);
                    bidDialogFragment.show(getSupportFragmentManager(), "showDetail");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from an address page reloads the contact; a cancelled edit keeps the
        // current one.
        if (resultCode == RESULT_OK && requestCode == 1) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
