/*
 * Shows the deposit a bidder must pay on a fixed or temporary purchase bid, and starts the
 * payment. initData reads intentType and bidId from the launching Intent and posts a detail
 * request. onResponse then fills the bid number and amount labels and stores money. The confirm
 * button works only when the agreement box is ticked; it posts a charge request, and the reply
 * opens the pay dialog with money and the returned data. Success, reported through the dialog
 * callback or through onActivityResult, opens MaterialPurchaseContactActivity, closes the matching
 * bid list and finishes this activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MaterialDepositDetailBean;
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
 * 付款保障金
 */
public class MaterialConfirmBidActivity extends BaseCommonActivity {
    @BindView(R.id.txt_material_confirm_bidNo)
    TextView txtMaterialConfirmBidNo;
    @BindView(R.id.txt_material_price)
    TextView txtMaterialPrice;
    /**
     * Bid id from the launching Intent. It is sent as fixedBidId or tempBidId in every request and
     * passed on as the "id" extra after payment.
     */
    private String bidId = "";
    /**
     * Deposit amount as text, set by a detail response and handed to the pay dialog. It stays
     * empty if confirm is pressed before the detail reply arrives.
     */
    private String money = "";
    /**
     * 1 selects the fixed purchase endpoints and 2 the temporary ones. Any other value, including
     * the default 0, means no detail or charge request is ever sent.
     */
    private int intentType = 0;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    /**
     * Formats the deposit with at least one integer digit and exactly two decimals, so 12.5 shows
     * as 12.50 and 0 as 0.00.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Request codes passed to JsonRequest.doPost as the position and handed back to onResponse to
     * tell the four replies apart, so each must stay distinct.
     */
    public static final int GET_FIXED_PURCHASE_PAY_DEPOSIT_DETAIL = 1;
    public static final int GET_FIXED_PURCHASE_CREATE_DEPOSIT_CHARGE = 2;
    public static final int GET_TEMP_PURCHASE_PAY_DEPOSIT_DETAIL = 3;
    public static final int GET_TEMP_PURCHASE_CREATE_DEPOSIT_CHARGE = 4;


    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        bidId = getIntent().getStringExtra("bidId");
        setTitle("请交保证金");

        // The detail request is sent at startup so the amount is on screen and money is set before
        // the user confirms.
        switch (intentType) {
            case 1:
                getFixData();
                break;
            case 2:
                getTempData();
                break;
        }

    }

    private void getFixData() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("fixedBidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://api.shop.example/app-web/cp/fixedPurchase/payDepositDetail", GET_FIXED_PURCHASE_PAY_DEPOSIT_DETAIL, hashMap, this, true);
    }

    private void getTempData() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("tempBidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://api.shop.example/app-web/cp/tempPurchase/payDepositDetail", GET_TEMP_PURCHASE_PAY_DEPOSIT_DETAIL, hashMap, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_confirm;
    }

    @OnClick({R.id.tv_protocol, R.id.btn_confirm_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_pay:
                // Both charge requests require the agreement to be ticked; otherwise only a toast
                // is shown and nothing is posted.
                if (mCbTickRegister.isChecked())
                    switch (intentType) {
                        case 1:
                            getConfirmFixData();
                            break;
                        case 2:
                            getConfirmTempData();
                            break;
                    }
                else
                    ToastUtils.show(getApplicationContext(), "您还未阅读并同意《示例平台交易保证金服务协议》");
                break;
            case R.id.tv_protocol:
                // Opens the agreement page in NewProtocolActivity, which receives its heading and
                // page address as the title and url extras.
                startActivity(new Intent(MaterialConfirmBidActivity.this, NewProtocolActivity.class)
                        .putExtra("title", "示例平台交易保证金服务协议")
                        .putExtra("url", "https://api.shop.example/app-web//jsp/deposit_agreement.html"));
                break;
        }

    }

    private void getConfirmFixData() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("fixedBidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://api.shop.example/app-web/cp/fixedPurchase/createPublishDepositCharge", GET_FIXED_PURCHASE_CREATE_DEPOSIT_CHARGE, hashMap, this, true);
    }

    private void getConfirmTempData() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("tempBidId", bidId);//投标id
        JsonRequest.doPost(getClass(), "https://api.shop.example/app-web/cp/tempPurchase/createPublishDepositCharge", GET_TEMP_PURCHASE_CREATE_DEPOSIT_CHARGE, hashMap, this, true);
    }

    /**
     * Set to 2 by a fixed charge reply and to 4 by a temporary one. onActivityResult reads it to
     * choose which bid list to close. It starts at 2, so a payment result that arrives before any
     * charge reply is handled as fixed.
     */
    private int payType = 2;

    @Override
    public void onResponse(JSONObject obj, int position) {
        MaterialDepositDetailBean.DataBean data;
        switch (position) {
            case GET_FIXED_PURCHASE_PAY_DEPOSIT_DETAIL:
                // Success is decided by the httpCode field in the JSON body; any other code leaves
                // the labels and money unchanged.
                if (obj.optInt("httpCode") == 200) {
                    data = new Gson().fromJson(obj.toString(), MaterialDepositDetailBean.class).getData();
                    txtMaterialConfirmBidNo.setText("投标编号：" + data.getBidNumber());
                    // The plain string of the amount is kept for the pay dialog, while the label
                    // shows the two-decimal form from df.
                    money = data.getDepositAmount() + "";
                    txtMaterialPrice.setText(df.format(data.getDepositAmount()));
                }
                break;
            case GET_FIXED_PURCHASE_CREATE_DEPOSIT_CHARGE:
                if (obj.optInt("httpCode") == 200) {
                    String json = obj.optString("data");
                    payType = 2;
                    // The charge data from the reply is passed to the pay dialog together with
                    // money. The dialog's callbacks decide what follows: success opens the contact
                    // page for this bid, asks AppManager to finish the fixed bid list and finishes
                    // this activity.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), MaterialConfirmBidActivity.this, 10, obj.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String message, String result) {
                            startActivity(new Intent(MaterialConfirmBidActivity.this, MaterialPurchaseContactActivity.class)
                                    .putExtra("id", bidId)
                                    .putExtra("intentType", intentType));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                            AppManager.getAppManager().finishActivity(MaterialFixPurchaseBidListActivity.class);
                            finish();
                        }

                        @Override
                        public void PayFailed(String message) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
            case GET_TEMP_PURCHASE_PAY_DEPOSIT_DETAIL:
                if (obj.optInt("httpCode") == 200) {
                    // Same handling as the fixed detail reply, filling the same labels and money.
                    data = new Gson().fromJson(obj.toString(), MaterialDepositDetailBean.class).getData();
                    txtMaterialConfirmBidNo.setText("投标编号：" + data.getBidNumber());
                    money = data.getDepositAmount() + "";
                    txtMaterialPrice.setText(df.format(data.getDepositAmount()));
                }
                break;
            case GET_TEMP_PURCHASE_CREATE_DEPOSIT_CHARGE:
                int httpCode = obj.optInt("httpCode");
                String id = obj.optString("id");
                if (httpCode == 200) {
                    payType = 4;
                    // Same flow as the fixed charge, except payType becomes 4 and, on success, the
                    // temporary bid list is the one closed.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), MaterialConfirmBidActivity.this, 13, obj.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String message, String result) {
                            startActivity(new Intent(MaterialConfirmBidActivity.this, MaterialPurchaseContactActivity.class).putExtra("id", bidId).putExtra("intentType", intentType));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                            AppManager.getAppManager().finishActivity(MaterialTempPurchaseBidListActivity.class);
                            finish();
                        }

                        @Override
                        public void PayFailed(String message) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Bound by the view binding to the whole content view, so clicks outside the two handled views
     * land here and do nothing.
     */
    @OnClick
    public void onViewClicked() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent carries no pay_result, so nothing is shown.
        if (data == null) {
            return;
        }
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel
         */
        String str = data.getExtras().getString("pay_result");
        // A missing pay_result becomes an empty string, which matches none of the three cases
        // below, so no toast or navigation happens.
        if (str == null)
            str = "";
        if (str.equalsIgnoreCase("success")) {
            //表示支付成功
            msg = "支付成功";
            // Success is acted on only when result_data is present; without it, no toast or
            // navigation follows.
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                // payType picks the bid list to close. 2 closes the fixed list and also logs an
                // analytics event; 4 closes the temporary list; any other value does nothing.
                switch (payType) {
                    case 2:
                        MobclickAgent.onEvent(this, "cp_fixed_detail_git_price_success", "工程集采详情页_固定量采购信息_投标_提交报价_支付保证金_成功");
                        startActivity(new Intent(MaterialConfirmBidActivity.this, MaterialPurchaseContactActivity.class).putExtra("id", bidId).putExtra("intentType", intentType));
                        ToastUtils.show(MyApplication.getContext(), msg);
                        AppManager.getAppManager().finishActivity(MaterialFixPurchaseBidListActivity.class);
                        finish();
                        break;
                    case 4:
                        startActivity(new Intent(MaterialConfirmBidActivity.this, MaterialPurchaseContactActivity.class).putExtra("id", bidId).putExtra("intentType", intentType));
                        ToastUtils.show(MyApplication.getContext(), msg);
                        AppManager.getAppManager().finishActivity(MaterialTempPurchaseBidListActivity.class);
                        finish();
                        break;
                }
            }
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败";
            ToastUtils.show(MyApplication.getContext(), msg);
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "支付失败";
            ToastUtils.show(MyApplication.getContext(), msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start in onResume and page end in onPause use the same name, so analytics can pair
        // them to time the page.
        MobclickAgent.onPageStart("工程集采详情页-固定量采购-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工程集采详情页-固定量采购-支付保证金页面");
    }
}
