/*
 * Runs the deposit (bond) payment screen for a used-material bid: it loads deposit and listing
 * details from the server, then lets the user create a deposit order and pay it. initData picks
 * one of two flows from the "intentType" extra. Type 1 loads bid deposit detail and later creates
 * a bid deposit charge; any other value hides the contact row, loads purchaser deposit detail and
 * later creates a publish deposit charge. Every server call goes through JsonRequest.doPost with a
 * request code, and onResponse routes the JSON reply by that code. Payment results arrive through
 * the PayDialog callbacks or onActivityResult, where payType, set when an order is created,
 * decides what happens after success.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidBondBean;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidDetailBean;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.ui.dialog.RcShowDepositDialogFragment;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RecoveryBuyBidBondActivity extends BaseCommonActivity {

    /**
     * Injected by ButterKnife, so each id must exist in the activity_recovery_buy_bid_bond layout.
     */
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.txt_material_orderNo)
    TextView mTxtMaterialOrderNo;
    /**
     * mLlBondDetail1 and mLlBondDetail2 are shown one at a time by setDetail: detail1 when isBuy
     * is "0", detail2 otherwise.
     */
    @BindView(R.id.ll_bond_detail1)
    LinearLayout mLlBondDetail1;
    @BindView(R.id.txt_bond_price)
    TextView mTxtBondPrice;
    @BindView(R.id.txt_bond_function_price)
    TextView mTxtBondFunctionPrice;
    @BindView(R.id.ll_bond_detail2)
    LinearLayout mLlBondDetail2;
    @BindView(R.id.txt_bond_price2)
    TextView mTxtBondPrice2;
    @BindView(R.id.txt_bond_function_price2)
    TextView mTxtBondFunctionPrice2;
    @BindView(R.id.btn_material_bid_confirm)
    Button mBtnMaterialBidConfirm;
    @BindView(R.id.txt_recovery_buy_price)
    TextView mTxtRecoveryBuyPrice;
    @BindView(R.id.txt_recovery_buy_saleNum)
    TextView mTxtRecoveryBuySaleNum;
    @BindView(R.id.txt_recovery_buy_lowNum)
    TextView mTxtRecoveryBuyLowNum;
    @BindView(R.id.txt_recovery_buy_new)
    TextView mTxtRecoveryBuyNew;
    @BindView(R.id.txt_recovery_buy_invoice)
    TextView mTxtRecoveryBuyInvoice;
    @BindView(R.id.txt_recovery_buy_tran)
    TextView mTxtRecoveryBuyTran;
    @BindView(R.id.txt_recovery_buy_amount)
    TextView mTxtRecoveryBuyAmount;
    /**
     * Must be ticked before the confirm button creates a deposit order; otherwise a toast asks the
     * user to accept the deposit agreement.
     */
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    /**
     * Hidden when intentType is not 1, both on first load and on the reload after a
     * function-package purchase.
     */
    @BindView(R.id.rl_recovery_contact)
    RelativeLayout mRlRecoveryContact;
    @BindView(R.id.txt_contact_name)
    TextView mTxtContactName;
    @BindView(R.id.txt_contact_phone)
    TextView mTxtContactPhone;
    @BindView(R.id.txt_contact_address)
    TextView mTxtContactAddress;

    /**
     * Taken from the "bidId" extra and sent as the only parameter of every request below.
     */
    private String bidId = "";
    /**
     * Amount handed to the pay dialog; it stays empty until the first detail response reaches
     * setDetail.
     */
    private String money = "";
    /**
     * Read only by the confirm button's isPayDeposit check. It is a different type from the bean
     * setDetail receives, whose parameter of the same name shadows this field inside that method.
     */
    RecoveryBuyBidDetailBean.DataBean dataBean = new RecoveryBuyBidDetailBean.DataBean();
    /**
     * A value of 1 selects the bid flow and any other value selects the purchaser/publish flow; it
     * defaults to 1 when the extra is missing.
     */
    private int intentType = 1;
    /**
     * Set to 2 or 3 when the matching deposit order is created, so onActivityResult knows whether
     * to open the success screen or return RESULT_OK to the caller.
     */
    private int payType = 2;
    /**
     * Passed to the deposit info dialog; initData sets it to "2" for intentType 1 and "1"
     * otherwise.
     */
    private String targetType = "1";

    /**
     * Request codes that onResponse switches on. Both detail endpoints reuse code 1 because their
     * replies parse into the same bean.
     */
    public static final int GET_UN_BUY_USED_MATERIAL_PAY_NEW_DEPOSIT = 1;
    public static final int GET_UN_BUY_USED_MATERIAL_CREATE_DEPOSIT_CHARGE = 2;
    public static final int GET_UN_BUY_USED_MATERIAL_PUBLISH_DEPOSIT = 3;

    /**
     * Registers the activity with AppManager before returning the layout, so the
     * AppManager.finishActivity calls elsewhere, including the one in onDestroy, refer to a
     * tracked activity.
     */
    @Override
    public int setLayoutResID() {
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_recovery_buy_bid_bond;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 1);
        setTitle("请交保证金");
        mIvRight.setImageResource(R.drawable.ic_mt_deposit);
        if (intentType == 1) {
            targetType = "2";
            getBidDetailData();
        } else {
            targetType = "1";
            mRlRecoveryContact.setVisibility(View.GONE);
            getCheckBidDetailData();
        }
        // Runs after the branch above because it reads targetType.
        setShowDialog();
    }

    /**
     * Shows the deposit explanation dialog on a capped number of visits, counted in the
     * "check_num" preference. A stored -1 is treated as the first visit and becomes 1, and any
     * value up to 5 is incremented and shown again. Trace: -1→1, then 1→2, 2→3, 3→4, 4→5, 5→6
     * gives six showings; after that, 6 fails both tests and the dialog no longer appears
     * automatically.
     */
    private void setShowDialog() {
        if (PreferencesUtils.getInt(this, "check_num") == -1) {
            PreferencesUtils.putInt(this, "check_num", 1);
            RcShowDepositDialogFragment showDepositDialogFragment = new RcShowDepositDialogFragment();
            showDepositDialogFragment.setType(targetType);
            showDepositDialogFragment.setRequireType("2");
            showDepositDialogFragment.show(getSupportFragmentManager(), "showDeposit");
        } else if (PreferencesUtils.getInt(this, "check_num") <= 5) {
            PreferencesUtils.putInt(this, "check_num", PreferencesUtils.getInt(this, "check_num") + 1);
            RcShowDepositDialogFragment showDepositDialogFragment = new RcShowDepositDialogFragment();
            showDepositDialogFragment.setType(targetType);
            showDepositDialogFragment.setRequireType("2");
            showDepositDialogFragment.show(getSupportFragmentManager(), "showDeposit");
        }
    }

    /**
     * 获取报价详情
     */
    private void getBidDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // The reply is handled under request code 1 and fills the screen through setDetail.
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web//um/purchaseUsedMaterial/payBidDepositNewDetail", GET_UN_BUY_USED_MATERIAL_PAY_NEW_DEPOSIT, params, this, true);
    }

    /**
     * 获取求购详情
     */
    private void getCheckBidDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // Uses the same request code as getBidDetailData, so the same handler parses this reply.
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/um/purchaseUsedMaterial/payPurchaserDepositNewDetail", GET_UN_BUY_USED_MATERIAL_PAY_NEW_DEPOSIT, params, this, true);
    }

    /**
     * 生成保证金订单
     */
    private void getBuyDepositData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // A successful reply (code 2) opens the pay dialog and sets payType to 2.
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/um/purchaseUsedMaterial/createBidDepositCharge", GET_UN_BUY_USED_MATERIAL_CREATE_DEPOSIT_CHARGE, params, this, true);
    }

    /**
     * 生成发布保证金订单
     */
    private void getBuyConfirmDepositData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // A successful reply (code 3) opens the pay dialog and sets payType to 3.
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/um/purchaseUsedMaterial/createPublishDepositCharge", GET_UN_BUY_USED_MATERIAL_PUBLISH_DEPOSIT, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        switch (requestCode) {
            /** 获取保证金数据 */
            case GET_UN_BUY_USED_MATERIAL_PAY_NEW_DEPOSIT:
                // Success is decided by the httpCode field inside the JSON body, not by the
                // transport status; on failure the server's msg is shown.
                if (response.optInt("httpCode") == 200) {
                    RecoveryBuyBidBondBean buyBidBondBean = new Gson().fromJson(response.toString(), RecoveryBuyBidBondBean.class);
                    setDetail(buyBidBondBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            /** 生成保证金数据 */
            case GET_UN_BUY_USED_MATERIAL_CREATE_DEPOSIT_CHARGE:
                // Unlike the detail case, a non-200 reply here shows no message.
                if (response.optInt("httpCode") == 200) {
                    payType = 2;
                    // The response's data string and the current money value go to the pay dialog.
                    // payType is set first so that a result coming back through onActivityResult
                    // follows the bid path.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 25, response.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String type, String str) {
                            com.umeng.analytics.MobclickAgent.onEvent(RecoveryBuyBidBondActivity.this, "um_buy_detail_bid_price_success", "变废为宝详情页_求购信息_我的购买_提交报价_支付保证金_成功");

                            // Closes the bid screens tracked by AppManager, including this one,
                            // then opens the success screen with intentType 2.
                            AppManager.getAppManager().finishActivity(RecoveryBuyBidBondActivity.class);
                            AppManager.getAppManager().finishActivity(RecoveryBuyBidActivity.class);
                            AppManager.getAppManager().finishActivity(RecoveryBuyDetailActivity.class);
                            startActivity(new Intent(RecoveryBuyBidBondActivity.this, RecoveryBidSuccessActivity.class).putExtra("intentType", 2));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String str) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
            /** 生成发布保证金订单 */
            case GET_UN_BUY_USED_MATERIAL_PUBLISH_DEPOSIT:
                if (response.optInt("httpCode") == 200) {
                    payType = 3;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 23, response.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String type, String str) {
                            // Returns RESULT_OK to the activity that started this screen and
                            // closes it.
                            setResult(RESULT_OK);
                            finish();
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String str) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
        }
    }

    @OnClick({R.id.btn_material_bid_confirm, R.id.tv_protocol, R.id.txt_bond_fc_buy, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_material_bid_confirm:
                // An order is created only when the agreement box is ticked and dataBean reports
                // no deposit paid yet. If isPayDeposit is true, the tap only records the analytics
                // event.
                if (mCbTickRegister.isChecked()) {
                    com.umeng.analytics.MobclickAgent.onEvent(RecoveryBuyBidBondActivity.this, "um_buy_detail_bid_price", "变废为宝详情页_求购信息_我的购买_提交报价_支付保证金");

                    if (!dataBean.isPayDeposit()) {
                        if (intentType == 1) {
                            getBuyDepositData();
                        } else {
                            getBuyConfirmDepositData();
                        }
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请阅读并同意《材宝通交易保证金服务协议》");
                }
                break;
            case R.id.txt_bond_fc_buy:
                // Request code 1 tells onActivityResult to fetch the detail again after a
                // function-package purchase, so the bond prices are reloaded.
                startActivityForResult(new Intent(this, RcBuyFunctionActivity.class).putExtra("url", "https://www.app-host.example/app-web/fc/functionPackage/getFunctionInfo"), 1);
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, NewProtocolActivity.class).putExtra("title", "材宝通交易保证金服务协议").putExtra("url", "https://www.app-host.example/app-web//jsp/deposit_agreement.html"));
                break;
            case R.id.iv_right:
                // Shown on demand here without touching the "check_num" counter.
                RcShowDepositDialogFragment showDepositDialogFragment = new RcShowDepositDialogFragment();
                showDepositDialogFragment.setType(targetType);
                showDepositDialogFragment.setRequireType("2");
                showDepositDialogFragment.show(getSupportFragmentManager(), "showDeposit");
                break;
        }
    }

    private void setDetail(RecoveryBuyBidBondBean.DataBean dataBean) {
        // Example: isBuy "0", unBondPrice "100" and isBondPrice "50" give money "100", with
        // detail1 visible showing "100元" and "功能包用户只收50元哦~". Any other isBuy gives money "50",
        // with detail2 visible showing both prices.
        money = "0".equals(dataBean.getIsBuy()) ? dataBean.getUnBondPrice() : dataBean.getIsBondPrice();
        mLlBondDetail1.setVisibility("0".equals(dataBean.getIsBuy()) ? View.VISIBLE : View.GONE);
        mLlBondDetail2.setVisibility("0".equals(dataBean.getIsBuy()) ? View.GONE : View.VISIBLE);
        mTxtBondPrice.setText(dataBean.getUnBondPrice() + "元");
        mTxtBondFunctionPrice.setText("功能包用户只收" + dataBean.getIsBondPrice() + "元哦~");
        mTxtBondPrice2.setText(dataBean.getUnBondPrice() + "元");
        mTxtBondFunctionPrice2.setText(dataBean.getIsBondPrice() + "元");
        mTxtContactName.setText(dataBean.getContactMan());
        mTxtContactPhone.setText(dataBean.getContactPhone());
        mTxtContactAddress.setText(dataBean.getAddress());
        mTxtMaterialOrderNo.setText(dataBean.getBidNumber());
        mTxtRecoveryBuyPrice.setText("预售单价：" + dataBean.getPrice() + "元/" + dataBean.getUnit());
        mTxtRecoveryBuySaleNum.setText("出售数量：" + dataBean.getQty() + dataBean.getUnit());
        mTxtRecoveryBuyLowNum.setText("起售数量：" + dataBean.getLimitQty() + dataBean.getUnit());
        // This switch has no default, so a code outside "1" to "5" leaves the view's existing
        // text; the invoice switch below falls back to "无" instead.
        switch (dataBean.getHowOld()) {
            case "1":
                mTxtRecoveryBuyNew.setText("新旧程度：全新");
                break;
            case "2":
                mTxtRecoveryBuyNew.setText("新旧程度：八成新以上");
                break;
            case "3":
                mTxtRecoveryBuyNew.setText("新旧程度：六成新以上");
                break;
            case "4":
                mTxtRecoveryBuyNew.setText("新旧程度：四成新以上");
                break;
            case "5":
                mTxtRecoveryBuyNew.setText("新旧程度：废材");
                break;
        }

        switch (dataBean.getInvoiceType()) {
            case "0":
                mTxtRecoveryBuyInvoice.setText("税票情况：无");
                break;
            case "2":
                mTxtRecoveryBuyInvoice.setText("税票情况：增值税普通发票");
                break;
            case "3":
                mTxtRecoveryBuyInvoice.setText("税票情况：增值税专用发票");
                break;
            case "4":
                mTxtRecoveryBuyInvoice.setText("税票情况：收款收据");
                break;
            default:
                mTxtRecoveryBuyInvoice.setText("无");
                break;
        }
        mTxtRecoveryBuyTran.setText("是否包运：" + dataBean.getIsTransportName());
        mTxtRecoveryBuyAmount.setText("出售总价：￥" + dataBean.getAmount() + "元");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks AppManager to finish this activity, matching the registration in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 功能包购买返回后重新加载详情
            if (requestCode == 1) {
                // Returns before the payment handling below, so this path never reads data. The
                // reload repeats the same branch as initData, including hiding the contact row.
                if (intentType == 1) {
                    getBidDetailData();
                } else {
                    mRlRecoveryContact.setVisibility(View.GONE);
                    getCheckBidDetailData();
                }
                return;
            }
            if (data == null) {
                return;
            }
            /**
             * 支付状态
             * success:支付成功，fail:支付失败，cancel:取消支付
             */
            String str = data.getExtras().getString("pay_result");
            // A missing pay_result becomes "", so none of the comparisons below match and nothing
            // is shown.
            if (str == null) {
                str = "";
            }
            if (str.equalsIgnoreCase("success")) {
                // Success is acted on only when result_data is also present. payType then picks
                // the same outcomes as the PayDialog success callbacks.
                if (data.hasExtra("result_data")) {
                    if (payType == 2) {
                        AppManager.getAppManager().finishActivity(RecoveryBuyBidBondActivity.class);
                        AppManager.getAppManager().finishActivity(RecoveryBuyBidActivity.class);
                        AppManager.getAppManager().finishActivity(RecoveryBuyDetailActivity.class);
                        startActivity(new Intent(this, RecoveryBidSuccessActivity.class).putExtra("intentType", 2));
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                    } else if (payType == 3) {
                        setResult(RESULT_OK);
                        finish();
                        ToastUtils.show(MyApplication.getContext(), "支付成功");
                    }
                }
            } else if (str.equalsIgnoreCase("fail")) {
                // "fail" and "cancel" both show this same failure toast.
                ToastUtils.show(MyApplication.getContext(), "支付失败");
            } else if (str.equalsIgnoreCase("cancel")) {
                ToastUtils.show(MyApplication.getContext(), "支付失败");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the period this
        // screen is in the foreground.
        com.umeng.analytics.MobclickAgent.onPageStart("变废为宝详情页-求购信息-填写求购投标-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("变废为宝详情页-求购信息-填写求购投标-支付保证金页面");
    }
}
