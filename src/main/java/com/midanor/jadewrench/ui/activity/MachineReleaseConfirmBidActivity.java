/*
 * Shows the deposit a bidder must pay for a bid on a purchase or rental equipment listing, then
 * creates the charge and hands it to a pay dialog. initData reads intentType (1 purchase, 2
 * rental) and bidId from the launching intent and posts the matching detail request. onResponse
 * fills in the bid number and amount and keeps the amount in money. Once the agreement box is
 * ticked, the pay button posts the charge request, and its response opens the pay dialog with
 * money and the returned charge data. On success, whether reported by the dialog callback or by
 * onActivityResult, this screen and the bid detail and list screens of the same kind are closed
 * and the contact screen for the bid is opened.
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

public class MachineReleaseConfirmBidActivity extends BaseCommonActivity {


    @BindView(R.id.txt_material_confirm_bidNo)
    TextView txtMaterialConfirmBidNo;
    @BindView(R.id.txt_material_price)
    TextView txtMaterialPrice;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    /**
     * bidId is the only parameter of all four requests and is forwarded as "id" to the contact
     * screen after payment.
     */
    private String bidId = "";
    /**
     * Only a detail response sets money, and the pay dialog is given this string, so it keeps its
     * initial value if the charge is created before any detail response arrives.
     */
    private String money = "";
    /**
     * A value of 1 selects the purchase requests and 2 the rental ones; any other value loads no
     * data and makes a ticked pay button do nothing.
     */
    private int intentType = 0;
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * These request ids go to JsonRequest.doPost and come back as id in onResponse to tell the
     * four responses apart; the two deposit ids also serve as payType values.
     */
    public static final int GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DETAIL = 1;//购买保证金详情
    public static final int GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DEPOSIT = 2;//购买保证金支付
    public static final int GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DETAIL = 3;//租赁保证金详情
    public static final int GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DEPOSIT = 4;//租赁保证金支付
    @Override
    public int setLayoutResID() {
        return R.layout.activity_material_confirm;
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is missing, which matches neither branch below.
        intentType = getIntent().getIntExtra("intentType",0);
        bidId = getIntent().getStringExtra("bidId");
        setTitle("请交保证金");
        if(intentType==1){
            getBuyData();
        }else if(intentType==2){
            getRentData();
        }



    }

    /**
     * The detail requests post only bidId; the result arrives in onResponse under the id given
     * here.
     */
    private void getBuyData(){
        Map<String, String> map = new HashMap<>();
        map.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.equipment-trade.example/app-web/cp/equipmentPurchase/payPublishDepositDetail", GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DETAIL, map, this, true);
    }

    private void getRentData(){
        Map<String, String> map = new HashMap<>();
        map.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.equipment-trade.example/app-web/cp/equipmentRent/payPublishDepositDetail", GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DETAIL, map, this, true);
    }

    /**
     * Creates the deposit charge on the server; its response carries the charge data the pay
     * dialog needs.
     */
    private void getConfirmBuyData(){
        Map<String, String> map = new HashMap<>();
        map.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.equipment-trade.example/app-web/cp/equipmentPurchase/createPublishDepositCharge", GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DEPOSIT, map, this, true);
    }

    private void getConfirmRentData(){
        Map<String, String> map = new HashMap<>();
        map.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.equipment-trade.example/app-web/cp/equipmentRent/createPublishDepositCharge", GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DEPOSIT, map, this, true);
    }

    /**
     * The generated binding class routes clicks on both views to this handler.
     */
    @OnClick({R.id.tv_protocol, R.id.btn_confirm_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_pay:
                // A charge is only requested with the agreement box ticked; otherwise a toast asks
                // the user to agree first.
                if (mCbTickRegister.isChecked()) {
                    if(intentType==1){
                        getConfirmBuyData();
                    }else if(intentType==2){
                        getConfirmRentData();
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "您还未阅读并同意《机汇通交易保证金服务协议》");
                }
                break;
            // Opens NewProtocolActivity with the agreement title and page address passed as
            // extras.
            case R.id.tv_protocol:
                startActivity(new Intent(this, NewProtocolActivity.class).putExtra("title", "机汇通交易保证金服务协议")
                        .putExtra("url", "https://www.equipment-trade.example/app-web//jsp/deposit_agreement.html"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(JSONObject data, int id) {
        // httpCode is read from the JSON body, not the transport status; only 200 is acted on, and
        // any other code leaves the screen unchanged without a message.
        int httpCode = -1;
        switch (id){
            // The detail gives the bid number and the deposit, chosen as the bid deposit screens do;
            // that deposit goes to the pay dialog.
            case GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DETAIL:
                httpCode = data.optInt("httpCode");
                if(httpCode==200){
                    Gson gson = new Gson();
                    RecoverySaleBidBondBean mRecoverySaleBidBondBean = gson.fromJson(data.toString(),RecoverySaleBidBondBean.class);
                    RecoverySaleBidBondBean.DataBean buyData = mRecoverySaleBidBondBean.getData();
                    txtMaterialConfirmBidNo.setText("投标编号：" + buyData.getBidNumber());
                    // If isBuy is "0" the unBondPrice is used, otherwise isBondPrice; e.g. isBuy
                    // "0" with unBondPrice "500.00" gives money "500.00", which is shown and later
                    // paid.
                    money = "0".equals(buyData.getIsBuy()) ? buyData.getUnBondPrice() : buyData.getIsBondPrice();
                    txtMaterialPrice.setText(money);
                }
                break;
            case GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DEPOSIT:
                httpCode = data.optInt("httpCode");
                if(httpCode==200){
                    // payType has to be set before the dialog opens, because onActivityResult
                    // reads it to decide which screens to close when payment returns as an
                    // activity result.
                    payType=GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DEPOSIT;
                    // The charge string taken from data and the stored money go to the dialog, and
                    // the callback below handles the success or failure it reports.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 27, data.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String payResult, String responseData) {
                            // AppManager is asked to finish the purchase bid detail and list
                            // screens, so the contact screen opened next replaces the whole bid
                            // flow rather than stacking on it.
                            finish();
                            AppManager.getAppManager().finishActivity(MachineCheckBuyBidDetailActivity.class);
                            AppManager.getAppManager().finishActivity(MachineBuyCheckBidListActivity.class);
                            startActivity(new Intent(MachineReleaseConfirmBidActivity.this, MachineReleaseCheckContactActivity.class).putExtra("id", bidId)
                                    .putExtra("intentType",intentType));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String errorMessage) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
            case GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DETAIL:
                httpCode = data.optInt("httpCode");
                if (httpCode == 200) {
                    Gson gson = new Gson();
                    RecoverySaleBidBondBean mRecoverySaleBidBondBean = gson.fromJson(data.toString(), RecoverySaleBidBondBean.class);
                    RecoverySaleBidBondBean.DataBean rentData = mRecoverySaleBidBondBean.getData();
                    txtMaterialConfirmBidNo.setText("投标编号：" + rentData.getBidNumber());
                    money = "0".equals(rentData.getIsBuy()) ? rentData.getUnBondPrice() : rentData.getIsBondPrice();
                    txtMaterialPrice.setText(money);

                }
                break;
            case GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DEPOSIT:
                httpCode = data.optInt("httpCode");
                if (httpCode == 200) {
                    // Same as the purchase case, but payType marks a rental so onActivityResult
                    // closes the rental screens.
                    payType=GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DEPOSIT;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 31, data.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String payResult, String responseData) {
                            finish();
                            AppManager.getAppManager().finishActivity(MachineCheckRentBidDetailActivity.class);
                            AppManager.getAppManager().finishActivity(MachineRentCheckBidListActivity.class);
                            // The extra is fixed at 2 here; this case is only reached through the
                            // rental charge request, which is only sent when intentType is 2.
                            startActivity(new Intent(MachineReleaseConfirmBidActivity.this, MachineReleaseCheckContactActivity.class).putExtra("id", bidId)
                                    .putExtra("intentType",2));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String errorMessage) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });

                }
                break;
        }
    }

    /**
     * Defaults to the purchase deposit id, so a result arriving before any charge response is
     * handled as a purchase.
     */
    private int payType = GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DEPOSIT;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends handling without any message.
        if (data == null) {
            return;
        }
        // 支付页面返回处理
        String payResult = data.getExtras().getString("pay_result");
        // A missing pay_result becomes an empty string, so the comparisons below need no null
        // check; an empty value matches none of them and nothing is shown.
        if (payResult == null) {
            payResult = "";
        }
        if (payResult.equalsIgnoreCase("success")) {
            // A success without result_data is ignored; screens are only closed when it is
            // present.
            if (!data.hasExtra("result_data")) {
            } else {
                String result = data.getExtras().getString("result_data");
                // Chooses the purchase or rental screens to close from the payType stored when the
                // charge response arrived.
                switch (payType) {
                    case GET_CP_EQUIPMENT_BUY_PAY_PUBLISH_DEPOSIT ://购买
                        finish();
                        AppManager.getAppManager().finishActivity(MachineCheckBuyBidDetailActivity.class);
                        AppManager.getAppManager().finishActivity(MachineBuyCheckBidListActivity.class);
                        startActivity(new Intent(MachineReleaseConfirmBidActivity.this, MachineReleaseCheckContactActivity.class).putExtra("id", bidId)
                                .putExtra("intentType",intentType));
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                        break;
                    case GET_CP_EQUIPMENT_RENT_PAY_PUBLISH_DEPOSIT://租赁
                        finish();
                        AppManager.getAppManager().finishActivity(MachineCheckRentBidDetailActivity.class);
                        AppManager.getAppManager().finishActivity(MachineRentCheckBidListActivity.class);
                        startActivity(new Intent(MachineReleaseConfirmBidActivity.this, MachineReleaseCheckContactActivity.class).putExtra("id", bidId)
                                .putExtra("intentType",2));
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                        break;
                }
            }
        } else if (payResult.equalsIgnoreCase("fail")) {
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        } else if (payResult.equalsIgnoreCase("cancel")) {
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        }
    }
}
