/*
 * Shows the deposit for a recycled-material bid and takes payment for it. initData reads
 * intentType and bidId, then requests the deposit detail from the sale endpoint (1) or the
 * purchase endpoint (2); the reply sets the bid number and money. Pressing confirm with the
 * agreement box ticked requests a publish-deposit charge, and that reply opens the pay dialog with
 * money. A successful payment can be reported by the dialog callback or by onActivityResult.
 * Either way, it closes this screen and the matching bid list and opens the contact screen for the
 * same bid.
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
import com.midanor.jadewrench.model.bean.RecoveryBuyBidBondBean;
import com.midanor.jadewrench.model.bean.RecoverySaleBidBondBean;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RecoveryReleaseConfirmBidActivity extends BaseCommonActivity {

    @BindView(R.id.txt_material_confirm_bidNo)
    TextView txtMaterialConfirmBidNo;
    @BindView(R.id.txt_material_price)
    TextView txtMaterialPrice;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    /**
     * Bid id from the intent; it is sent as bidId in all four requests and forwarded to the
     * contact screen as id.
     */
    private String bidId = "";
    /**
     * The deposit from the detail response, passed to the pay dialogs; empty until it arrives.
     */
    private String money = "";
    /**
     * 1 selects the sale endpoints and 2 the purchase ones. Any other value sends no request, so a
     * ticked confirm does nothing.
     */
    private int intentType = 0;
    /**
     * These codes route onResponse: 1 and 3 are detail replies, and 2 and 4 are charge replies.
     */
    public static final int GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT = 1;//获取用户可再生料出售的产生的保证金支付信息--接口
    public static final int GET_UN_SALE_USED_MATERIAL_PUBLISH_DEPOSIT = 2;//供应发布用户再生料发布保证金收取--接口
    public static final int GET_UN_BUY_USED_MATERIAL_PAY_DEPOSIT = 3;//用户可再生料求购产生的保证金支付--接口
    public static final int GET_UN_BUY_USED_MATERIAL_PUBLISH_DEPOSIT = 4;//求购发布用户再生料发布保证金收取--接口
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Set when a charge reply arrives, so that onActivityResult knows which bid list to close and
     * which contact type to open; it stays 2 until then.
     */
    private int payType = 2;//当前支付的保证金 2出售发布，4求购发布


    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_confirm;
    }

    @Override
    public void initData() {
        intentType = getIntent().getIntExtra("intentType", 0);
        bidId = getIntent().getStringExtra("bidId");
        setTitle("请交保证金");
        switch (intentType) {
            case 1:
                getSaleData();
                break;
            case 2:
                getBuyData();
                break;
        }
    }

    private void getSaleData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/saleUsedMaterial/paySupplierDepositDetail", GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT, map, this, true);
    }

    private void getBuyData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/purchaseUsedMaterial/payPurchaserDepositDetail", GET_UN_BUY_USED_MATERIAL_PAY_DEPOSIT, map, this, true);
    }

    private void getConfirmSaleData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/saleUsedMaterial/createPublishDepositCharge", GET_UN_SALE_USED_MATERIAL_PUBLISH_DEPOSIT, map, this, true);
    }

    private void getConfirmTempData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.shop.example/app-web/um/purchaseUsedMaterial/createPublishDepositCharge", GET_UN_BUY_USED_MATERIAL_PUBLISH_DEPOSIT, map, this, true);
    }

    @OnClick({R.id.btn_confirm_pay, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_pay:
                // Payment is requested only once the agreement box is ticked; otherwise a toast
                // asks the user to accept the agreement.
                if (mCbTickRegister.isChecked()) {
                    switch (intentType) {
                        case 1:
                            getConfirmSaleData();
                            break;
                        case 2:
                            getConfirmTempData();
                            break;
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "您还未阅读并同意《示例平台交易保证金服务协议》");
                }
                break;
            case R.id.tv_protocol:
                //交易保证金协议
                startActivity(new Intent(this, NewProtocolActivity.class)
                        .putExtra("title", "示例平台交易保证金服务协议")
                        .putExtra("url", "https://www.shop.example/app-web//jsp/deposit_agreement.html"));
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int requsstCode) {
        switch (requsstCode) {
            // The detail gives the bid number and the deposit, chosen as the bid deposit screens do.
            case GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT:
                // The bid number and deposit are filled in only when httpCode is 200; otherwise
                // money keeps its previous value.
                if (response.optInt("httpCode") == 200) {
                    RecoveryBuyBidBondBean.DataBean saleData = new Gson().fromJson(response.toString(), RecoveryBuyBidBondBean.class).getData();
                    txtMaterialConfirmBidNo.setText("投标编号：" + saleData.getBidNumber());
                    // If getIsBuy() is "0", the deposit is getUnBondPrice(); otherwise it is
                    // getIsBondPrice(). For example, with isBuy "0", unBondPrice "100.00" and
                    // isBondPrice "50.00", money becomes "100.00" and is shown as is.
                    money = "0".equals(saleData.getIsBuy()) ? saleData.getUnBondPrice() : saleData.getIsBondPrice();
                    txtMaterialPrice.setText(money);
                }
                break;
            case GET_UN_SALE_USED_MATERIAL_PUBLISH_DEPOSIT:
                if (response.optInt("httpCode") == 200) {
                    // Recorded before the dialog opens, so a result that arrives later through
                    // onActivityResult is handled as a sale deposit.
                    payType = 2;
                    // The pay dialog receives the charge data string from the reply and the money
                    // shown on screen; the callback handles results that the dialog reports
                    // itself.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 19, response.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String payResult, String payData) {
                            // finish() only schedules closing, so the startActivity below still
                            // runs; the sale bid list is closed as well, so it is no longer in the
                            // back stack.
                            finish();
                            AppManager.getAppManager().finishActivity(RecoverySaleBidListActivity.class);
                            // intentType is 1 in this branch, which makes the contact screen load
                            // the sale contact.
                            startActivity(new Intent(RecoveryReleaseConfirmBidActivity.this, RecoveryReleaseCheckContactActivity.class)
                                    .putExtra("id", bidId)
                                    .putExtra("intentType", intentType));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String error) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_PAY_DEPOSIT:
                if (response.optInt("httpCode") == 200) {
                    // Purchase deposits parse into RecoverySaleBidBondBean, while sale deposits
                    // above parse into RecoveryBuyBidBondBean; the deposit is chosen with the same
                    // isBuy rule.
                    RecoverySaleBidBondBean.DataBean buyData = new Gson().fromJson(response.toString(), RecoverySaleBidBondBean.class).getData();
                    txtMaterialConfirmBidNo.setText("投标编号：" + buyData.getBidNumber());
                    money = "0".equals(buyData.getIsBuy()) ? buyData.getUnBondPrice() : buyData.getIsBondPrice();
                    txtMaterialPrice.setText(money);
                }
                break;
            case GET_UN_BUY_USED_MATERIAL_PUBLISH_DEPOSIT:

                if (response.optInt("httpCode") == 200) {
                    // Marks the result as a purchase deposit for onActivityResult.
                    payType = 4;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 23, response.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String payResult, String payData) {
                            finish();
                            AppManager.getAppManager().finishActivity(RecoveryBuyBidListActivity.class);
                            // The literal 2 makes the contact screen load the purchase contact,
                            // which matches this activity's intentType in this branch.
                            startActivity(new Intent(RecoveryReleaseConfirmBidActivity.this, RecoveryReleaseCheckContactActivity.class)
                                    .putExtra("id", bidId)
                                    .putExtra("intentType", 2));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String error) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are not filtered by requestCode, so every returning result that has an intent is
        // read for pay_result.
        super.onActivityResult(requestCode, resultCode, intent);
        //支付结果回调
        if (intent == null) {
            return;
        }
        String str = intent.getExtras().getString("pay_result");
        // A missing pay_result becomes empty, matches none of the branches below, and so does
        // nothing.
        if (str == null)
            str = "";
        // Success acts only when result_data is present; the screen to close and the contact type
        // to open are then chosen by payType, as in the dialog callbacks.
        if (str.equalsIgnoreCase("success")) {
            if (intent.hasExtra("result_data")) {
                intent.getExtras().getString("result_data");
                switch (payType) {
                    case 2:
                        finish();
                        AppManager.getAppManager().finishActivity(RecoverySaleBidListActivity.class);
                        startActivity(new Intent(this, RecoveryReleaseCheckContactActivity.class)
                                .putExtra("id", bidId)
                                .putExtra("intentType", intentType));
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                        break;
                    case 4:
                        finish();
                        AppManager.getAppManager().finishActivity(RecoveryBuyBidListActivity.class);
                        startActivity(new Intent(this, RecoveryReleaseCheckContactActivity.class)
                                .putExtra("id", bidId)
                                .putExtra("intentType", 2));
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                        break;
                }
            }
        } else if (str.equalsIgnoreCase("fail")) {
            // Failure and cancellation show the same toast; any other pay_result value shows
            // nothing.
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        }
    }
}
