/*
 * Shows and takes the bid deposit for the bid named by the "bidId" extra. initData loads the
 * amount from payBidDepositDetail. The pay button requests a charge, and its response opens the
 * pay dialog with the charge id and the loaded amount. A successful payment closes the check page
 * of the matching kind through AppManager, opens MachineBidSuccessActivity and finishes this page.
 * intentType chooses the module path, the pay type and which check page to close.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 机械投标-交投标诚意金: the bid deposit of the "bidId" extra (intentType 1 purchase bid, 2 rent
 * bid; "addressJson" is the contact the bid was checked with). Paying it closes the check page
 * and opens MachineBidSuccessActivity.
 */
public class MachineConfirmBidActivity extends BaseCommonActivity {

    public static final int GET_BID_DEPOSIT_DETAIL = 1;
    public static final int GET_BID_DEPOSIT_CHARGE = 2;

    private TextView mTxtMoney;
    private String bidId = "";
    /**
     * Defaults to 1 when the extra is missing, the same default getIntExtra uses below.
     */
    private int intentType = 1;
    /**
     * Filled by the detail response and passed to the pay dialog; until that response arrives it
     * keeps its initial value.
     */
    private String money = "";

    private String module() {
        // Any intentType other than 2 is treated as a purchase bid.
        return intentType == 2 ? "equipmentRent" : "equipmentPurchase";
    }

    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_machine_confirm_bid;
    }

    @Override
    public void initData() {
        setTitle("请交保证金");
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 1);
        mTxtMoney = findViewById(R.id.txt_mcb_money);
        findViewById(R.id.btn_mcb_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap posts a new charge request; the pay dialog opens from its response.
                post("createBidDepositCharge", GET_BID_DEPOSIT_CHARGE);
            }
        });
        // The amount is requested once, when the page opens.
        post("payBidDepositDetail", GET_BID_DEPOSIT_DETAIL);
    }

    private void post(String action, int what) {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.equipment-trade.example/app-web/cp/" + module() + "/" + action, what, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int what) {
        // A non-200 answer only toasts the server message, so a failed charge request opens no pay
        // dialog.
        if (response.optInt("httpCode") != 200) {
            ToastUtils.show(getApplicationContext(), response.optString("msg"));
            return;
        }
        switch (what) {
            case GET_BID_DEPOSIT_DETAIL:
                JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    // The amount is kept as the server's string, for example "500" shows
                    // "投标诚意金：500元".
                    money = data.optString("bondPrice");
                    mTxtMoney.setText("投标诚意金：" + money + "元");
                }
                break;
            case GET_BID_DEPOSIT_CHARGE:
                // The pay type constant follows intentType, and the response's "data" string is
                // passed as the charge to pay.
                DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this,
                        intentType == 2 ? PayDialog.EQUIPMENT_RENT_BID_DEPOSIT : PayDialog.EQUIPMENT_PURCHASE_BID_DEPOSIT,
                        response.optString("data"), money, new PayDialog.onPayClick() {
                            @Override
                            public void PaySuccess(String payResult, String payDetail) {
                                ToastUtils.show(BaseApplication.getContext(), "支付成功");
                                // Closes the check page that led here, MachineRentCheckBidActivity
                                // for rent and MachineBuyCheckBidActivity otherwise, before
                                // showing the success page.
                                AppManager.getAppManager().finishActivity(intentType == 2 ? MachineRentCheckBidActivity.class : MachineBuyCheckBidActivity.class);
                                startActivity(new Intent(MachineConfirmBidActivity.this, MachineBidSuccessActivity.class).putExtra("intentType", intentType));
                                // Finishing after starting the success page removes this deposit
                                // page from the back stack.
                                finish();
                            }

                            @Override
                            public void PayFailed(String reason) {
                                ToastUtils.show(BaseApplication.getContext(), "支付失败");
                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page from AppManager's list when it is destroyed.
        AppManager.getAppManager().finishActivity(this);
    }
}
