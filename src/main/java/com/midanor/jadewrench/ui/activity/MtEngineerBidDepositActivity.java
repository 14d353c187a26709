/*
 * Runs the deposit step of a bid: it reads a bid id and a flow code from the launching intent,
 * fetches that bid's deposit details, and fills the price, resume, requirement and image views
 * from the reply. The flow code picks both which detail request is sent and which payment order is
 * created when the user confirms. Each request is tagged with a request code, and onResponse
 * dispatches on that code. bondPrice and payType are set by the replies and read later by the pay
 * dialog and onActivityResult, so a detail reply must arrive before an order is created.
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
import com.midanor.jadewrench.model.bean.MtEngineerBidDepositBean;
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

public class MtEngineerBidDepositActivity extends BaseCommonActivity {

    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_bond_price)
    TextView mTxtBondPrice;
    @BindView(R.id.btn_engineer_deposit_next)
    Button mBtnEngineerDepositNext;
    @BindView(R.id.ll_bond_detail1)
    LinearLayout mLlBondDetail1;
    @BindView(R.id.ll_bond_detail2)
    LinearLayout mLlBondDetail2;
    @BindView(R.id.rv_engineer_bid)
    RecyclerView mRvEngineerBid;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;//简历类型
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;//简历名称
    @BindView(R.id.txt_engineer_pay_method)
    TextView mTxtEngineerPayMethod;//支付方式
    @BindView(R.id.txt_engineer_bid_date)
    TextView mTxtEngineerBidDate;//施工日期
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;//报价明细
    @BindView(R.id.txt_bond_function_price)
    TextView mTxtBondFunctionPrice;
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.txt_bond_price2)
    TextView mTxtBondPrice2;
    @BindView(R.id.txt_bond_function_price2)
    TextView mTxtBondFunctionPrice2;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Shows the project images from imagePaths in a horizontal list; it holds the same list
     * instance that setBidDepositData refills.
     */
    private MtShowImgAdapter mShowAdapter;

    /**
     * Sent as the only parameter of all four server requests; replaced in initData by the intent
     * extra.
     */
    private String bidId="";
    /**
     * These four codes tag outgoing requests so onResponse can tell replies apart; codes 1 and 3
     * fetch details, and 2 and 4 create payment orders.
     */
    public static final int GET_MT_PROJECT_BOND_DETAIL = 1;//获取工人找活投标详情
    public static final int GET_MT_PROJECT_DEPOSIT_BID = 2;//创建工人找活投标支付保证金
    /**
     * Only 36 and 38 are handled; with the default 0 no detail request is sent and the confirm
     * button creates no order.
     */
    private int intentType=0;
    public static final int GET_MT_PAYMENT_BOND_AGREE_DETAIL = 3;//获取包工头同意详情
    public static final int GET_MT_PAYMENT_AGREE_DEPOSIT=4;//创建包工头同意后支付保证金
    List<String> imagePaths = new ArrayList<>();
    /**
     * Filled by setBidDepositData with either the full or the reduced price, then passed to the
     * pay dialog; it stays empty until a detail reply succeeds.
     */
    private String bondPrice="";//保证金
    private String resumeType="1";//简历类型 1.个人 2.作业班组 3.施工队 4.技术人员
    private String resumeId="";//简历id
    /**
     * Set just before the pay dialog opens, so onActivityResult can choose the success path for
     * the order that was actually created.
     */
    private int payType=2;//2：投标保证金 4：包工头同意保证金
    /**
     * Passed to the deposit info dialog; initData and onActivityResult set it to "2" for flow 36
     * and "1" for flow 38.
     */
    private String targetType="1";

    @Override
    public void initData() {
        bidId=getIntent().getStringExtra("bidId");
        intentType=getIntent().getIntExtra("intentType",0);
        setTitle("提交保证金");
        mIvRight.setImageResource(R.drawable.ic_mt_deposit_tip);
        // The result is set before anything else, so the caller gets RESULT_OK with the bid id
        // however this screen closes, including the back button.
        Intent intent = new Intent();
        intent.putExtra("bidId", bidId);
        setResult(RESULT_OK, intent);
        // Image cells are sized at 63 dp, converted to pixels for the current screen density.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths, DisplayUtil.dip2px(BaseApplication.getContext(), 63),getFragmentManager());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerBid.setLayoutManager(mLayoutManager);
        mRvEngineerBid.addItemDecoration(new SpaceItemRightDecoration(10));
        // Inflated without attaching it to the list, so the adapter can show it on its own while
        // imagePaths is empty.
        View emptyview = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvEngineerBid, false);
        mShowAdapter.setEmptyView(emptyview);
        mRvEngineerBid.setAdapter(mShowAdapter);
        switch (intentType){
            case 36:
                targetType="2";
                getBidDetailData();
                break;
            case 38:
                targetType="1";
                getAgreeBidDetailData();
                break;
        }
        // A stored -1 is taken to mean no count yet. Trace: -1 shows the dialog and stores 1; each
        // stored value from 1 to 5 shows it again and adds one; once 6 is stored it no longer
        // opens by itself, so it appears automatically six times in all.
        if(PreferencesUtils.getInt(MtEngineerBidDepositActivity.this,"check_num")==-1){
            PreferencesUtils.putInt(MtEngineerBidDepositActivity.this,"check_num",1);
            MtShowDepositDialogFragment mtShowDepositDialogFragment=new MtShowDepositDialogFragment();
            mtShowDepositDialogFragment.setType(targetType);
            mtShowDepositDialogFragment.show(getSupportFragmentManager(),"showDeposit");
        }else if(PreferencesUtils.getInt(MtEngineerBidDepositActivity.this,"check_num")<=5){
            PreferencesUtils.putInt(MtEngineerBidDepositActivity.this,"check_num",PreferencesUtils.getInt(MtEngineerBidDepositActivity.this,"check_num")+1);
            MtShowDepositDialogFragment mtShowDepositDialogFragment=new MtShowDepositDialogFragment();
            mtShowDepositDialogFragment.setType(targetType);
            mtShowDepositDialogFragment.show(getSupportFragmentManager(),"showDeposit");
        }
    }

    /**
     * 获取包工头同意报价详情
     */
    private void getAgreeBidDetailData() {

        // Same single-parameter body as the other three requests; the reply comes back through
        // onResponse with code 3.
        Map<String ,String> params =new HashMap<>();
        params.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/myTendering/getAgreeBondPriceDetail", GET_MT_PAYMENT_BOND_AGREE_DETAIL, params, this, true);
    }

    /**
     * 获取工程施工投标报价详情
     */
    private void getBidDetailData() {

        Map<String ,String> params =new HashMap<>();
        params.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/project/getBondPriceDetail", GET_MT_PROJECT_BOND_DETAIL, params, this, true);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_mt_engineer_bid_deposit;
    }

    @OnClick({R.id.btn_engineer_deposit_next,R.id.txt_bond_fc_buy,R.id.iv_right,R.id.tv_protocol,R.id.rl_resume_choose})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_engineer_deposit_next:
                MobclickAgent.onEvent(BaseApplication.getContext(), "mt_project_bid_price", "满堂详情页_工程施工_投标_提交报价_支付保证金");
                // The payment order is created only while the agreement box is ticked; otherwise a
                // toast asks the user to read and accept the agreement.
                if (mCbTickRegister.isChecked()) {
                    switch (intentType){
                        case 36:
                            getBidData();
                            break;
                        case 38:
                            getAgreeBidData();
                            break;
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请阅读并同意《易工宝交易保证金服务协议》");
                }
                break;
            case R.id.txt_bond_fc_buy:
                intent = new Intent(MtEngineerBidDepositActivity.this, MtRecruitFunctionBuyActivity.class);
                // Request code 1 makes onActivityResult reload the deposit details when the
                // purchase screen returns RESULT_OK, since buying may change which price applies.
                startActivityForResult(intent,1);
                break;
            case R.id.iv_right:
            MtShowDepositDialogFragment mtShowDepositDialogFragment=new MtShowDepositDialogFragment();
            mtShowDepositDialogFragment.setType(targetType);
            mtShowDepositDialogFragment.show(getSupportFragmentManager(),"showDeposit");
            break;
            case R.id.rl_resume_choose:
                //跳转简历详情
                switch (resumeType){
                    case "1":
                        startActivity(new Intent(MtEngineerBidDepositActivity.this, MtMyTalentPersonalDetailActivity.class).putExtra("id",resumeId).putExtra("isShow",false));
                        break;
                    case "2":
                        startActivity(new Intent(MtEngineerBidDepositActivity.this, MtMyTalentTaskDetailActivity.class).putExtra("id",resumeId).putExtra("isShow",false));
                        break;
                    case "3":
                        startActivity(new Intent(MtEngineerBidDepositActivity.this, MtMyTalentSpecialDetailActivity.class).putExtra("id",resumeId).putExtra("isShow",false));
                        break;
                }
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(MtEngineerBidDepositActivity.this, NewProtocolActivity.class)
                        .putExtra("title", "易工宝交易保证金服务协议")
                        .putExtra("url", "https://www.service.example/app-web//jsp/deposit_agreement.html"));
                break;
        }
    }

    /**
     * 创建包工头同意后的保证金支付订单
     */
    private void getAgreeBidData() {

        Map<String ,String> params =new HashMap<>();
        params.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/payment/createChargeOfProjectAgreeDeposit", GET_MT_PAYMENT_AGREE_DEPOSIT, params, this, true);
    }

    /**
     * 创建投标保证金支付订单
     */
    private void getBidData() {

        Map<String ,String> params =new HashMap<>();
        params.put("bidId",bidId);
        JsonRequest.doPost(getClass(), "https://www.service.example/app-web/mt/payment/createChargeOfBidDeposit", GET_MT_PROJECT_DEPOSIT_BID, params, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // Every branch checks the httpCode field of the body and treats only 200 as success.
        switch (requestCode){
            case GET_MT_PAYMENT_BOND_AGREE_DETAIL:
                if(response.optInt("httpCode") == 200){
                    MtEngineerBidDepositBean mtEngineerBidDepositBean=new Gson().fromJson(response.toString(),MtEngineerBidDepositBean.class);
                    // Type 2 makes setBidDepositData take the title from getName; a reply other
                    // than 200 here leaves the screen unchanged and shows no message.
                    setBidDepositData(mtEngineerBidDepositBean.getData(),2);
                }
                break;
            case GET_MT_PROJECT_BOND_DETAIL:
                if(response.optInt("httpCode") == 200){
                    MtEngineerBidDepositBean mtEngineerBidDepositBean=new Gson().fromJson(response.toString(),MtEngineerBidDepositBean.class);
                    // Type 1 makes setBidDepositData take the title from getResumeName.
                    setBidDepositData(mtEngineerBidDepositBean.getData(),1);
                }else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DEPOSIT_BID:
                if(response.optInt("httpCode") == 200){
                    payType=2;
                    // The data field of the reply is handed to the dialog as the order payload,
                    // along with the bondPrice shown on screen.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), MtEngineerBidDepositActivity.this, intentType, response.optString("data"),bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String OrderId, String pay_result) {
                            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_project_bid_buy_success", "满堂详情页_工程施工_投标_提交报价_支付保证金_成功");
                            // Success in the bid flow goes through upSuccessData, which also
                            // closes the earlier bid screens and opens the success screen.
                            upSuccessData();
                        }

                        @Override
                        public void PayFailed(String message) {
                            ToastUtils.show(BaseApplication.getContext(),"支付失败");
                        }
                    });
                }else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PAYMENT_AGREE_DEPOSIT:
                if(response.optInt("httpCode") == 200){
                    payType=4;
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), MtEngineerBidDepositActivity.this,intentType, response.optString("data"),bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String OrderId, String pay_result) {
                            ToastUtils.show(getApplicationContext(), "支付成功");
                            // Success in the agree flow only closes this screen and returns the
                            // result set in initData.
                            finish();
                        }

                        @Override
                        public void PayFailed(String message) {
                            ToastUtils.show(BaseApplication.getContext(),"支付失败");
                        }
                    });
                }else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
        }

    }

    /**
     * 支付成功后关闭投标相关页面并跳转投标成功页
     */
    private void upSuccessData() {
        // This screen finishes first, then the AppManager closes the other three bid screens, and
        // the success screen is started with intentType 0.
        ToastUtils.show(getApplicationContext(), "支付成功");
        finish();
        AppManager.getAppManager().finishActivity(MtEngineerBidActivity.class);
        AppManager.getAppManager().finishActivity(MtEngineerTenderDetailActivity.class);
        AppManager.getAppManager().finishActivity(MtEngineerTenderListActivity.class);
        startActivity(new Intent(MtEngineerBidDepositActivity.this, MtBidSuccessActivity.class).putExtra("intentType", 0));
    }

    /**
     * 添加投标报价详情
     */
    private void setBidDepositData(MtEngineerBidDepositBean.DataBean dataBean,int type) {
        // Using "0".equals keeps a null isBuy safe: it counts as not "0". Example: isBuy "0" and
        // bondPrice "500" gives bondPrice "500" with the first detail block shown; any other isBuy
        // uses getIsBondPrice and shows the second block instead.
        bondPrice="0".equals(dataBean.getIsBuy())?dataBean.getBondPrice():dataBean.getIsBondPrice();
        mLlBondDetail1.setVisibility("0".equals(dataBean.getIsBuy())?View.VISIBLE:View.GONE);
        mLlBondDetail2.setVisibility(!"0".equals(dataBean.getIsBuy())?View.VISIBLE:View.GONE);
        mTxtBondPrice.setText(dataBean.getBondPrice()+"元");
        mTxtBondFunctionPrice.setText("功能包用户只收"+dataBean.getIsBondPrice()+"元哦~");
        mTxtBondPrice2.setText(dataBean.getBondPrice()+"元");
        mTxtBondFunctionPrice2.setText(dataBean.getIsBondPrice()+"元");
        // A null type becomes "", which matches no case below, so the type label keeps its old
        // text and tapping the resume row opens nothing.
        resumeType=dataBean.getResumeType()==null?"":dataBean.getResumeType();
        resumeId = dataBean.getResumeId();
        switch (resumeType){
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
        // type 1 comes from the bid detail reply and type 2 from the agree detail reply; the two
        // replies name the resume in different fields.
        mTxtResumeTitle.setText(type==1?dataBean.getResumeName():dataBean.getName());
        mTxtEngineerBidPrice.setText(dataBean.getTotalBidPrice()+"元");
        // An empty payment requirement means the terms are accepted; a non-empty one is shown
        // after the refusal prefix.
        mTxtEngineerPayMethod.setText(TextUtils.isEmpty(dataBean.getPaymentRequirements()) ?"确认响应":"不响应。"+dataBean.getPaymentRequirements());
        // Same rule as the line above, written with the test reversed: a non-empty time
        // requirement gets the refusal prefix.
        mTxtEngineerBidDate.setText(!TextUtils.isEmpty(dataBean.getTimeRequirement()) ?"不响应。"+dataBean.getTimeRequirement():"确认响应");
        // When the picture field is empty the old list is kept, so a reload does not clear images
        // shown earlier.
        if (!TextUtils.isEmpty(dataBean.getProjectPiture())){
            // The field holds a JSON array of image path strings. The adapter's list is cleared
            // and refilled, then the adapter is told to redraw.
            imagePaths.clear();
            imagePaths.addAll(new Gson().<List<String>>fromJson(dataBean.getProjectPiture(), new TypeToken<List<String>>() {}.getType()));
            mShowAdapter.notifyDataSetChanged();
        }
        // An empty detail shows a placeholder string instead of a blank line.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(dataBean.getDetail()) ?"无":dataBean.getDetail());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK replies are handled; any other result code leaves the screen as it is.
        if (resultCode==RESULT_OK) {
            // Code 1 is the function-package purchase screen; the detail request is sent again
            // with the same flow switch as initData, and the method returns before the
            // payment-result checks below.
            if(requestCode==1){
                switch (intentType){
                    case 36:
                        targetType="2";
                        getBidDetailData();
                        break;
                    case 38:
                        targetType="1";
                        getAgreeBidDetailData();
                        break;
                }
                return;
            }
            if (intent == null) {
                return;
            }
            // A missing pay_result becomes "", which matches none of the three branches, so
            // nothing happens.
            String pay_result = intent.getExtras().getString("pay_result");
            pay_result = (pay_result == null) ? "" : pay_result;
            // Matching ignores case, so "SUCCESS" and "success" are treated the same; a success
            // also needs a result_data extra before payType picks the follow-up.
            if (pay_result.equalsIgnoreCase("success")) {
                /*
                 * 支付成功
                 */
                if (intent.hasExtra("result_data")) {
                    switch (payType){
                        case 2:
                            upSuccessData();
                            break;
                        case 4:
                            ToastUtils.show(getApplicationContext(), "支付成功");
                            finish();
                            break;
                    }
                }
            } else if (pay_result.equalsIgnoreCase("fail")) {
                /*
                 * 支付失败
                 */
                ToastUtils.show(MyApplication.getContext(),"支付失败");
            } else if (pay_result.equalsIgnoreCase("cancel")) {
                /*
                 * 用户取消
                 */
                ToastUtils.show(MyApplication.getContext(),"支付失败");
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so the analytics page time
        // covers only the time this screen is in the foreground.
        MobclickAgent.onPageStart("满堂详情页-工程施工-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-工程施工-支付保证金页面");

    }
}
