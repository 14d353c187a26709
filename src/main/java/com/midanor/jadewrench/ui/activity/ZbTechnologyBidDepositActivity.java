/*
 * Shows the deposit for the bid named by the bidId extra, loads its figures from the server and
 * starts payment. The intentType extra chooses one of two flows, 44 or 46. That value picks which
 * detail request is sent at start and which charge request the pay button sends. Every reply
 * returns through onResponse under its request code. Detail replies fill the views and store
 * bondPrice, which the later pay dialog shows, so paying depends on a detail reply having arrived.
 * Payment outcomes come through the pay dialog callbacks or through onActivityResult, and payType
 * records which success path to take.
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
import com.midanor.jadewrench.model.bean.ZbTechnologyBidDepositBean;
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
 * des  满堂-技术方案投标-提交报价-选择中标人-支付保证金
 */

public class ZbTechnologyBidDepositActivity extends BaseCommonActivity {
    /**
     * Sent as the only parameter of all four requests and returned to the caller in the result
     * intent. It becomes null if the extra is absent.
     */
    private String bidId = "";
    /**
     * Only 44 and 46 lead to requests. Any other value leaves the screen without data and the pay
     * button without an action.
     */
    private int intentType = 0;

    // 满堂-招标项目好方案-项目详情-提交报价-支付保证金基本数据
    public static final int GET_MT_PROJECT_TECHNOLOGY_BOND_DETAIL = 1;
    // 满堂-招标项目好方案-项目详情-提交报价-支付保证金
    public static final int GET_MT_PROJECT_DEPOSIT_TECHNOLOGY_BID = 2;
    // 满堂-技术方案投标-提交报价-选择中标人-支付保证金基本数据
    public static final int GET_MT_PAYMENT_BOND_AGREE_TECHNOLOGY_DETAIL = 3;
    //满堂-技术方案投标-提交报价-选择中标人-支付保证金
    public static final int GET_MT_PAYMENT_TECHNOLOGY_AGREE_DEPOSIT = 4;


    @BindView(R.id.txt_bond_price)
    TextView mTxtBondPrice;
    @BindView(R.id.ll_bond_detail1)
    LinearLayout mLlBondDetail1;
    @BindView(R.id.txt_bond_price2)
    TextView mTxtBondPrice2;
    @BindView(R.id.txt_bond_function_price)
    TextView mTxtBondFunctionPrice;
    @BindView(R.id.txt_bond_function_price2)
    TextView mTxtBondFunctionPrice2;
    @BindView(R.id.ll_bond_detail2)
    LinearLayout mLlBondDetail2;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * The amount handed to the pay dialog. It stays empty until setBidDepositData sets it from a
     * detail reply.
     */
    private String bondPrice = "";
    /**
     * Chooses which detail screen the resume row opens. It is replaced by the value in the detail
     * reply, and a null there becomes an empty string.
     */
    private String resumeType = "1";
    private String resumeId = "";
    /**
     * Set to 2 or 4 when a charge request succeeds, so that onActivityResult knows whether to run
     * the full success flow or only close the screen.
     */
    private int payType = 2;
    /**
     * Passed to the info dialog's setType. initData assigns it for each flow before the dialog is
     * first shown.
     */
    private String targetType = "1";


    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_technology_bid_deposit;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("提交保证金");
        mIvRight.setImageResource(R.drawable.ic_mt_deposit_tip);
        // The OK result carrying bidId is set first, so the caller receives it whenever this
        // screen finishes, whether or not payment happened.
        setResult(RESULT_OK, new Intent().putExtra("bidId", bidId));
        //选择中标人保证金
        switch (intentType) {
            case 44:
                //招标项目好方案-项目详情-提交报价-支付保证金
                getBidDetailData();
                // targetType is assigned after the request is sent. It is read only by
                // setShowDialog, which runs later in this same call, so the dialog still gets the
                // new value.
                targetType = "2";
                break;
            case 46:
                getAgreeBidDetailData();
                targetType = "1";
                break;
        }

        setShowDialog();
    }

    /**
     * des 是否展示支付
     */
    private void setShowDialog() {
        //第一次进来展示
        if (PreferencesUtils.getInt(this, "check_num") == -1) {
            // A counter in preferences limits how often the info dialog opens. A stored -1 becomes
            // 1 and the dialog shows. On later visits the dialog shows and the counter goes up by
            // one while the value is at most 5. Traced: -1→1, 1→2, …, 5→6 gives six showings, and
            // from 6 on nothing is shown.
            PreferencesUtils.putInt(this, "check_num", 1);
            MtShowDepositDialogFragment dialogFragment = new MtShowDepositDialogFragment();
            dialogFragment.setType(targetType);
            dialogFragment.show(getSupportFragmentManager(), "showDeposit");
        } else {
            //大于5不再展示 每次加1
            if (PreferencesUtils.getInt(this, "check_num") <= 5) {
                PreferencesUtils.putInt(this, "check_num", PreferencesUtils.getInt(this, "check_num") + 1);
                MtShowDepositDialogFragment dialogFragment = new MtShowDepositDialogFragment();
                dialogFragment.setType(targetType);
                dialogFragment.show(getSupportFragmentManager(), "showDeposit");
            }
        }
    }

    /**
     * 招标项目好方案-项目详情-提交报价-支付保证金基本数据
     */
    private void getAgreeBidDetailData() {
        // The reply arrives under GET_MT_PAYMENT_BOND_AGREE_TECHNOLOGY_DETAIL and is bound with
        // type 2, so the title shows the reply's name.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myTendering/getAgreeBondPriceTechnology", GET_MT_PAYMENT_BOND_AGREE_TECHNOLOGY_DETAIL, map, this, true);

    }

    /**
     * 招标项目好方案-项目详情-提交报价-支付保证金基本数据
     */
    private void getBidDetailData() {
        // The reply arrives under GET_MT_PROJECT_TECHNOLOGY_BOND_DETAIL and is bound with type 1,
        // so the title shows the resume name.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/technologyInformation/getBondPriceDetail", GET_MT_PROJECT_TECHNOLOGY_BOND_DETAIL, map, this, true);
    }

    @OnClick({R.id.btn_engineer_deposit_next, R.id.iv_right, R.id.rl_resume_choose, R.id.txt_bond_fc_buy,R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_bond_fc_buy:
                // Request code 1 marks this purchase. When it returns OK, onActivityResult reloads
                // the detail data so the price and the visible block reflect the purchase.
                startActivityForResult(new Intent(this, MtRecruitFunctionBuyActivity.class), 1);
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, NewProtocolActivity.class)
                        .putExtra("title", "安匠交易保证金服务协议")
                        .putExtra("url", "https://www.service.example/app-web//jsp/deposit_agreement.html"));
                break;
            case R.id.iv_right:
                //展示协议
                MtShowDepositDialogFragment dialogFragment = new MtShowDepositDialogFragment();
                // Opened on every tap, unlike setShowDialog, so the preference counter is not
                // touched.
                dialogFragment.setType(targetType);
                dialogFragment.show(getSupportFragmentManager(), "showDeposit");
                break;
            case R.id.btn_engineer_deposit_next:
                // The agreement checkbox controls payment. While it is unticked, a tap only shows
                // a toast and no charge request is sent.
                if (mCbTickRegister.isChecked()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_bid_buy", "满堂详情页_技术方案_投标_提交报价_支付保证金");
                    // Each flow sends its own charge request. Its reply sets payType and opens the
                    // pay dialog.
                    switch (intentType) {
                        case 44:
                            //招标项目好方案-项目详情-提交报价-支付保证金
                            getBidData();
                            break;
                        case 46:
                            getAgreeBidData();
                            break;
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请阅读并同意《安匠交易保证金服务协议》");
                }
                break;
            case R.id.rl_resume_choose:
                //查看简历
                switch (resumeType) {
                    // resumeType comes from the detail reply. Any value other than 1 to 3,
                    // including the empty string left after a null, opens nothing.
                    case "1":
                        startActivity(new Intent(this, MtMyTalentPersonalDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "2":
                        startActivity(new Intent(this, MtMyTalentTaskDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "3":
                        startActivity(new Intent(this, MtMyTalentSpecialDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;

                }
                break;
        }
    }

    /**
     * des 项目详情-支付保证金
     */
    private void getAgreeBidData() {
        // The reply is handled under GET_MT_PAYMENT_TECHNOLOGY_AGREE_DEPOSIT, where a successful
        // payment only closes this screen.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/payment/createChargeOfBidTechnologyAgreeDeposit", GET_MT_PAYMENT_TECHNOLOGY_AGREE_DEPOSIT, map, this, true);
    }

    /**
     * des 支付保证金数据
     */
    private void getBidData() {
        // The reply is handled under GET_MT_PROJECT_DEPOSIT_TECHNOLOGY_BID, where a successful
        // payment runs upSuccessData.
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/payment/createChargeTechnologyOfBidDeposit", GET_MT_PROJECT_DEPOSIT_TECHNOLOGY_BID, map, this, true);
    }

    @Override
    public void onResponse(JSONObject obj, int requestType) {
        // All replies pass through this method, and requestType is the code given to doPost. A
        // reply counts as successful only when its httpCode field is 200. Otherwise most branches
        // show its msg.
        Gson gson = new Gson();
        switch (requestType) {
            case GET_MT_PROJECT_TECHNOLOGY_BOND_DETAIL:
                //满堂-招标项目好方案-提交报价-支付保证金初始化
                if (obj.optInt("httpCode") == 200) {
                    ZbTechnologyBidDepositBean dataBean = gson.fromJson(obj.toString(), ZbTechnologyBidDepositBean.class);
                    setBidDepositData(dataBean.getData(), 1);
                } else {
                    ToastUtils.show(getApplicationContext(), obj.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DEPOSIT_TECHNOLOGY_BID:
                //满堂-招标项目好方案-提交报价-支付保证金
                if (obj.optInt("httpCode") == 200) {
                    // payType is set before the dialog opens, so a result that comes back through
                    // onActivityResult takes the same success path as PaySuccess here. The dialog
                    // receives the reply's data string and the stored bondPrice.
                    payType = 2;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, obj.optString("data"),
                            bondPrice, new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String transactionId, String orderNum) {
                                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_technology_bid_buy_success", "满堂详情页_技术方案_投标_提交报价_支付保证金_成功");
                                    upSuccessData();
                                }

                                @Override
                                public void PayFailed(String msg) {
                                    ToastUtils.show(BaseApplication.getContext(), "支付失败");
                                }
                            });

                } else {
                    ToastUtils.show(getApplicationContext(), obj.optString("msg"));
                }
                break;
            case GET_MT_PAYMENT_BOND_AGREE_TECHNOLOGY_DETAIL:
                //支付保证金基本数据
                if (obj.optInt("httpCode") == 200) {
                    ZbTechnologyBidDepositBean dataBean = gson.fromJson(obj.toString(), ZbTechnologyBidDepositBean.class);
                    // Type 2 makes the title use the reply's name instead of its resume name.
                    setBidDepositData(dataBean.getData(), 2);
                }
                break;
            case GET_MT_PAYMENT_TECHNOLOGY_AGREE_DEPOSIT:
                //满堂-招标预约-提交报价-支付保证金
                if (obj.optInt("httpCode") == 200) {
                    // payType 4 sends a payment result from onActivityResult down the plain close
                    // path, the same one PaySuccess below takes. That path leaves the earlier
                    // screens open.
                    payType = 4;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, obj.optString("data"),
                            bondPrice, new PayDialog.onPayClick() {

                                @Override
                                public void PaySuccess(String transactionId, String orderNum) {
                                    ToastUtils.show(getApplicationContext(), "支付成功");
                                    finish();
                                }

                                @Override
                                public void PayFailed(String msg) {
                                    ToastUtils.show(BaseApplication.getContext(), "支付失败");
                                }
                            });


                } else {
                    ToastUtils.show(getApplicationContext(), obj.optString("msg"));
                }
                break;
        }
    }

    /**
     * 报价成功
     */
    private void upSuccessData() {
        // finish only marks this screen to close, so the lines after it still run. They close the
        // bid, detail and list screens through AppManager and open the success screen with
        // intentType 2.
        ToastUtils.show(getApplicationContext(), "支付成功");
        finish();
        AppManager.getAppManager().finishActivity(ZbTechnologyBidActivity.class);
        AppManager.getAppManager().finishActivity(ZbTechnologyDetailActivity.class);
        AppManager.getAppManager().finishActivity(ZbTechnologyListActivity.class);
        startActivity(new Intent(this, MtBidSuccessActivity.class).putExtra("intentType", 2));
    }

    /**
     * 绑定数据
     */
    private void setBidDepositData(ZbTechnologyBidDepositBean.DataBean data, int type) {
        // An isBuy of "0" selects the full bondPrice and the first block. Any other value selects
        // isBondPrice and the second block. Example: with isBuy "0", bondPrice "100" and
        // isBondPrice "50", "100" is stored for the pay dialog and block one shows. With isBuy
        // "1", "50" is stored and block two shows.
        bondPrice = "0".equals(data.getIsBuy()) ? data.getBondPrice() : data.getIsBondPrice();
        mLlBondDetail1.setVisibility("0".equals(data.getIsBuy()) ? View.VISIBLE : View.GONE);
        mLlBondDetail2.setVisibility("0".equals(data.getIsBuy()) ? View.GONE : View.VISIBLE);
        mTxtBondPrice.setText(data.getBondPrice() + "元");
        mTxtBondFunctionPrice.setText("功能包用户只收" + data.getIsBondPrice() + "元哦~");
        mTxtBondPrice2.setText(data.getBondPrice() + "元");
        mTxtBondFunctionPrice2.setText(data.getIsBondPrice() + "元");
        // A null resume type becomes empty so that the string switch below does not throw. The
        // empty string matches no case and leaves the label unchanged.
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
        // Type 1 comes from the bond-detail request and type 2 from the agree request, and each
        // reply names the entry with a different field.
        if (type == 1) {
            mTxtResumeTitle.setText(data.getResumeName());
        } else {
            mTxtResumeTitle.setText(data.getName());
        }
        mTxtEngineerBidPrice.setText(data.getTotalBidPrice() + "元");
        // An empty detail shows a placeholder word instead of a blank.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(data.getDetail()) ? "无" : data.getDetail());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. Request code 1 is the purchase screen, and any other code
        // is read as the result of a payment control.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Reloads the flow's detail data so the bond amount reflects the purchase.
                // targetType is reset to the same value initData gives it.
                switch (intentType) {
                    case 44:
                        //招标项目好方案-项目详情-提交报价-支付保证金
                        targetType="2";
                        getBidDetailData();
                        break;
                    case 46:
                        targetType="1";
                        getAgreeBidDetailData();
                        break;
                }
            } else {
                if (data == null) {
                    return;
                }
                /*
                 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
                 */
                String str = data.getExtras().getString("pay_result");
                // A missing pay_result becomes empty, so the comparisons below match nothing
                // instead of throwing.
                if (str == null) {
                    str = "";
                }
                if (str.equalsIgnoreCase("success")) {
                    // 支付成功后，extra中如果存在result_data，取出校验
                    if (data.hasExtra("result_data")) {
                        String result = data.getExtras().getString("result_data");
                        // A success is acted on only when result_data is present. payType, set by
                        // the last successful charge reply, picks the full success flow (2) or a
                        // plain close (4).
                        switch (payType) {
                            case 2:
                                upSuccessData();
                                break;
                            case 4:
                                ToastUtils.show(getApplicationContext(), "支付成功");
                                finish();
                                break;
                        }
                    }
                } else if (str.equalsIgnoreCase("fail")) {
                    // Failure and cancel both show the same failure toast and leave the screen
                    // open.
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
        // Page start and page end are paired under the same name in onResume and onPause, so the
        // analytics agent can time the visit.
        MobclickAgent.onPageStart("满堂详情页-技术方案-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-技术方案-支付保证金页面");
    }
}
