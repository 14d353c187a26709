/*
 * Shows the deposit a supplier must pay for a bid and starts payment for it, in one of two flows
 * chosen by the intentType extra: 1 for fixed-quantity purchase and 2 for provisional-quantity
 * purchase. initData reads the bid id and an optional address JSON, then posts a detail request.
 * The reply fills in the purchase number and deposit amount, and stores the amount in money. Once
 * the agreement box is ticked, the pay button posts a create-charge request with the bid id and
 * contact address. onResponse then opens the pay dialog with that reply's data and money, and sets
 * payType so that onActivityResult can tell which flow it is finishing. On success the flow's
 * earlier bidding screens are closed and the success screen opens with the flow number.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MaterialAddressBean;
import com.midanor.jadewrench.model.bean.MaterialPurchaseDepositDetailBean;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 确认报价 提交保证金申请，跳转第三方支付
 */
public class MaterialConfirmSupplierBidActivity extends BaseCommonActivity {

    /**
     * Set from the detail reply as a prefixed purchase number.
     */
    @BindView(R.id.txt_material_confirm_bidNo)
    TextView txtMaterialConfirmBidNo;
    /**
     * Shows the deposit amount formatted by df.
     */
    @BindView(R.id.txt_material_price)
    TextView txtMaterialPrice;
    /**
     * Agreement checkbox; the pay button does nothing but toast until this is ticked.
     */
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;

    //报价编号
    private String bidId = "";
    //保证金额
    private String money = "";
    //0=页面异常，1=固定量采购，2=暂定量采购
    private int intentType = 0;

    /**
     * Request codes passed to JsonRequest.doPost and handed back as requestType to onResponse,
     * which switches on them. Codes 1 and 3 fetch deposit detail, and 2 and 4 create the deposit
     * charge, for the fixed and provisional flows. They must stay distinct.
     */
    public static final int GET_FIXED_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL = 1;
    public static final int GET_FIXED_PURCHASE_CREATE_BID_DEPOSIT_CHARGE = 2;
    public static final int GET_TEMP_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL = 3;
    public static final int GET_TEMP_PURCHASE_CREATE_BID_DEPOSIT_CHARGE = 4;
    /**
     * Optional contact address as JSON from the launching intent. When it is non-empty, it is
     * parsed into myAddressBean and its six contact fields are added to the create-charge request.
     */
    private String addressJson = "";
    MaterialAddressBean.DataBean myAddressBean = new MaterialAddressBean.DataBean();
    /**
     * Displays the amount with exactly two decimals and at least one integer digit, so 1500 shows
     * as 1500.00 and 0.5 as 0.50.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * 支付类型，默认固定量
     * 支付费用，2=固定量，4=暂定量
     */
    private int payType = 2;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_confirm;
    }

    /**
     * Reads the launch extras and starts the detail request for the chosen flow. With intentType
     * 0, or any value other than 1 or 2, no request is made and money stays empty.
     */
    @Override
    public void initData() {
        /**
         * 0=页面异常,1=固定量采购信息保证金额,2=暂定量采购信息保证金额
         *
         */
        intentType = getIntent().getIntExtra("intentType", 0);
        // Replaces the empty default with the extra's value, which is null if the extra is absent.
        bidId = getIntent().getStringExtra("bidId");

        // A null or empty value both skip the address fields later, because TextUtils.isEmpty
        // treats null as empty.
        addressJson = getIntent().getStringExtra("addressJson");
        setTitle("请交保证金");
        if (intentType == 1) {
            getFixData();
        } else if (intentType == 2) {
            getTempData();
        }
    }

    //获取固定量采购投标保信息
    private void getFixData() {
        // Asks for the fixed-quantity bid's deposit detail under the key fixedBidId. The reply
        // returns to onResponse as GET_FIXED_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL.
        Map<String, String> map = new HashMap<>();
        map.put("fixedBidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidding-portal.example/app-web/cp/fixedPurchase/paySupplierDepositDetail", GET_FIXED_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL, map, this, true);
    }

    //获取暂定量采购投标保信息
    private void getTempData() {
        // Same as getFixData but keyed by tempBidId, posted to the provisional path, and answered
        // as GET_TEMP_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL.
        Map<String, String> map = new HashMap<>();
        map.put("tempBidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.bidding-portal.example/app-web/cp/tempPurchase/paySupplierDepositDetail", GET_TEMP_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL, map, this, true);
    }

    //确认固定量采购保证金
    private void getConfirmFixData() {
        Map<String, String> map = new HashMap<>();
        map.put("fixedBidId", bidId);
        // The address is parsed at confirm time rather than at launch, so each tap rebuilds
        // myAddressBean from the same string.
        if (!TextUtils.isEmpty(addressJson)) {
            Gson mGson = new Gson();
            myAddressBean = mGson.fromJson(addressJson, MaterialAddressBean.DataBean.class);
            //联系人
            map.put("contactMan", myAddressBean.getContactMan());
            //联系人手机号
            map.put("contactPhone", myAddressBean.getContactPhone());
            //省
            map.put("contactProvince", myAddressBean.getContactProvince());
            //市
            map.put("contactCity", myAddressBean.getContactCity());
            //县区
            map.put("contactArea", myAddressBean.getContactArea());
            //地址
            map.put("contactAddress", myAddressBean.getContactAddress());
        }
        // The reply arrives as GET_FIXED_PURCHASE_CREATE_BID_DEPOSIT_CHARGE, and its data string
        // is handed to the pay dialog.
        JsonRequest.doPost(getClass(), "https://www.bidding-portal.example/app-web/cp/fixedPurchase/createBidDepositCharge", GET_FIXED_PURCHASE_CREATE_BID_DEPOSIT_CHARGE, map, this, true);
    }

    //确认暂定量采购保证金
    private void getConfirmTempData() {
        // Mirrors getConfirmFixData but uses the key tempBidId and the provisional path, and is
        // answered as GET_TEMP_PURCHASE_CREATE_BID_DEPOSIT_CHARGE.
        Map<String, String> map = new HashMap<>();
        map.put("tempBidId", bidId);
        if (!TextUtils.isEmpty(addressJson)) {
            Gson mGson = new Gson();
            myAddressBean = mGson.fromJson(addressJson, MaterialAddressBean.DataBean.class);
            //联系人
            map.put("contactMan", myAddressBean.getContactMan());
            //联系人手机号
            map.put("contactPhone", myAddressBean.getContactPhone());
            //省
            map.put("contactProvince", myAddressBean.getContactProvince());
            //市
            map.put("contactCity", myAddressBean.getContactCity());
            //县区
            map.put("contactArea", myAddressBean.getContactArea());
            //地址
            map.put("contactAddress", myAddressBean.getContactAddress());
        }
        JsonRequest.doPost(getClass(), "https://www.bidding-portal.example/app-web/cp/tempPurchase/createBidDepositCharge", GET_TEMP_PURCHASE_CREATE_BID_DEPOSIT_CHARGE, map, this, true);

    }

    /**
     * Serves both the pay button and the agreement link, telling them apart by view id.
     */
    @OnClick({R.id.btn_confirm_pay, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_pay:
                // Payment proceeds only with the checkbox ticked. Otherwise a toast asks the user
                // to read and accept the agreement, and nothing is sent.
                if (mCbTickRegister.isChecked()) {
                    /**
                     * 0=页面异常,1=固定量采购信息保证金额,2=暂定量采购信息保证金额
                     *
                     */
                    if (intentType == 1) {
                        // The analytics event is logged before the charge request is posted, so it
                        // counts confirmed taps rather than completed payments.
                        MobclickAgent.onEvent(this, "cp_fixed_detail_git_price_btnClick", "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金");
                        getConfirmFixData();
                    } else if (intentType == 2) {
                        MobclickAgent.onEvent(this, "cp_temp_detail_git_price_btnClick", "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金");
                        getConfirmTempData();
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "您还未阅读并同意《青石交易保证金服务协议》");
                }
                break;
            case R.id.tv_protocol:
                // Opens the agreement page in NewProtocolActivity, passing its title and address
                // as extras.
                startActivity(new Intent(this, NewProtocolActivity.class)
                        .putExtra("title", "青石交易保证金服务协议")
                        .putExtra("url", "https://www.bidding-portal.example/app-web//jsp/deposit_agreement.html"));
                break;
        }
    }

    /**
     * Every case acts only when the reply's httpCode is 200. Any other code, or a missing one
     * (optInt then gives 0), is skipped without a message.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int requestType) {
        switch (requestType) {
            case GET_FIXED_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    Gson mGson = new Gson();
                    // Parses the whole reply into the bean and takes its data part, which supplies
                    // the purchase number and deposit amount.
                    MaterialPurchaseDepositDetailBean detailBean = mGson.fromJson(jsonObject.toString(), MaterialPurchaseDepositDetailBean.class);
                    MaterialPurchaseDepositDetailBean.DataBean dataBean = detailBean.getData();

                    //采购编号
                    txtMaterialConfirmBidNo.setText("采购编号：" + dataBean.getPurchaseNo());
                    // money keeps the raw string form of the amount for the pay dialog, while the
                    // label shows the df-formatted form.
                    money = dataBean.getDepositAmount() + "";
                    txtMaterialPrice.setText(df.format(dataBean.getDepositAmount()));
                }
                break;
            case GET_FIXED_PURCHASE_CREATE_BID_DEPOSIT_CHARGE:
                if (jsonObject.optInt("httpCode") == 200) {
                    // Records the fixed flow so that onActivityResult, which has no other way to
                    // tell the flows apart, closes the matching screens.
                    payType = 2;
                    //付款方式固定量
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 12, jsonObject.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String wxReturnCode, String wxReturnMsg) {
                            //统计：固定量采购提交保证金成功
                            MobclickAgent.onEvent(MaterialConfirmSupplierBidActivity.this, "cp_fixed_detail_git_price_success", "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金_成功");

                            // Closes this screen, asks AppManager to close the three fixed-flow
                            // screens, and then opens the success screen with intentType 1.
                            finish();
                            AppManager.getAppManager().finishActivity(MaterialFixFirmBidActivity.class);
                            AppManager.getAppManager().finishActivity(MaterialFixOfferActivity.class);
                            AppManager.getAppManager().finishActivity(MaterialCheckDetailActivity.class);
                            startActivity(new Intent(MaterialConfirmSupplierBidActivity.this, MaterialBidSuccessActivity.class)
                                    .putExtra("intentType", 1));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String msg) {
                            // Failure only shows a toast. The screen stays open, so the pay button
                            // can be tapped again.
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
            case GET_TEMP_PURCHASE_PAY_SUPPLIER_DEPOSIT_DETAIL:
                if (jsonObject.optInt("httpCode") == 200) {
                    Gson mGson = new Gson();
                    MaterialPurchaseDepositDetailBean detailBean = mGson.fromJson(jsonObject.toString(), MaterialPurchaseDepositDetailBean.class);
                    MaterialPurchaseDepositDetailBean.DataBean dataBean = detailBean.getData();

                    //采购编号
                    txtMaterialConfirmBidNo.setText("采购编号：" + dataBean.getPurchaseNo());
                    money = dataBean.getDepositAmount() + "";
                    txtMaterialPrice.setText(df.format(dataBean.getDepositAmount()));
                }
                break;

            case GET_TEMP_PURCHASE_CREATE_BID_DEPOSIT_CHARGE:
                if (jsonObject.optInt("httpCode") == 200) {
                    // Records the provisional flow for onActivityResult.
                    payType = 4;
                    //付款方式暂定量
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 15, jsonObject.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String wxReturnCode, String wxReturnMsg) {
                            //统计：暂定量采购提交保证金成功
                            MobclickAgent.onEvent(MaterialConfirmSupplierBidActivity.this, "cp_temp_detail_git_price_success", "工程集采详情页_暂定量采购信息_投标_提交报价_支付保证金_成功");

                            // Same outcome as the fixed case, but with intentType 2 and the
                            // provisional screens, and finish is called last instead of first.
                            startActivity(new Intent(MaterialConfirmSupplierBidActivity.this, MaterialBidSuccessActivity.class).putExtra("intentType", 2));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");

                            AppManager.getAppManager().finishActivity(MaterialTempFirmBidActivity.class);
                            AppManager.getAppManager().finishActivity(MaterialTempQuotationActivity.class);
                            AppManager.getAppManager().finishActivity(MaterialTempDetailActivity.class);

                            finish();
                        }

                        @Override
                        public void PayFailed(String msg) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a payment result returned through an activity result rather than the dialog
        // callback. pay_result is compared case-insensitively against success, fail and cancel.
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no intent data is ignored.
        if (data == null)
            return;
        String payResult = data.getExtras().getString("pay_result");
        // A missing pay_result becomes empty, which matches none of the three outcomes, so nothing
        // happens.
        if (payResult == null) payResult = "";
        if (payResult.equalsIgnoreCase("success")) {// 支付成功
            // Success also needs the result_data extra; without it, even a success leaves the
            // screen as it is.
            if (data.hasExtra("result_data")) {
                data.getExtras().getString("result_data");

                /**
                 * 2=固定量采购，4=暂定量采购
                 *
                 */

                if (payType == 2) {
                    // payType keeps its default of 2 if no charge reply set it, so such a result
                    // is handled as fixed-quantity.
                    finish();
                    AppManager.getAppManager().finishActivity(MaterialFixFirmBidActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialFixOfferActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialCheckDetailActivity.class);
                    startActivity(new Intent(MaterialConfirmSupplierBidActivity.this, MaterialBidSuccessActivity.class).putExtra("intentType", 1));
                    ToastUtils.show(MyApplication.getContext(), "支付成功");
                } else if (payType == 4) {
                    // Same steps as the fixed case with intentType 2 and the provisional screens,
                    // matching the dialog callback above.
                    startActivity(new Intent(MaterialConfirmSupplierBidActivity.this, MaterialBidSuccessActivity.class).putExtra("intentType", 2));
                    ToastUtils.show(MyApplication.getContext(), "支付成功");

                    AppManager.getAppManager().finishActivity(MaterialTempFirmBidActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialTempQuotationActivity.class);
                    AppManager.getAppManager().finishActivity(MaterialTempDetailActivity.class);
                    finish();
                }
            }
        } else if (payResult.equalsIgnoreCase("fail")) {//支付失败
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        } else if (payResult.equalsIgnoreCase("cancel")) {//支付取消
            // Cancel shows the same failure toast as fail.
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        }
    }

    //统计分析
    @Override
    public void onResume() {
        // Page timing for analytics starts here and ends in onPause, under one page name for both
        // flows.
        super.onResume();
        MobclickAgent.onPageStart("工程集采详情页-固定量采购-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采详情页-固定量采购-支付保证金页面");
    }
}
