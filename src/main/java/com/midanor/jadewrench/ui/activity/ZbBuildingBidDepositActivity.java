/*
 * Runs the screen for paying the deposit on a self-built housing bid, in one of two modes chosen
 * by the intentType extra: 52 for submitting a bid and 54 for agreeing to a bid. initData picks
 * the mode and posts a detail request, and onResponse hands the parsed data to setBidDepositData,
 * which fills the views and sets bondPrice. Once the agreement box is ticked, the next button
 * posts a create-order request for the same mode, and its reply opens a payment dialog. payType
 * records which order was created so that onActivityResult can close the flow the same way the
 * dialog callbacks do. Returning from the function-package purchase reloads the detail, and a
 * stored counter limits how often the deposit tips dialog opens by itself.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.midanor.jadewrench.model.bean.ZbBuildingBidDepositBean;
import com.midanor.jadewrench.ui.activity.MtBidSuccessActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtMyTalentTaskDetailActivity;
import com.midanor.jadewrench.ui.activity.MtRecruitFunctionBuyActivity;
import com.midanor.jadewrench.ui.activity.NewProtocolActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingBidActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingDetailActivity;
import com.midanor.jadewrench.ui.activity.ZbBuildingListActivity;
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

/**
 * Network replies come back through onResponse, tagged with the request code given to
 * JsonRequest.doPost, which is one of the four constants declared below.
 */
public class ZbBuildingBidDepositActivity extends BaseCommonActivity {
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
    @BindView(R.id.cb_tick_register)
    CheckBox mCbTickRegister;
    @BindView(R.id.txt_engineer_bid_price)
    TextView mTxtEngineerBidPrice;
    @BindView(R.id.txt_engineer_time_require)
    TextView mTxtEngineerTimeRequire;
    @BindView(R.id.txt_engineer_pay_bond)
    TextView mTxtEngineerPayBond;
    @BindView(R.id.rv_engineer_bid)
    RecyclerView mRvEngineerBid;
    @BindView(R.id.txt_engineer_bid_detail)
    TextView mTxtEngineerBidDetail;
    @BindView(R.id.txt_resume_title)
    TextView mTxtResumeTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.txt_resume_type)
    TextView mTxtResumeType;
    /**
     * initData overwrites this with the intent extra, and it is the only parameter posted by all
     * four requests.
     */
    private String bidId = "";
    /**
     * Only 52 and 54 trigger any request or payment; any other value leaves the screen with its
     * empty defaults.
     */
    private int intentType = 0;
    /**
     * This list is handed to the adapter in initImageView, and setBidDepositData refills it when a
     * detail reply carries pictures.
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Request codes 1 to 4 route replies in onResponse: 1 and 3 are the detail loads for the bid
     * and agree modes, and 2 and 4 create the deposit orders.
     */
    public static final int GET_MT_PROJECT_BUILDING_BOND_DETAIL = 1;
    public static final int GET_MT_PROJECT_DEPOSIT_BUILDING_BID = 2;
    public static final int GET_MT_PAYMENT_BOND_AGREE_BUILDING_DETAIL = 3;
    public static final int GET_MT_PAYMENT_BUILDING_AGREE_DEPOSIT = 4;// 同意投标创建保证金自建房订单
    /**
     * Stays empty until a detail reply arrives; after that it holds the amount passed to the
     * payment dialog, either the full or the package price.
     */
    private String bondPrice = "";
    /**
     * Before a detail reply arrives this is "1" and resumeId is empty, so tapping the resume row
     * opens the personal detail screen with an empty id.
     */
    private String resumeType = "1";
    private String resumeId = "";
    private MtShowImgAdapter mShowAdapter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_zb_building_bid_deposit;
    }

    @Override
    public void initData() {
        bidId = getIntent().getStringExtra("bidId");
        intentType = getIntent().getIntExtra("intentType", 0);//52投标  54同意投标
        setTitle("提交保证金");
        mIvRight.setImageResource(R.drawable.ic_mt_deposit_tip);
        //在此设置result
        setResult(RESULT_OK, new Intent().putExtra("bidId", bidId));
        initImageView();
        // targetType must be set here, before setShowDialog runs, because the automatic tips
        // dialog reads it.
        switch (intentType) {
            case 52://投标
                targetType = "2";
                getBidDetailData();
                break;
            case 54://同意投标
                targetType = "1";
                getAgreeBidDetailData();
                break;
            default:
                break;
        }
        // This runs right after the detail request is posted, so the tips dialog can appear before
        // the reply fills the page.
        setShowDialog();

    }

    /**
     * 设置弹窗逻辑
     */
    private void setShowDialog() {
        // Trace: a stored -1 becomes 1 and the dialog shows; later stored values 1 through 5 are
        // raised by one and the dialog shows again; at 6 it stops, so it opens on six visits in
        // all.
        if (PreferencesUtils.getInt(this, "check_num") == -1) {
            PreferencesUtils.putInt(this, "check_num", 1);
            MtShowDepositDialogFragment fragment = new MtShowDepositDialogFragment();
            fragment.setType(targetType);
            fragment.show(getSupportFragmentManager(), "showDeposit");
        } else {
            if (PreferencesUtils.getInt(this, "check_num") <= 5) {
                PreferencesUtils.putInt(this, "check_num", PreferencesUtils.getInt(this, "check_num") + 1);
                MtShowDepositDialogFragment fragment = new MtShowDepositDialogFragment();
                fragment.setType(targetType);
                fragment.show(getSupportFragmentManager(), "showDeposit");
            }
        }
    }

    //项目图片展示
    private void initImageView() {
        // Each thumbnail is sized to 63dp converted to pixels; the list scrolls horizontally with
        // 10 units of right-hand spacing between items.
        mShowAdapter = new MtShowImgAdapter(R.layout.item_mt_img_show, imagePaths
                , DisplayUtil.dip2px(BaseApplication.getContext(), 63), getFragmentManager());
        // 创建一个线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置布局管理器的展示方向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEngineerBid.setLayoutManager(manager);
        mRvEngineerBid.addItemDecoration(new SpaceItemRightDecoration(10));
        // The empty view is shown while imagePaths has no entries, including when the detail has
        // no projectPicture.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_empty_detail_data, mRvEngineerBid, false);
        mShowAdapter.setEmptyView(view);
        mRvEngineerBid.setAdapter(mShowAdapter);
    }

    /**
     * This is the type given to the tips dialog: "2" in bid mode and "1" in agree mode, and it
     * also stays "1" for any other intentType.
     */
    private String targetType = "1";

    /**
     * The agree-mode detail load; its reply is handled under code 3, which shows no message when
     * httpCode is not 200.
     */
    private void getAgreeBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/myTendering/getAgreeBondPriceSelfBuilding", GET_MT_PAYMENT_BOND_AGREE_BUILDING_DETAIL
                , map, this, true);
    }

    /**
     * The bid-mode detail load; its reply is handled under code 1, which shows the server msg when
     * httpCode is not 200.
     */
    private void getBidDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/selfBuildingInformation/getBondPriceDetail", GET_MT_PROJECT_BUILDING_BOND_DETAIL
                , map, this, true);
    }

    /**
     * Set from the create-order reply just before the payment dialog opens, so onActivityResult
     * can tell which order the payment result belongs to.
     */
    private int payType = 2;// 2 投标  4 同意投标

    @OnClick({R.id.txt_bond_fc_buy, R.id.btn_engineer_deposit_next, R.id.rl_resume_choose, R.id.iv_right,
            R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_bond_fc_buy:
                // Request code 1 marks the function-package purchase; onActivityResult reloads the
                // bond detail when that screen returns RESULT_OK.
                startActivityForResult(new Intent(this, MtRecruitFunctionBuyActivity.class), 1);
                break;
            case R.id.btn_engineer_deposit_next:
                // Paying requires the agreement checkbox to be ticked; the order request is then
                // chosen by intentType, in the same way as the detail load.
                if (mCbTickRegister.isChecked()) {
                    MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_bid_buy", "满堂详情页_自建房_投标_提交报价_支付保证金");
                    switch (intentType) {
                        case 52://投标
                            getBidData();
                            break;
                        case 54://同意投标
                            getAgreeBidData();
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), "请阅读并同意《云杉交易保证金服务协议》");
                }
                break;
            case R.id.iv_right:
                // The header icon opens the same tips dialog on demand and does not touch the
                // check_num counter.
                MtShowDepositDialogFragment fragment = new MtShowDepositDialogFragment();
                fragment.setType(targetType);
                fragment.show(getSupportFragmentManager(), "showDeposit");
                break;
            case R.id.rl_resume_choose:
                // Opens the detail screen that matches the resume type with isShow set to false;
                // type "4" and unknown types open nothing.
                switch (resumeType) {
                    case "1"://个人
                        startActivity(new Intent(this, MtMyTalentPersonalDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "2"://班组
                        startActivity(new Intent(this, MtMyTalentTaskDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "3"://专业
                        startActivity(new Intent(this, MtMyTalentSpecialDetailActivity.class).putExtra("id", resumeId).putExtra("isShow", false));
                        break;
                    case "4"://team
                        break;
                    default:
                        break;

                }
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, NewProtocolActivity.class)
                        .putExtra("title", "云杉交易保证金服务协议")
                        .putExtra("url", "https://www.app-host.example/app-web//jsp/deposit_agreement.html")
                );
                break;
        }
    }

    /**
     * Creates the agree-mode deposit order; the reply under code 4 carries the order data in
     * "data" for the payment dialog.
     */
    private void getAgreeBidData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/payment/createChargeOfBidSelfBuildingAgreeDeposit", GET_MT_PAYMENT_BUILDING_AGREE_DEPOSIT
                , map, this, true);
    }

    /**
     * Creates the bid-mode deposit order; the reply under code 2 is passed to the payment dialog
     * in the same way.
     */
    private void getBidData() {
        Map<String, String> map = new HashMap<>();
        map.put("bidId", bidId);
        JsonRequest.doPost(getClass(), "https://www.app-host.example/app-web/mt/payment/createChargeSelfBuildingOfBidDeposit", GET_MT_PROJECT_DEPOSIT_BUILDING_BID
                , map, this, true);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // A reply counts as successful only when its httpCode field is 200; otherwise most
        // branches show the server's msg as a toast.
        switch (requestCode) {
            case GET_MT_PROJECT_BUILDING_BOND_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    // The whole reply is parsed into the bean, and only its data part is passed
                    // on, together with the request code that setBidDepositData uses to pick the
                    // title field.
                    ZbBuildingBidDepositBean bean = new Gson().fromJson(response.toString(), ZbBuildingBidDepositBean.class);
                    setBidDepositData(bean.getData(), GET_MT_PROJECT_BUILDING_BOND_DETAIL);
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PROJECT_DEPOSIT_BUILDING_BID:
                if (response.optInt("httpCode") == 200) {
                    //打开支付弹窗
                    payType = 2;
                    // The dialog receives the order data from this reply plus bondPrice; if it
                    // reports success, the bid flow closes through upSuccessData.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, response.optString("data"), bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String body, String title) {
                            //跳转支付成功结算页面
                            MobclickAgent.onEvent(BaseApplication.getContext(), "mt_selfBuilding_bid_buy_success", "满堂详情页_自建房_投标_提交报价_支付保证金_成功");
                            upSuccessData();
                        }

                        @Override
                        public void PayFailed(String msg) {
                            ToastUtils.show(BaseApplication.getContext(), "支付失败");
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            case GET_MT_PAYMENT_BOND_AGREE_BUILDING_DETAIL:
                if (response.optInt("httpCode") == 200) {
                    ZbBuildingBidDepositBean bean = new Gson().fromJson(response.toString(), ZbBuildingBidDepositBean.class);
                    setBidDepositData(bean.getData(), GET_MT_PAYMENT_BOND_AGREE_BUILDING_DETAIL);
                }
                break;
            case GET_MT_PAYMENT_BUILDING_AGREE_DEPOSIT:
                if (response.optInt("httpCode") == 200) {
                    //打开支付弹窗
                    payType = 4;
                    // In agree mode a successful payment only shows a toast and closes this
                    // screen, leaving the earlier screens and the success page alone.
                    DialogUtils.showPayFunctionDialog(getSupportFragmentManager(), this, intentType, response.optString("data"), bondPrice, new PayDialog.onPayClick() {
                        @Override
                        public void PaySuccess(String body, String title) {
                            //跳转支付成功结算页面
                            ToastUtils.show(getApplicationContext(), "支付成功");
                            finish();
                        }

                        @Override
                        public void PayFailed(String msg) {
                            ToastUtils.show(BaseApplication.getContext(), "支付失败");
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), response.optString("msg"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 支付成功处理
     */
    private void upSuccessData() {
        // Shared by the dialog callback and onActivityResult for bid-mode payments.
        ToastUtils.show(getApplicationContext(), "支付成功");
        // finish() only schedules the close, so this activity can still start the success screen
        // below after the bid, detail and list screens are closed.
        finish();
        AppManager.getAppManager().finishActivity(ZbBuildingBidActivity.class);
        AppManager.getAppManager().finishActivity(ZbBuildingDetailActivity.class);
        AppManager.getAppManager().finishActivity(ZbBuildingListActivity.class);
        startActivity(new Intent(ZbBuildingBidDepositActivity.this, MtBidSuccessActivity.class)
                .putExtra("intentType", 4));
    }

    private void setBidDepositData(ZbBuildingBidDepositBean.DataBean bean, int index) {
        // isBuy "0" means the full price is charged. With bondPrice "500" and isBondPrice "300",
        // isBuy "0" gives "500" and shows the first panel; any other isBuy gives "300" and shows
        // the second panel.
        bondPrice = "0".equals(bean.getIsBuy()) ? bean.getBondPrice() : bean.getIsBondPrice();
        mLlBondDetail1.setVisibility("0".equals(bean.getIsBuy()) ? View.VISIBLE : View.GONE);
        mLlBondDetail2.setVisibility("0".equals(bean.getIsBuy()) ? View.GONE : View.VISIBLE);
        mTxtBondPrice.setText(bean.getBondPrice() + "元");
        mTxtBondFunctionPrice.setText("功能包用户只收" + bean.getIsBondPrice() + "元哦~");
        mTxtBondPrice2.setText(bean.getBondPrice() + "元");
        mTxtBondFunctionPrice2.setText(bean.getIsBondPrice() + "元");
        //个人resume type(string, optional): 个人1 班组2 专业3 team4
        resumeType = bean.getResumeType() == null ? "" : bean.getResumeType();
        resumeId = bean.getResumeId();
        // A missing resumeType is stored as "", which matches no case.
        // Unknown values leave the label unchanged.
        switch (resumeType) {
            case "1"://个人
                mTxtResumeType.setText("个人");
                break;
            case "2"://班组
                mTxtResumeType.setText("作业班组");
                break;
            case "3"://专业
                mTxtResumeType.setText("施工队");
                break;
            case "4"://team
                mTxtResumeType.setText("技术人员");
                break;
            default:
                break;

        }
        // Index 1 is the bid-mode code, which shows resumeName; the agree-mode code 3 shows name
        // instead.
        mTxtResumeTitle.setText(index == 1 ? bean.getResumeName() : bean.getName());
        mTxtEngineerBidPrice.setText(bean.getTotalBidPrice() + "元");
        // "1" shows the confirmed text; any other value, including null, shows the not-responding
        // text followed by the stated requirement. The next line treats the content requirement
        // the same way.
        mTxtEngineerTimeRequire.setText("1".equals(bean.getIsTimeRequirement()) ? "确认响应" : "不响应。" + bean.getTimeRequirement());
        mTxtEngineerPayBond.setText("1".equals(bean.getIsContentRequirement()) ? "确认响应" : "不响应。" + bean.getContentRequirement());
        // projectPicture is a JSON array of image path strings. Each detail load refills the
        // adapter's list, so reloading after a package purchase does not add the images again.
        if (!TextUtils.isEmpty(bean.getProjectPicture())) {
            imagePaths.clear();
            imagePaths.addAll(new Gson().<List<String>>fromJson(bean.getProjectPicture(),
                    new TypeToken<List<String>>() {
                    }.getType()));
            mShowAdapter.notifyDataSetChanged();
        }
        // An empty or null detail is shown as the "none" placeholder.
        mTxtEngineerBidDetail.setText(TextUtils.isEmpty(bean.getDetail()) ? "无" : bean.getDetail());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, including a cancelled package purchase and any
        // payment result returned that way.
        if (resultCode == RESULT_OK) {
            // After a package purchase, the mode-specific detail is reloaded so that isBuy and the
            // deposit price shown reflect the new membership.
            if (requestCode == 1) {//会员支付回调
                switch (intentType) {
                    case 52://投标
                        targetType = "2";
                        getBidDetailData();
                        break;
                    case 54://同意投标
                        targetType = "1";
                        getAgreeBidDetailData();
                        break;
                    default:
                        break;
                }
                return;
            }
            // The remaining path reads a payment result from the extras pay_result and
            // result_data; a missing pay_result becomes "" and matches no branch.
            if (data == null) {
                return;
            }
            String msg = "";
            String code = data.getExtras().getString("pay_result");
            if (code == null) {
                code = "";
            }
            // Success is acted on only when result_data is also present; its value is read but not
            // used.
            if (code.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    String result = data.getExtras().getString("result_data");
                    // payType comes from the last create-order reply, so a bid payment closes the
                    // whole bid flow, while an agree payment just closes this screen.
                    switch (payType) {
                        case 2://投标
                            upSuccessData();
                            break;
                        case 4://同意投标
                            ToastUtils.show(getApplicationContext(), "支付成功");
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            } else if (code.equalsIgnoreCase("fail")) {
                // A failed payment and a cancelled one both show the same failure toast.
                msg = "支付失败";
                ToastUtils.show(MyApplication.getContext(), msg);
            } else if (code.equalsIgnoreCase("cancel")) {
                msg = "支付失败";
                ToastUtils.show(MyApplication.getContext(), msg);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause under the same page name, so the two names
        // must stay identical.
        MobclickAgent.onPageStart("满堂详情页-自建房-支付保证金页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("满堂详情页-自建房-支付保证金页面");
    }
}
