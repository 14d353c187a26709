/*
 * Shows a deposit-payment screen for the bid named by the "bidId" extra, in one of two modes
 * chosen by the "intentType" extra (48 or 50). initData picks the mode and posts a detail request,
 * and onResponse fills the price, resume and bid views through setBidDepositData, which also
 * stores bondPrice. The next button, once the agreement box is ticked, posts a charge request
 * whose reply opens a pay dialog. payType records which charge was made, so a payment result that
 * arrives later in onActivityResult ends the same way as the dialog callback. Returning from the
 * function-package purchase screen reloads the details, since the shown price depends on whether a
 * package was bought.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ZbMaterialBidDepositBean;
import com.midanor.jadewrench.ui.dialog.MtShowDepositDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * description: 支付保证金
 */
public class ZbMaterialBidDepositActivity extends BaseCommonActivity {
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
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    //查看标的详情
    public static final int GET_MT_PROJECT_MATERIAL_BOND_DETAIL = 1;
    //材料标的保证金支付
    public static final int GET_MT_PROJECT_DEPOSIT_MATERIAL_BID = 2;
    //查看中标信息详情
    public static final int GET_MT_PAYMENT_BOND_AGREE_MATERIAL_DETAIL = 3;
    //材料中标标的保证金支付
    public static final int GET_MT_PAYMENT_MATERIAL_AGREE_DEPOSIT = 4;
    /**
     * Sent as the only parameter of all four POST requests and handed back to the caller in the
     * result intent.
     */
    private String bidId = "";
    /**
     * 0 when the extra is missing, which matches neither 48 nor 50, so no details load and the
     * next button only logs its analytics event.
     */
    private int intentType = 0;
    /**
     * Price handed to the pay dialog; it stays empty until setBidDepositData has applied a detail
     * response.
     */
    private String bondPrice = "";
    /**
     * Resume kind taken from the detail data; the default "1" applies until data arrives, and only
     * "1" to "3" open a detail screen when the resume row is tapped.
     */
    private String resumeType = "1";
    private String resumeId = "";
    /**
     * Remembers which charge was last created (2 for mode 48, 4 for mode 50) so onActivityResult
     * can finish in the matching way.
     */
    private int payType = 2;
    /**
     * Passed to every deposit help dialog; initData sets it to "2" for mode 48 and "1" for mode 50
     * before the dialog is first shown.
     */
    private String targetType = "1";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_material_bid_deposit;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("提交保证金");
        mIvRight.setImageResource(R.drawable.ic_mt_deposit_tip);
        // Set before anything loads, so the caller gets RESULT_OK with this bidId whenever the
        // screen closes, back navigation included, unless another result is set later.
        setResult(RESULT_OK, new Intent().putExtra("bidId", bidId));
        switch (intentType) {
            case 48:
                //材料结构化投标
                targetType = "2";
                getBidDetailData();
                break;
            case 50:
                //材料结构化投标_选中保证金
                targetType = "1";
                getAgreeBidDetailData();
                break;
        }
        // Runs after the switch so that the automatic help dialog gets the targetType for the
        // current mode.
        setShowDialog();
    }

    /**
     * Shows the deposit help dialog automatically on a limited number of openings, counted in
     * shared preferences under "check_num".
     */
    private void setShowDialog() {
        // A stored count of -1 is taken as the first showing and saved as 1, and each later count
        // up to 5 is raised by one with a showing. Starting from -1, the dialog appears six times
        // (at -1, 1, 2, 3, 4, 5) and stops once the count is 6.
        if (PreferencesUtils.getInt(this, "check_num") == -1) {
            PreferencesUtils.putInt(this, "check_num", 1);
            MtShowDepositDialogFragment mtShowDepositDialogFragment = new MtShowDepositDialogFragment();
            mtShowDepositDialogFragment.setType(targetType);
            mtShowDepositDialogFragment.show(getSupportFragmentManager(), "showDeposit");
        } else {
            if (PreferencesUtils.getInt(this, "check_num") <= 5) {
                PreferencesUtils.putInt(this, "check_num", PreferencesUtils.getInt(this, "check_num") + 1);
                MtShowDepositDialogFragment mtShowDepositDialogFragment = new MtShowDepositDialogFragment();
                mtShowDepositDialogFragment.setType(targetType);
                mtShowDepositDialogFragment.show(getSupportFragmentManager(), "showDeposit");
            }
        }
    }

    /**
     * Loads details for mode 50; the reply reaches onResponse as
     * GET_MT_PAYMENT_BOND_AGREE_MATERIAL_DETAIL and is shown with type 2.
     */
    private void getAgreeBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/myTendering/getAgreeBondPriceInformationDetail", GET_MT_PAYMENT_BOND_AGREE_MATERIAL_DETAIL, map, this, true);
    }

    /**
     * Loads details for mode 48; the reply is handled as GET_MT_PROJECT_MATERIAL_BOND_DETAIL and
     * shown with type 1.
     */
    private void getBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/projectInformation/getBondPriceDetail", GET_MT_PROJECT_MATERIAL_BOND_DETAIL, map, this, true);
    }

    /**
     * Handles the five clickable views wired by the view binding; the help icon shows the same
     * dialog as setShowDialog but leaves the preference count untouched.
     */
    @OnClick({R.id.iv_right, R.id.txt_bond_fc_buy, R.id.rl_resume_choose, R.id.btn_engineer_deposit_next, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                //帮助
                MtShowDepositDialogFragment mtShowDepositDialogFragment = new MtShowDepositDialogFragment();
                mtShowDepositDialogFragment.setType(targetType);
                mtShowDepositDialogFragment.show(getSupportFragmentManager(), "showDeposit");
                break;
            case R.id.txt_bond_fc_buy:
                //购买功能包
                startActivityForResult(new Intent(ZbMaterialBidDepositActivity.this, MtRecruitFunctionBuyActivity.class), 1);
                break;
            case R.id.rl_resume_choose:
                //查看简历
                switch (resumeType) {
                    case "1":
                        startActivity(new Intent(ZbMaterialBidDepositActivity.this, MtMyTalentPersonalDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "2":
                        startActivity(new Intent(ZbMaterialBidDepositActivity.this, MtMyTalentTaskDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "3":
                        startActivity(new Intent(ZbMaterialBidDepositActivity.this, MtMyTalentSpecialDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                }
                break;
            case R.id.btn_engineer_deposit_next:
                //下一步提交保证金
                if (mCbTickRegister.isChecked()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_bid_price", "满堂详情页_工程资料_投标_提交报价_支付保证金");
                    switch (intentType) {
                        case 48:
                            //材料结构化投标
                            getBidData();
                            break;
                        case 50:
                            //材料结构化投标_选中保证金
                            getAgreeBidData();
                            break;
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请阅读并同意《云匠交易保证金服务协议》");
                }
                break;
            case R.id.tv_protocol://保证金协议
                startActivity(new Intent(ZbMaterialBidDepositActivity.this, NewProtocolActivity.class)
                        .putExtra("title", "云匠交易保证金服务协议")
                        .putExtra("url", "https://www.app-service.example/app-web//jsp/deposit_agreement.html"));
                break;
        }
    }

    /**
     * Creates the charge for mode 50; a successful reply sets payType to 4.
     */
    private void getAgreeBidData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/payment/createChargeOfBidProjectInformationAgreeDeposit", GET_MT_PAYMENT_MATERIAL_AGREE_DEPOSIT, map, this, true);
    }

    /**
     * Creates the charge for mode 48; a successful reply sets payType to 2.
     */
    private void getBidData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-service.example/app-web/mt/payment/createChargeOfInformationBidDeposit", GET_MT_PROJECT_DEPOSIT_MATERIAL_BID, map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int action) {
        // Each branch checks for httpCode 200 in the JSON body. The two detail replies are parsed
        // with Gson into ZbMaterialBidDepositBean and passed on with a type that selects which
        // name field is displayed.
        switch (action) {
            case GET_MT_PROJECT_MATERIAL_BOND_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    //查看标的详情
                    ZbMaterialBidDepositBean zbMaterialBidDepositBean = new Gson().fromJson(response.toString(), ZbMaterialBidDepositBean.class);
                    setBidDepositData(zbMaterialBidDepositBean.getData(), 1);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DEPOSIT_MATERIAL_BID:
                if (response.optInt("httpCode") == 200) {
                    //提交保证金
                    payType = 2;
                    // The reply's "data" string and the stored bondPrice go to the pay dialog; a
                    // success closes the whole bid flow via upSuccessData.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, response.optString("data"), bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String str, String data) {
                            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_information_bid_buy_success", "满堂详情页_工程资料_投标_提交报价_支付保证金_成功");
                            upSuccessData();
                        }

                        @Override
                        public void PayFailed(String str) {
                            ToastUtils.show(BaseApplication.getContext(), "支付失败");
                        }

                    });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PAYMENT_BOND_AGREE_MATERIAL_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    //查看中标信息详情
                    ZbMaterialBidDepositBean zbMaterialBidDepositBean = new Gson().fromJson(response.toString(), ZbMaterialBidDepositBean.class);
                    setBidDepositData(zbMaterialBidDepositBean.getData(), 2);
                }
                break;
            case GET_MT_PAYMENT_MATERIAL_AGREE_DEPOSIT:
                if (response.optInt("httpCode") == 200) {
                    //选中保证金支付
                    payType = 4;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, response.optString("data"), bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String str, String data) {
                            ToastUtils.show(getApplicationContext(), "支付成功");
                            finish();
                        }

                        @Override
                        public void PayFailed(String str) {
                            ToastUtils.show(BaseApplication.getContext(), "支付失败");
                        }

                    });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * finish() only schedules this activity to close, so the code after it still runs. It closes
     * the bid, detail and list screens tracked by AppManager, then opens the success screen with
     * intentType 3.
     */
    private void upSuccessData() {
        ToastUtils.show(getApplicationContext(), "支付成功");
        finish();
        //关闭材料投标
        AppManager.getAppManager().finishActivity(ZbMaterialBidActivity.class);
        //关闭材料标的详情
        AppManager.getAppManager().finishActivity(ZbMaterialDetailActivity.class);
        //关闭材料列表
        AppManager.getAppManager().finishActivity(ZbMaterialListActivity.class);
        //提交成功
        startActivity(new Intent(this, MtBidSuccessActivity.class).putExtra("intentType", 3));
    }

    private void setBidDepositData(ZbMaterialBidDepositBean.DataBean data, int type) {
        // The price to pay depends on the package flag. Example: isBuy "0", bondPrice "500" and
        // isBondPrice "200" give bondPrice "500", show detail block 1 and hide block 2. Any other
        // isBuy value gives "200" and the reverse visibility.
        bondPrice = "0".equals(data.getIsBuy()) ? data.getBondPrice() : data.getIsBondPrice();
        //是否购买功能包
        mLlBondDetail1.setVisibility("0".equals(data.getIsBuy()) ? View.VISIBLE : View.GONE);
        mLlBondDetail2.setVisibility("0".equals(data.getIsBuy()) ? View.GONE : View.VISIBLE);
        //未购买功能包
        mTxtBondPrice.setText(data.getBondPrice() + "元");
        mTxtBondFunctionPrice.setText("功能包用户只收" + data.getIsBondPrice() + "元哦~");
        //购买功能包
        mTxtBondPrice2.setText(data.getBondPrice() + "元");
        mTxtBondFunctionPrice2.setText(data.getIsBondPrice() + "元");
        //简历
        resumeType = data.getResumeType() == null ? "" : data.getResumeType();
        resumeId = data.getResumeId();
        switch (resumeType) {
            case "1":
                mTxtResumeType.setText("个人");
                break;
            case "2":
                mTxtResumeType.setText("作业班组");
                break;
            case "3":
                mTxtResumeType.setText("施工队");
                break;
            case "4":
                mTxtResumeType.setText("技术人员");
                break;
        }
        // type 1 (the mode 48 detail) shows getResumeName, and type 2 (the mode 50 detail) shows
        // getName.
        mTxtResumeTitle.setText(type == 1 ? data.getResumeName() : data.getName());
        mTxtEngineerBidPrice.setText(data.getTotalBidPrice() + "元");
        // A flag of "1" shows the confirmation text; any other value, null included, shows the
        // refusal text followed by getTimeRequirement.
        mTxtEngineerTimeRequire.setText("1".equals(data.getIsTimeRequirement()) ? "确认响应" : ("不响应。" + data.getTimeRequirement()));
        // A null or empty detail is shown as 无.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(data.getDetail()) ? "无" : data.getDetail());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are processed. Request code 1 is the purchase screen, and any
        // other request code is treated as a payment result carrying "pay_result".
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {//从购买功能包返回
                switch (intentType) {
                    case 48:
                        //材料结构化投标
                        targetType = "2";
                        getBidDetailData();
                        break;
                    case 50:
                        //材料结构化投标_选中保证金
                        targetType = "1";
                        getAgreeBidDetailData();
                        break;
                }
            } else {
                if (data == null) {
                    return;
                }
                /**
                 * 支付页面返回处理
                 */
                String payResult = "";
                // A missing pay_result becomes "" so none of the comparisons below match and no
                // toast appears.
                if (data.getExtras().getString("pay_result") == null) {
                    payResult = "";
                } else {
                    payResult = data.getExtras().getString("pay_result");
                }
                if (payResult.equalsIgnoreCase("success")) {
                    if (data.hasExtra("result_data")) {
                        data.getExtras().getString("result_data");
                        // A success also needs a result_data extra. payType then picks the ending
                        // from whichever charge was created last: 2 runs the full upSuccessData
                        // path and 4 just closes this screen.
                        switch (payType) {
                            case 2:
                                //材料提交保证金
                                upSuccessData();
                                break;
                            case 4:
                                //选中保证金支付
                                ToastUtils.show(this.getApplicationContext(), "支付成功");
                                finish();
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers only the period the
        // screen is visible.
        MobclickAgent.onPageStart("满堂详情页-工程资料-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-工程资料-支付保证金页面");
    }
}
