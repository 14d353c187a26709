/*
 * Runs a purchase screen where the user buys either a function package or a single-use fee order.
 * initData reads the mode and ids from the launching intent, then requests package data.
 * onResponse routes each reply by its request tag. The package reply caches functionId and three
 * single-use prices in fields and fills the labels. Later clicks post a purchase or order-creation
 * request, and that reply opens a pay dialog using the cached price. The prices stay "0.00" until
 * the package reply arrives. A successful payment sets RESULT_OK and finishes; onActivityResult
 * handles a pay result returned by another activity in the same way.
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
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.FunctionPurchaseBean;
import com.midanor.jadewrench.model.bean.MtBuyFunctionBean;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MtRecruitFunctionBuyActivity extends BaseCommonActivity {

    /**
     * Request tags: each is passed to JsonRequest.doPost and comes back as the tag argument of
     * onResponse, which uses it to pick the branch.
     */
    public static final int GET_MT_FUNCTION_PACKAGE = 1;//获取满堂功能包
    public static final int GET_PURCHASE_FUNCTION = 2;//购买功能包
    public static final int GET_MT_WORK_TEAM_SINGLE_CHARGE = 100;//接口创建‘单次获取职位详情费用’订单 -传参简历id
    public static final int GET_MT_RECRUIT_SINGLE_PAY = 101;//接口创建‘发布项目招工单次应支付费用’订单 -传参招工id
    public static final int GET_MT_WORK_TEAM_SINGLE_CHARGE_APPLICANT = 102;//创建同意申请者后，工人信息费，给发布单位的订单 -传参投递id
    @BindView(R.id.img_tip)
    ImageView mImgTip;
    @BindView(R.id.txt_single_desc)
    TextView mTxtSingleDesc;
    @BindView(R.id.txt_mt_recruit_single)
    TextView mTxtMtRecruitSingle;
    @BindView(R.id.txt_function_desc)
    TextView mTxtFunctionDesc;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.tv_agree_dec)
    TextView mTvAgreeDec;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.txt_mt_recruit_buy)
    TextView mTxtMtRecruitBuy;
    @BindView(R.id.ll_single_info)
    LinearLayout mLlSingleInfo;
    private int tabNum;
    /**
     * category only chooses which analytics event fires after a GET_MT_WORK_TEAM_SINGLE_CHARGE
     * payment succeeds.
     */
    private int category; //0专业施工队，1劳务团队，2个人简历
    /**
     * 跳转
     * 0 购买功能包
     * 1获取工人详细信息（专业施工队）
     * 2获取个人详细信息（个人简历）
     * 3获取发布方联系方式
     */
    private int intentType = 0;
    /**
     * The three ids start as "" but are overwritten in initData by getStringExtra, which yields
     * null when the extra is absent; the request builders send whatever value is held.
     */
    private String recruitmentId = "";
    private String resumeId = "";
    private String functionId = "";
    /**
     * The three prices are replaced by setMtFunctionData and then passed as the amount to the
     * matching single-use pay dialog.
     */
    private String viewTelephonePrice = "0.00";//劳务团队单次
    private String viewPrice = "0.00";//个人简历单次
    private String vecruitPrice = "0.00";//' 同意招工(投递)显示信息价格'
    private String deliveryId = "";//投递id

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_recruit_function_buy;
    }

    @Override
    public void initData() {
        // Missing int extras default to 0, so a bare launch behaves as package-only mode
        // (intentType 0).
        tabNum = getIntent().getIntExtra("tabNum", 0);
        category = getIntent().getIntExtra("category", 0);
        intentType = getIntent().getIntExtra("intentType", 0);
        resumeId = getIntent().getStringExtra("resumeId");
        recruitmentId = getIntent().getStringExtra("recruitmentId");
        deliveryId = getIntent().getStringExtra("deliveryId");
        // Only intentType 0 hides the single-purchase section; every other value shows it,
        // including values above 3, for which setMtFunctionData sets no text.
        if(intentType==0) {
            mLlSingleInfo.setVisibility(View.GONE);
        }else {
            mLlSingleInfo.setVisibility(View.VISIBLE);
        }
        setTitle("购买满堂服务");
        getFunctionData();
    }

    private void getFunctionData() {
        Map<String, String> param = new HashMap<>();
        // The package request carries an empty parameter map.
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/public/functionPackageType", GET_MT_FUNCTION_PACKAGE,
                param, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // Each branch treats the body field httpCode == 200 as success and otherwise toasts the
        // server's msg.
        switch (tag) {
            case GET_MT_FUNCTION_PACKAGE:
                if (response.optInt("httpCode") == 200) {
                    // The whole response is mapped by Gson, and only its data part is used to fill
                    // the screen.
                    MtBuyFunctionBean mtBuyFunctionBean = new Gson().fromJson(response.toString(), MtBuyFunctionBean.class);
                    setMtFunctionData(mtBuyFunctionBean.getData());
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_PURCHASE_FUNCTION:
                if (response.optInt("httpCode") == 200) {
                    FunctionPurchaseBean buyData = new Gson().fromJson(response.toString(), FunctionPurchaseBean.class);
                    // The dialog gets the created order's id and its payAmount turned into a
                    // string by concatenation with "".
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 7, buyData.getData().getId(), "" + buyData.getData().getPayAmount(),
                            new PayDialog.onPayClick() {
                                @Override
                                public void PaySuccess(String msg, String data) {
                                    MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_myHome_package_pay_success", "满堂_我的_立即购买_点击购买成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void PayFailed(String msg) {
                                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                                }
                            });
                }else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            // This tag is sent only by buySingleForResume (intentType 2), so the charged amount is
            // viewPrice and the order id is the plain data string.
            case GET_MT_WORK_TEAM_SINGLE_CHARGE://劳务团队单次支付
                if (response.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_workteam_getTelePhone_buy", "满堂详情页_劳务资源_作业班组_获取联系方式_单次付费");
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 34, response.optString("data"), viewPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String msg, String data) {
                            // All three cases set RESULT_OK and finish and differ only in the
                            // event logged; a category outside 0–2 leaves the screen open with no
                            // result set.
                            switch (category) {
                                case 0: //专业施工队
                                    setResult(RESULT_OK);
                                    MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_constructionteam_getTelePhone_success", "满堂详情页_劳务资源_专业施工队_获取联系方式_单次付费_成功");
                                    finish();
                                    break;
                                case 1://劳务团队
                                    setResult(RESULT_OK);
                                    MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_workteam_getTelePhone_success", "满堂详情页_劳务资源_作业班组_获取联系方式_单次付费_成功");

                                    finish();
                                    break;
                                case 2://个人简历
                                    setResult(RESULT_OK);
                                    MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_persion_getTelePhone_success", "满堂详情页_劳务资源_个人简历_获取联系方式_单次付费_成功");

                                    finish();
                                    break;
                            }
                        }

                        @Override
                        public void PayFailed(String msg) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            // This tag is sent only by getSingleForRecruit (intentType 1), so the dialog charges
            // viewTelephonePrice.
            case GET_MT_RECRUIT_SINGLE_PAY://发布招工单次支付
                if (response.optInt("httpCode") == 200) {
                    MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_myResume_delivery_singleBuy", "满堂详情页_工程招工_投递简历_投递成功_获取联系方式_单次付费");

                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 59, response.optString("data"), viewTelephonePrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String msg, String data) {
                            MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_myResume_delivery_singleBuy_success", "满堂详情页_工程招工_投递简历_投递成功_获取联系方式_单次付费_成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void PayFailed(String msg) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");

                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }

                break;
            // This tag is sent only by buySingleForRecruitCheck (intentType 3); it charges
            // vecruitPrice and logs no analytics event.
            case GET_MT_WORK_TEAM_SINGLE_CHARGE_APPLICANT:
                if (response.optInt("httpCode") == 200) {
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, 55, response.optString("data"), vecruitPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String msg, String data) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void PayFailed(String msg) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }
    }

    /**
     * Caches the package id and the single-use prices that buyFunction and the pay dialogs read
     * later, then fills the labels for the current intentType.
     */
    private void setMtFunctionData(MtBuyFunctionBean.DataBean data) {
        functionId = data.getFunctionPackage().getFunctionId();
        viewTelephonePrice = data.getViewTelephonePrice();
        viewPrice = data.getViewPrice();
        vecruitPrice = data.getVecruitPrice();

        // The icon is a relative path appended to the static base URL, and it is loaded only when
        // non-empty.
        if (!TextUtils.isEmpty(data.getFunctionPackage().getIcon())) {
            GlideImageLoader.loadImage(getApplicationContext(), mImgTip, "https://www.service.example/static-web/" + data.getFunctionPackage().getIcon());
        }
        /**
         * 跳转
         * 0 购买功能包
         * 1获取工人详细信息（专业施工队）
         * 2获取个人详细信息（个人简历）
         * 3获取发布方联系方式
         */
        switch (intentType) {
            // intentType picks the description and the price label shown on the single-purchase
            // button, for example "购买(¥" + "5.00" + ")" gives 购买(¥5.00); for 0 or unknown types
            // the layout's defaults stay.
            case 1:
                mTxtSingleDesc.setText(data.getSingleRecruitDescribe());
                mTxtMtRecruitSingle.setText("购买(¥" + data.getViewTelephonePrice() + ")");
                break;
            case 2:
                mTxtSingleDesc.setText(data.getSingleResumeDescribe());
                mTxtMtRecruitSingle.setText("购买(¥" + data.getViewPrice() + ")");
                break;
            case 3:
                mTxtSingleDesc.setText(data.getSingleFlag());
                mTxtMtRecruitSingle.setText("购买(¥" + data.getVecruitPrice() + ")");
                break;
        }
        mTxtFunctionDesc.setText(data.getFunctionPackage().getIntroduce());
        // The package price goes through CommonUtils.stringToNum before display, so the label has
        // the form "¥ <price>元/<validityTerm>".
        mTxtMtRecruitBuy.setText("¥ " + CommonUtils.stringToNum("" + data.getFunctionPackage().getPrice()) + "元/" + data.getFunctionPackage().getValidityTerm());
    }

    /**
     * One handler serves all three clickable views; the generated binding class wires their
     * listeners.
     */
    @OnClick({R.id.tv_protocol, R.id.txt_mt_recruit_single, R.id.txt_mt_recruit_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol:
                Intent intent = new Intent(MtRecruitFunctionBuyActivity.this, NewProtocolActivity.class);
                intent.putExtra("title", "示例版块功能包服务协议");
                intent.putExtra("url", "https://www.service.example/app-web//jsp/function_agreement.html");
                startActivity(intent);
                break;
            case R.id.txt_mt_recruit_buy:
                // The package is bought only after the agreement checkbox is ticked; otherwise a
                // toast asks the user to agree.
                if (mCbTickRegister.isChecked()) {
                    buyFunction();
                } else {
                    ToastUtils.show(getApplicationContext(), "您未同意协议哦~");
                }
                break;
            case R.id.txt_mt_recruit_single:
                // intentType maps to the order request: 1 posts the recruitment id, 2 the resume
                // id, 3 the delivery id; each reply later opens its own pay dialog.
                switch (intentType) {
                    case 1:
                        getSingleForRecruit();
                        MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_constructionteam_getTelePhone_buy", "满堂详情页_劳务资源_专业施工队_获取联系方式_单次付费");
                        break;
                    case 2:
                        MobclickAgent.onEvent(MtRecruitFunctionBuyActivity.this, "mt_persion_getTelePhone_buy", "满堂详情页_劳务资源_个人简历_获取联系方式_单次付费");
                        buySingleForResume();
                        break;
                    case 3:
                        buySingleForRecruitCheck();
                        break;
                }
                break;
        }
    }

    /**
     * 购买功能包
     */
    public void buyFunction() {
        Map<String, String> param = new HashMap<>();
        // userId comes from shared preferences, and functionIds is the id cached from the package
        // reply, still "" if that reply has not arrived.
        param.put("userId", PreferencesUtils.getString(getApplicationContext(), "userId"));
        param.put("functionIds", functionId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/fc/functionPackage/purchaseFunction", GET_PURCHASE_FUNCTION,
                param, this, true);
    }

    /**
     * 接口创建‘发布项目招工单次应支付费用’订单
     */
    private void getSingleForRecruit() {
        Map<String, String> param = new HashMap<>();
        // recruitmentId comes straight from the intent extra; this request passes false as its
        // last flag, where the other posts pass true.
        param.put("recruitmentId", recruitmentId);//招工id
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/payment/createSingleProjectRecruitment", GET_MT_RECRUIT_SINGLE_PAY,
                param, this, false);
    }

    /**
     * 创建同意申请者后，工人信息费，给发布单位的订单
     */
    private void buySingleForRecruitCheck() {
        Map<String, String> param = new HashMap<>();
        // Creates the fee order tied to an accepted delivery, identified only by deliveryId.
        param.put("deliveryId", deliveryId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/payment/createSingleChargeOfAgreeApplicant", GET_MT_WORK_TEAM_SINGLE_CHARGE_APPLICANT,
                param, this, true);
    }


    /**
     * 接口创建‘单次获取职位详情费用’
     */
    public void buySingleForResume() {
        Map<String, String> param = new HashMap<>();
        // Sends the resume id; the reply's data field is used as the order id in the pay dialog.
        param.put("resumeId", resumeId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/payment/createSingleChargeOfgetInformation", GET_MT_WORK_TEAM_SINGLE_CHARGE,
                param, this, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on a result that carries no data intent.
        if (data == null) {
            return;
        }

        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String payResult = data.getExtras().getString("pay_result");
        // Normalising null to "" keeps the equalsIgnoreCase checks below from throwing; any
        // unlisted value falls through with no action.
        if (payResult == null)
            payResult = "";
        if (payResult.equalsIgnoreCase("success")) {
            // A success is acted on only when the result_data extra is present; otherwise nothing
            // happens.
            if (data.hasExtra("result_data")) {
                data.getExtras().getString("result_data");
                // The condition covers modes 0 to 3. finish does not end this method, so the
                // success toast still shows after the screen is asked to close.
                if (intentType == 0 || intentType == 1 || intentType == 2 || intentType == 3) {
                    setResult(RESULT_OK);
                    finish();
                }
                ToastUtils.show(getApplicationContext(), "支付成功");
            }
        } else if (payResult.equalsIgnoreCase("fail")) {
            ToastUtils.show(MyApplication.getContext(), "支付失败");

        } else if (payResult.equalsIgnoreCase("cancel")) {
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause so analytics can time each visit to the
        // page.
        MobclickAgent.onPageStart("满堂-我的-立即购买页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂-我的-立即购买页面");
    }
}
