/*
 * Shows the deposit owed on a material bid and starts paying it. initData reads bidId and
 * intentType from the Intent and posts one of two detail requests, both answered under request
 * code 1. onResponse then hands the parsed data to setDetail, which fills the views and picks the
 * amount to pay. Confirm, with the agreement box ticked, posts one of two charge requests; the
 * reply opens a pay dialog with that amount. payType remembers which charge flow ran, so
 * onActivityResult can finish a payment that returns through an Intent result the same way the
 * dialog callbacks do.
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
import com.midanor.jadewrench.model.bean.RecoverySaleBidBondBean;
import com.midanor.jadewrench.model.bean.RecoverySaleBidDetailBean;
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

public class RecoverySaleBidBondActivity extends BaseCommonActivity {
    /**
     * Request codes passed to JsonRequest.doPost and switched on in onResponse; both detail
     * endpoints share code 1.
     */
    public static final int GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT_NEW_DETAIL = 1;
    public static final int GET_UN_SALE_USED_MATERIAL_CREATE_DEPOSIT_CHARGE = 2;
    public static final int GET_UN_SALE_USED_MATERIAL_PUBLISH_DEPOSIT = 3;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.txt_bond_price)
    TextView mTxtBondPrice;
    @BindView(R.id.txt_bond_function_price)
    TextView mTxtBondFunctionPrice;
    @BindView(R.id.ll_bond_detail1)
    LinearLayout mLlBondDetail1;
    @BindView(R.id.txt_bond_price2)
    TextView mTxtBondPrice2;
    @BindView(R.id.txt_bond_function_price2)
    TextView mTxtBondFunctionPrice2;
    @BindView(R.id.ll_bond_detail2)
    LinearLayout mLlBondDetail2;
    @BindView(R.id.rl_recovery_contact)
    RelativeLayout mRlRecoveryContact;
    @BindView(R.id.txt_contact_name)
    TextView mTxtContactName;
    @BindView(R.id.txt_contact_phone)
    TextView mTxtContactPhone;
    @BindView(R.id.txt_contact_address)
    TextView mTxtContactAddress;
    @BindView(R.id.txt_material_orderNo)
    TextView mTxtMaterialOrderNo;
    @BindView(R.id.txt_recovery_sale_check_price)
    TextView mTxtRecoverySaleCheckPrice;
    @BindView(R.id.txt_recovery_sale_check_num)
    TextView mTxtRecoverySaleCheckNum;
    @BindView(R.id.txt_recovery_sale_check_payMethod)
    TextView mTxtRecoverySaleCheckPayMethod;
    @BindView(R.id.txt_recovery_sale_check_amount)
    TextView mTxtRecoverySaleCheckAmount;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.btn_material_bid_confirm)
    Button mBtnMaterialBidConfirm;
    /**
     * Sent as the only parameter of every request here; filled from the "bidId" extra in initData.
     */
    private String bidId = "";
    /**
     * Amount handed to the pay dialog; stays empty until setDetail runs, so a charge answered
     * before the detail would pass "".
     */
    private String money = "";
    /**
     * Consulted only by the confirm click's isPayDeposit check.
     */
    RecoverySaleBidDetailBean.DataBean dataBean = new RecoverySaleBidDetailBean.DataBean();
    /**
     * 1 selects the bid flow (bid-detail and bid-charge requests, payType 2 outcome); any other
     * value selects the supplier flow.
     */
    private int intentType = 1;
    /**
     * Set to 2 or 3 just before a pay dialog opens; onActivityResult uses it to choose how a
     * successful external payment ends.
     */
    private int payType = 2;
    /**
     * Passed to every deposit explanation dialog; initData sets "2" for intentType 1 and "1"
     * otherwise.
     */
    private String targetType = "1";
    @Override
    public int setLayoutResID() {
        // Registers this screen with AppManager so payment success can close it by class;
        // onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        return R.layout.activity_recovery_sale_bid_bond;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        // Defaults to 1 when the caller sent no extra, so a missing value takes the bid flow.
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
        // Runs after targetType is set, so the dialog gets the value for this flow.
        setShowDialog();
    }

    /**
     * Shows the deposit explanation on at most six visits, counted in preferences under
     * "check_num". A first visit reads -1, stores 1 and shows. Stored values 1 to 5 are raised by
     * one and show again. Once the value reaches 6, nothing happens. The counter is written before
     * the dialog is shown.
     */
    private void setShowDialog() {
        if (PreferencesUtils.getInt(this, "check_num") == -1) {
            PreferencesUtils.putInt(this, "check_num", 1);
            RcShowDepositDialogFragment dialogFragment = new RcShowDepositDialogFragment();
            dialogFragment.setType(targetType);
            dialogFragment.setRequireType("1");
            dialogFragment.show(getSupportFragmentManager(), "showDeposit");
        }else {
            // Example: a stored 5 becomes 6 and this is the sixth and last showing; a stored 6
            // fails this test.
            if (PreferencesUtils.getInt(this, "check_num") <= 5) {
                PreferencesUtils.putInt(this, "check_num", (PreferencesUtils.getInt(this, "check_num") + 1));
                RcShowDepositDialogFragment dialogFragment = new RcShowDepositDialogFragment();
                dialogFragment.setType(targetType);
                dialogFragment.setRequireType("1");
                dialogFragment.show(getSupportFragmentManager(), "showDeposit");
            }
        }
    }

    //物资报价-保证金信息
    private void getBidDetailData() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.salvage-trade.example/app-web/um/saleUsedMaterial/payBidDepositNewDetail", GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT_NEW_DETAIL, parameters, RecoverySaleBidBondActivity.this, true);
    }

    //供应商-物资竞价-保证金信息
    private void getCheckBidDetailData() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.salvage-trade.example/app-web/um/saleUsedMaterial/paySupplierDepositNewDetail", GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT_NEW_DETAIL, parameters, RecoverySaleBidBondActivity.this, true);
    }

    @Override
    public void onResponse(JSONObject result, int method) {
        switch (method) {
            case GET_UN_SALE_USED_MATERIAL_PAY_DEPOSIT_NEW_DETAIL:
                // Success is judged by the "httpCode" field in the body, not by the HTTP status;
                // any other code shows the server's "msg".
                if (result.optInt("httpCode") == 200) {
                    RecoverySaleBidBondBean saleBidBondBean = new Gson().fromJson(result.toString(), RecoverySaleBidBondBean.class);
                    setDetail(saleBidBondBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), result.optString("msg"));
                }
                break;
            case GET_UN_SALE_USED_MATERIAL_CREATE_DEPOSIT_CHARGE:
                // A non-200 reply to either charge request is dropped without a message.
                if (result.optInt("httpCode") == 200) {
                    // Recorded before the dialog opens so a result arriving through
                    // onActivityResult is routed to the bid-flow ending.
                    payType = 2;
                    // The charge reply's "data" string and the money chosen in setDetail go to the
                    // pay dialog; 21 here and 19 below tell the two flows apart to DialogUtils.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 21, result.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String message, String code) {
                            MobclickAgent.onEvent(RecoverySaleBidBondActivity.this, "um_sell_detail_bid_price_success", "变废为宝详情页_出售信息_我的出售_提交报价_支付保证金_成功");
                            // Closes this screen and the two earlier bid screens through
                            // AppManager, then opens the success screen; onActivityResult's
                            // payType 2 branch repeats these steps.
                            AppManager.getAppManager().finishActivity(RecoverySaleBidBondActivity.class);
                            AppManager.getAppManager().finishActivity(RecoverySaleBidActivity.class);
                            AppManager.getAppManager().finishActivity(RecoverySaleDetailActivity.class);
                            startActivity(new Intent(RecoverySaleBidBondActivity.this, RecoveryBidSuccessActivity.class).putExtra("intentType", 1));
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                        }

                        @Override
                        public void PayFailed(String message) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                }
                break;
            case GET_UN_SALE_USED_MATERIAL_PUBLISH_DEPOSIT:
                if (result.optInt("httpCode") == 200) {
                    payType = 3;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 19, result.optString("data"), money, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String message, String code) {
                            // The supplier flow returns RESULT_OK to whichever screen started this
                            // one instead of opening a success screen.
                            setResult(RESULT_OK);
                            finish();
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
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
     * The parameter shadows the dataBean field, which is left unchanged. When isBuy is "0", money
     * is the unBondPrice and only the first detail block is visible; for any other value, null
     * included, money is the isBondPrice and only the second block shows. Example: isBuy "0",
     * unBondPrice "100", isBondPrice "50" gives money "100". Constant-first equals keeps a null
     * isBuy from throwing.
     */
    private void setDetail(RecoverySaleBidBondBean.DataBean dataBean) {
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
        // Unit follows the price after a slash, e.g. price 3 and unit kg give "3元/kg".
        mTxtRecoverySaleCheckPrice.setText("预购单价：" + dataBean.getPrice() + "元/" +dataBean.getUnit());
        mTxtRecoverySaleCheckNum.setText("所需数量：" + dataBean.getQty() + dataBean.getUnit());
        mTxtRecoverySaleCheckPayMethod.setText("付款方式：" + dataBean.getPaymentRemark());
        mTxtRecoverySaleCheckAmount.setText("求购总价：￥" + dataBean.getAmount() + "元");
    }

    /**
     * Handles the four clickable views wired up by the view binding, dispatching on the id.
     */
    @OnClick({R.id.iv_right, R.id.btn_material_bid_confirm, R.id.txt_bond_fc_buy, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Opens the same dialog as setShowDialog but never touches the "check_num"
                // counter.
                RcShowDepositDialogFragment dialogFragment = new RcShowDepositDialogFragment();
                dialogFragment.setType(targetType);
                dialogFragment.setRequireType("1");
                dialogFragment.show(getSupportFragmentManager(), "showDeposit");
                break;
            case R.id.btn_material_bid_confirm:
                MobclickAgent.onEvent(this, "um_sell_detail_bid_price", "变废为宝详情页_出售信息_我的出售_提交报价_支付保证金");
                // The agreement box gates both charge requests; unticked, only a prompt is shown.
                if (mCbTickRegister.isChecked()) {
                    // When isPayDeposit reports true on the dataBean field, the click does nothing
                    // further.
                    if (!dataBean.isPayDeposit()) {
                        if (intentType == 1) {
                            getSaleDepositData();
                        } else {
                            getSaleConfirmDepositData();
                        }
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请阅读并同意《汇材交易保证金服务协议》");
                }
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, NewProtocolActivity.class).putExtra("title","汇材交易保证金服务协议").putExtra("url", "https://www.salvage-trade.example/app-web//jsp/deposit_agreement.html"));
                break;
            case R.id.txt_bond_fc_buy:
                // Request code 1 brings the result back to onActivityResult, which reloads the
                // detail.
                startActivityForResult(new Intent(this, RcBuyFunctionActivity.class).putExtra("url", "https://www.salvage-trade.example/app-web/fc/functionPackage/getFunctionInfo"), 1);
                break;
        }
    }

    //报价保证金支付
    private void getSaleDepositData() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.salvage-trade.example/app-web/um/saleUsedMaterial/createBidDepositCharge", GET_UN_SALE_USED_MATERIAL_CREATE_DEPOSIT_CHARGE, parameters, RecoverySaleBidBondActivity.this, true);
    }

    //供应商-物资竞价保证金
    private void getSaleConfirmDepositData() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.salvage-trade.example/app-web/um/saleUsedMaterial/createPublishDepositCharge", GET_UN_SALE_USED_MATERIAL_PUBLISH_DEPOSIT, parameters, RecoverySaleBidBondActivity.this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in setLayoutResID.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // Return from RcBuyFunctionActivity: re-fetching the detail reruns setDetail, so the
            // shown prices and money are refreshed.
            if (requestCode == 1) {
                if (intentType == 1) {
                    getBidDetailData();
                } else {
                    mRlRecoveryContact.setVisibility(View.GONE);
                    getCheckBidDetailData();
                }
            } else {
                // Any other request code is treated as a payment result, which needs the extras on
                // the returned Intent.
                if (data == null) {
                    return;
                }
                /*
                 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
                 */
                String str = data.getExtras().getString("pay_result");
                // Null becomes "" so the equalsIgnoreCase calls below can't throw; "" matches none
                // of them and shows nothing.
                if (null == str) {
                    str = "";
                }
                if (str.equalsIgnoreCase("success")) {
                    // A success without a "result_data" extra is ignored.
                    if (data.hasExtra("result_data")) {
                        // Mirrors the PaySuccess callbacks in onResponse; if no charge ran,
                        // payType is still 2 and the bid-flow ending runs.
                        switch (payType){
                            case 2:
                                AppManager.getAppManager().finishActivity(RecoverySaleBidBondActivity.class);
                                AppManager.getAppManager().finishActivity(RecoverySaleBidActivity.class);
                                AppManager.getAppManager().finishActivity(RecoverySaleDetailActivity.class);
                                startActivity(new Intent(this, RecoveryBidSuccessActivity.class).putExtra("intentType", 1));
                                ToastUtils.show(MyApplication.getContext(), "支付成功");
                                break;
                            case 3:
                                setResult(RESULT_OK);
                                finish();
                                ToastUtils.show(MyApplication.getContext(), "支付成功");
                                break;
                        }
                    }
                } else if (str.equalsIgnoreCase("fail")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                } else if (str.equalsIgnoreCase("cancel")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Must match the page name in onPause so the analytics start and end pair up.
        MobclickAgent.onPageStart("变废为宝详情页-出售信息-填写出售投标-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("变废为宝详情页-出售信息-填写出售投标-支付保证金页面");
    }
}
