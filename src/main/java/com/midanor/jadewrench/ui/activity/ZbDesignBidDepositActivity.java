/*
 * Android screen that shows a design-bid deposit summary and starts paying it. initData reads
 * bidId and intentType from the launching Intent, and intentType 40 or 42 picks which detail
 * endpoint is posted; the same value later picks which charge endpoint the pay button posts. Every
 * reply comes back through onResponse, keyed by the request-code constants. Detail replies fill
 * the views through setBidDepositData, which also stores bondPrice for the pay dialog, while
 * charge replies open the pay dialog with the returned data. The payment outcome arrives through
 * the dialog callback or through onActivityResult, where payType, set when the charge reply
 * arrived, chooses the success path.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.adapter.MtShowImgAdapter;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.base.BaseCommonActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.ZbDesignBidDepositBean;
import com.midanor.jadewrench.ui.dialog.MtShowDepositDialogFragment;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.ui.widget.SpaceItemRightDecoration;
import com.midanor.jadewrench.utils.AppManager;
import com.midanor.jadewrench.utils.DialogUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.pts80.framework.ui.DisplayUtil;
import com.pts80.framework.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ZbDesignBidDepositActivity extends BaseCommonActivity {

    /**
     * Request codes given to JsonRequest.doPost and switched on in onResponse; since one
     * onResponse handles all four replies, each value must stay distinct.
     */
    public static final int GET_MT_PROJECT_DESIGN_BOND_DETAIL = 1;  //工程设计投标获取保证金数据
    public static final int GET_MT_PROJECT_DEPOSIT_DESIGN_BID = 2;  //工程设计投标提交保证金
    public static final int GET_MT_PAYMENT_BOND_DESIGN_AGREE_DETAIL = 3;  //工程设计保证金详情获取
    public static final int GET_MT_PAYMENT_DESIGN_AGREE_DEPOSIT = 4;  //答疑之后提交工程设计保证金
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_design_company)
    TextView mTxtEngineerDesignCompany;
    @BindView(R.id.txt_engineer_compay_quality)
    TextView mTxtEngineerCompayQuality;
    @BindView(R.id.txt_engineer_host_name)
    TextView mTxtEngineerHostName;
    @BindView(R.id.txt_engineer_host_quality)
    TextView mTxtEngineerHostQuality;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.btn_engineer_deposit_next)
    Button mBtnEngineerDepositNext;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_bond_detail1)
    LinearLayout mLlBondDetail1;
    @BindView(R.id.ll_bond_detail2)
    LinearLayout mLlBondDetail2;
    @BindView(R.id.txt_bond_price)
    TextView mTxtBondPrice;
    @BindView(R.id.txt_bond_function_price)
    TextView mTxtBondFunctionPrice;
    @BindView(R.id.txt_bond_price2)
    TextView mTxtBondPrice2;
    @BindView(R.id.txt_bond_function_price2)
    TextView mTxtBondFunctionPrice2;
    @BindView(R.id.rv_engineer_bid)
    RecyclerView mRvEngineerBid;
    /**
     * Taken from the Intent and may be null if the extra is absent; it is the only parameter of
     * every request and is also returned to the caller in the result Intent.
     */
    private String bidId = "";  //标ID
    /**
     * Only 40 and 42 load data or post a charge; with the default 0 or any other value the page
     * stays unfilled, and a checked pay button posts nothing.
     */
    private int intentType = 0;
    /**
     * Filled in place by setBidDepositData, which then notifies the adapter this list was handed
     * to in initImageView.
     */
    List<String>imagePaths = new ArrayList<>();
    /**
     * Empty until a detail reply arrives; it is passed to the pay dialog as the amount shown, so
     * paying before the detail loads passes "".
     */
    private String bondPrice = "";
    /**
     * Replaced by each detail reply, and becomes "" when the reply has no resume type;
     * onViewClicked uses it to choose which resume screen to open.
     */
    private String resumeType = "1";
    private String resumeId = "";
    private MtShowImgAdapter mShowAdapter;
    /**
     * Set to 2 or 4 just before the pay dialog opens; onActivityResult reads it to pick the
     * success path, and it defaults to 2.
     */
    private int payType = 2;
    /**
     * Passed to the explanation dialog's setType: "2" for intentType 40, and "1" for 42 or any
     * other value.
     */
    private String targetType = "1";

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_design_bid_deposit;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("提交保证金");
        mIvRight.setImageResource(R.drawable.ic_mt_deposit_tip);
        // The result is set up front, so the caller gets RESULT_OK with bidId however this screen
        // is closed, whether by back or after paying.
        setResult(RESULT_OK, new Intent().putExtra("bidId",bidId));
        // Must run before any detail reply reaches setBidDepositData, which calls
        // notifyDataSetChanged on mShowAdapter.
        initImageView();
        switch (intentType) {
            case 40:  //进行中的投标页面过来
                targetType = "2";
                getBidDetailData();
                break;
            case 42: //答疑之后过来
                targetType = "1";
                getAgreeBidDetailData();
                break;
        }
        // Runs after the switch so that targetType is already set for the dialog it may show.
        setShowDialog();
    }

    //判断是否弹框
    private void setShowDialog() {
        // A stored "check_num" of -1 is taken as the first visit and becomes 1; after that the
        // dialog shows while the value is at most 5. Traced: -1→1, then 1→2, 2→3, 3→4, 4→5, 5→6,
        // which is six showings in all, and from 6 onward it no longer appears automatically.
        if (PreferencesUtils.getInt(this,"check_num") == -1) {
            PreferencesUtils.putInt(this,"check_num", 1);
            MtShowDepositDialogFragment MtShownDialogFragment = new MtShowDepositDialogFragment();
            MtShownDialogFragment.setType(targetType);
            MtShownDialogFragment.show(getSupportFragmentManager(), "showDeposit");
        } else {
            if (PreferencesUtils.getInt(this,"check_num") <= 5) {
                PreferencesUtils.putInt(this,"check_num", PreferencesUtils.getInt(this,"check_num") + 1);
                MtShowDepositDialogFragment MtShownDialogFragment = new MtShowDepositDialogFragment();
                MtShownDialogFragment.setType(targetType);
                MtShownDialogFragment.show(getSupportFragmentManager(), "showDeposit");
            }
        }
    }

    private void initImageView() {
        // Item size is 63dp converted to pixels; the platform getFragmentManager is passed here,
        // not the support one used for the dialogs.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 63), getFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerBid.setLayoutManager(linearLayoutManager);
        mRvEngineerBid.addItemDecoration(new SpaceItemRightDecoration(10));
        // Inflated with the RecyclerView as parent but not attached, so layout params resolve
        // while the adapter decides placement; it shows while imagePaths is empty.
        View empty = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvEngineerBid, false);
        mShowAdapter.setEmptyView(empty);
        mRvEngineerBid.setAdapter(mShowAdapter);
    }

    //答疑之后页面获取保证金数据
    private void getAgreeBidDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // The reply returns as GET_MT_PAYMENT_BOND_DESIGN_AGREE_DETAIL and is rendered with type
        // 2, which shows the detail name as the title.
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/myTendering/getAgreeBondPriceDesignDetail", GET_MT_PAYMENT_BOND_DESIGN_AGREE_DETAIL, params, this, true);
    }

    //进行中的投标页面获取保证金数据
    private void getBidDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        // The reply returns as GET_MT_PROJECT_DESIGN_BOND_DETAIL and is rendered with type 1,
        // which shows the resume name as the title.
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/projectDesign/getBondPriceDetail", GET_MT_PROJECT_DESIGN_BOND_DETAIL, params, this, true);
    }

    @OnClick({R.id.btn_engineer_deposit_next, R.id.txt_bond_fc_buy, R.id.tv_protocol, R.id.iv_right, R.id.rl_resume_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_engineer_deposit_next:  //立即支付
                // The agreement box gates payment; while it is unchecked only a toast appears and
                // no charge request is sent.
                if (mCbTickRegister.isChecked()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_bid_buy", "满堂详情页_工程设计_投标_提交报价_支付保证金");
                    // Mirrors the detail-loading switch: 40 posts the in-progress bid charge and
                    // 42 posts the after-Q&A charge.
                    switch (intentType) {
                        case 40:  //进行中的投标页面过来
                            getBidData();
                            break;
                        case 42: //答疑之后过来
                            getAgreeBidData();
                            break;
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请阅读并同意《翠石交易保证金服务协议》");
                }
                break;
            case R.id.txt_bond_fc_buy:  //购买功能包
                // Request code 1 is matched in onActivityResult, which reloads the detail so the
                // bond panels and bondPrice are recomputed after the purchase.
                startActivityForResult(new Intent(this, MtRecruitFunctionBuyActivity.class), 1);
                break;
            case R.id.tv_protocol:  //跳转到交易保证金服务协议
                startActivity(new Intent(this, NewProtocolActivity.class)
                        .putExtra("title", "翠石交易保证金服务协议")
                        .putExtra("url", "https://www.app-host.example/app-web//jsp/deposit_agreement.html"));
                break;
            case R.id.iv_right:  //弹框说明
                MtShowDepositDialogFragment MtShownDialogFragment = new MtShowDepositDialogFragment();
                MtShownDialogFragment.setType(targetType);
                MtShownDialogFragment.show(getSupportFragmentManager(), "showDeposit");
                break;
            case R.id.rl_resume_choose:
                // Only types 1 to 3 open a detail screen; "4", "" or any other value does nothing.
                switch (resumeType) {
                    case "1":  //个人简历
                        startActivity(new Intent(this, MtMyTalentPersonalDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "2":
                        startActivity(new Intent(this, MtMyTalentTaskDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "3":
                        startActivity(new Intent(this, MtMyTalentSpecialDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "4":
                        break;
                }
                break;
        }
    }


    //进行中的投标页面提交保证金
    private void getBidData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/payment/createChargeOfDesignBidDeposit", GET_MT_PROJECT_DEPOSIT_DESIGN_BID, params, this, true);
    }

    //答疑之后提交保证金
    private void getAgreeBidData() {
        Map<String, String> params = new HashMap<>();
        params.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/payment/createChargeOfBidProjectDesignAgreeDeposit", GET_MT_PAYMENT_DESIGN_AGREE_DEPOSIT, params, this, true);
    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        switch (requestCode) {
            case GET_MT_PROJECT_DESIGN_BOND_DETAIL: //工程设计投标获取保证金数据
                // httpCode is a field in the JSON body, not the transport status; on 200 the whole
                // object is parsed into the bean.
                if (object.optInt("httpCode") == 200) {
                    Gson mGson = new Gson();
                    ZbDesignBidDepositBean mData = mGson.fromJson(object.toString(), ZbDesignBidDepositBean.class);
                    setBidDepositData(mData.getData(), 1);
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DEPOSIT_DESIGN_BID: //工程设计投标提交保证金
                if (object.optInt("httpCode") == 200) {
                    // Recorded before the dialog opens so that a payment result arriving in
                    // onActivityResult takes the in-progress bid success path.
                    payType = 2;
                    // object.optString("data") is the charge payload from this reply, and
                    // bondPrice is whatever the last detail reply stored.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, object.optString("data"), bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String type, String text) {
                            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_design_bid_buy_success", "满堂详情页_工程设计_投标_提交报价_支付保证金_成功");
                            // A success here unwinds the bid flow screens, while the after-Q&A
                            // success in the next case only closes this screen.
                            upSuccessData();
                        }

                        @Override
                        public void PayFailed(String text) {
                            ToastUtils.show(BaseApplication.getContext(), "支付失败");
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
            case GET_MT_PAYMENT_BOND_DESIGN_AGREE_DETAIL: //工程设计保证金详情获取
                // A non-200 detail reply leaves the views as they were, with no message shown.
                if (object.optInt("httpCode") == 200) {
                    Gson mGson = new Gson();
                    ZbDesignBidDepositBean mData = mGson.fromJson(object.toString(), ZbDesignBidDepositBean.class);
                    setBidDepositData(mData.getData(), 2);
                }
                break;
            case GET_MT_PAYMENT_DESIGN_AGREE_DEPOSIT: //答疑之后提交工程设计保证金
                if (object.optInt("httpCode") == 200) {
                    // Value 4 makes onActivityResult only toast and finish on success, matching
                    // this dialog's own success callback.
                    payType = 4;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, object.optString("data"), bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String type, String text) {
                            ToastUtils.show(getApplicationContext(), "支付成功");
                            finish();
                        }

                        @Override
                        public void PayFailed(String text) {
                            ToastUtils.show(BaseApplication.getContext(), "支付失败");
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), object.optString("msg"));
                }
                break;
        }
    }

    //支付成功数据更新
    private void upSuccessData() {
        ToastUtils.show(getApplicationContext(), "支付成功");
        finish();
        // The bid, detail and list screens of this flow are closed before the success screen
        // opens; finish only requests the close, so startActivity below still launches
        // MtBidSuccessActivity with intentType 1.
        AppManager.getAppManager().finishActivity(ZbDesignBidActivity.class);
        AppManager.getAppManager().finishActivity(ZbDesignDetailActivity.class);
        AppManager.getAppManager().finishActivity(ZbDesignListActivity.class);
        startActivity(new Intent(this, MtBidSuccessActivity.class).putExtra("intentType", 1));
    }

    //设置保证金内容数据
    private void setBidDepositData(ZbDesignBidDepositBean.DataBean data, int type) {
        // isBuy "0" charges the full bond; otherwise the reduced one is charged. Example:
        // bondPrice "500", isBondPrice "200", isBuy "0" gives 500, shows panel 1 with "500元" and
        // the "只收200元" hint; with isBuy "1" it gives 200 and shows panel 2.
        bondPrice =  "0".equals(data.getIsBuy())?data.getBondPrice():data.getIsBondPrice();
        mLlBondDetail1.setVisibility("0".equals(data.getIsBuy()) ? View.VISIBLE : View.GONE);
        mLlBondDetail2.setVisibility("0".equals(data.getIsBuy()) ? View.GONE : View.VISIBLE);
        mTxtBondPrice.setText(data.getBondPrice()+"元");
        mTxtBondFunctionPrice.setText("功能包用户只收"+data.getIsBondPrice()+"元哦~");
        mTxtBondPrice2.setText(data.getBondPrice()+"元");
        mTxtBondFunctionPrice2.setText(data.getIsBondPrice()+"元");

        // Null becomes "" because a switch on a null String throws NullPointerException.
        resumeType = data.getResumeType() == null ? "" : data.getResumeType();
        resumeId = data.getResumeId();
        // Resume types 1 to 4 are shown by label; any other value, or a missing one (stored as ""),
        // leaves the previous text.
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
        mTxtResumeTitle.setText(type == 1 ? data.getResumeName() : data.getName());  //投标界面过来显示简历名称，答疑之后显示详单名称
        mTxtEngineerBidPrice.setText(data.getTotalBidPrice()+"元");
        mTxtEngineerTimeRequire.setText(data.getTimeRequirements());
        mTxtEngineerDesignCompany.setText(data.getDesignUnit());
        mTxtEngineerCompayQuality.setText(data.getUnitQualification());
        mTxtEngineerHostName.setText(data.getHostName());
        mTxtEngineerHostQuality.setText(data.getHostQualification());
        // The picture field is a JSON array string; the list is replaced only when it is
        // non-empty, so an empty value keeps any earlier images.
        if (!TextUtils.isEmpty(data.getProjectPicture())) {
			imagePaths.clear();
			imagePaths.addAll(new Gson().<List<String>>fromJson(data.getProjectPicture(), new TypeToken<List<String>>() {
            }.getType()));
			mShowAdapter.notifyDataSetChanged();
		}
        // An empty or null detail shows "无" in place of blank text.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(data.getDetail()) ? "无" : data.getDetail());
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result code is ignored whatever the
        // request.
        if (resultCode == RESULT_OK) {
            // Reloading sets targetType exactly as initData does, so the two paths stay
            // consistent.
            if (requestCode == 1) {  //购买完成
                switch (intentType) {
                    case 40:  //进行中的投标页面过来
                        targetType = "2";
                        getBidDetailData();
                        break;
                    case 42: //答疑之后过来
                        targetType = "1";
                        getAgreeBidDetailData();
                        break;
                }
            } else {
                // Any request code other than 1 is read as a payment result carrying a
                // "pay_result" extra.
                if (data == null) {
                    return;
                }

                String resultPay = data.getExtras().getString("pay_result");
                // A missing result becomes "", which matches none of the branches below and so
                // does nothing.
                if (resultPay == null) {
                    resultPay = "";
                }
                // Success acts only when "result_data" is present; payType then chooses between
                // unwinding the bid flow (2) and simply closing (4).
                if (resultPay.equalsIgnoreCase("success")) {
                    if (data.hasExtra("result_data")) {
                        data.getExtras().getString("result_data");

                        switch (payType) {
                            case 2:  //标的保证金
                                upSuccessData();
                                break;
                            case 4:
                                ToastUtils.show(getApplicationContext(), "支付成功");
                                finish();
                                break;
                        }

                    }
                } else if (resultPay.equalsIgnoreCase("fail")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");
                } else if (resultPay.equalsIgnoreCase("cancel")) {
                    ToastUtils.show(MyApplication.getContext(), "支付失败");

                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page time brackets exactly when the
        // screen is visible.
        MobclickAgent.onPageStart("满堂详情页-工程设计-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-工程设计-支付保证金页面");
    }
}
