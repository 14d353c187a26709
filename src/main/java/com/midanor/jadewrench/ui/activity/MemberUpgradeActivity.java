/*
 * Runs the membership upgrade, renewal and fee payment screen. The presenter returns page data
 * through showPageData. initPage and getPageType then pick a member kind from the stored
 * "userType" preference and the launching intent, and initPageData fills in the price, corn count,
 * title and button text. Confirm sends a parameter map to the presenter; for balance payment a
 * password dialog comes first. Payment results from the Alipay thread and the WeChat broadcast
 * both reach the static PayHandler, which on success finishes the page and writes the paid type
 * back as "userType".
 */
package com.midanor.jadewrench.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MerberUpgradeBean;
import com.midanor.jadewrench.model.bean.WxPayBean;
import com.midanor.jadewrench.presenter.impl.MerberUpgradeImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IMemberUparadeView;
import com.midanor.jadewrench.ui.dialog.InputPasswordDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.wxapi.WXPayEntryActivity;
import com.pts80.framework.utils.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Serves as both the Android screen and the IMemberUparadeView that MerberUpgradeImpl calls with
 * page data and payment instructions; createPresenter passes this activity for both constructor
 * arguments.
 */
public class MemberUpgradeActivity extends BaseActivity2<IMemberUparadeView, MerberUpgradeImpl> implements IMemberUparadeView {

    @BindView(R.id.rb_aliPay)
    RadioButton mRbAliPay;

    @BindView(R.id.rb_wexinPay)
    RadioButton mRbWexinPay;

    @BindView(R.id.rb_bankPay)
    RadioButton mRbBankPay;

    @BindView(R.id.rb_balancePay)
    RadioButton mRbBalancePay;

    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;

    @BindView(R.id.tv_tip)
    TextView mTvTip;

    @Override
    protected MerberUpgradeImpl createPresenter() {
        return new MerberUpgradeImpl(this, this);
    }

    /**
     * Static so PayReceiver and AliPayRunnable can post to it. It is replaced on every initData,
     * so it belongs to the most recently created screen, which it reaches only through a weak
     * reference.
     */
    private static Handler mHandler;

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.radioMale)
    RadioButton mRadioMale;
    @BindView(R.id.radioFemale)
    RadioButton mRadioFemale;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    /**
     * Holds the text of the checked radioMale or radioFemale button. initPageData picks its price
     * branch by whether this text contains the fee keyword or the project keyword, so it must be
     * set before initPageData runs.
     */
    private String memberType = null;
    @BindView(R.id.tv_upgrade_address)
    TextView mTvAddress;
    @BindView(R.id.tv_upgrade_cost)
    TextView mTvUpgradeCost;
    @BindView(R.id.tv_upgrade_coin)
    TextView mTvUpgradeCoin;
    @BindView(R.id.btn_cupgrade_onfirm)
    Button mBtnConfirm;
    private MerberUpgradeBean.DataBean mPageData;

    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Sent as "payWay" by getInfoList. The rg_group listener keeps mCurrentPayWay in step with the
     * checked button, and it starts as Alipay.
     */
    public static final int PAY_WAY_ALI_PAY = 1;
    public static final int PAY_WAY_WEIXIN_PAY = 2;
    public static final int PAY_WAY_BANK_PAY = 3;
    public static final int PAY_WAY_BALANCE_PAY = 10;
    private int mCurrentPayWay = PAY_WAY_ALI_PAY;
    /**
     * Sent as "userType". After a successful payment it is also written back to the "userType"
     * preference, so these values line up with the strings "1", "2" and "11" that initViews and
     * initPage switch on.
     */
    public static final int TYPE_NORMAL = 1;//正常
    public static final int TYPE_PROJECT = 2;//项目
    public static final int TYPE_PAY = 11;//缴费
    private int mCurrentPayType = TYPE_NORMAL;
    /**
     * mType becomes the "type" request parameter, set by initPage and initPageData. mUserType is
     * the stored user type that initPage reads and initPageData compares against.
     */
    private String mType;
    private String mUserType;


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Only the tip wording depends on this; any type other than "2" or "11" gets the same text
        // as type "1".
        String userType = PreferencesUtils.getString(MyApplication.getContext(), "userType");
        switch (userType) {
            case "1":
                mTvTip.setText(getString(R.string.btn_update_tip,"免费"));
                break;
            case "2":
                mTvTip.setText(getString(R.string.btn_update_tip,"项目"));
                break;
            case "11":
                mTvTip.setText(getString(R.string.btn_update_tip,"缴费"));
                break;
            default:
                mTvTip.setText(getString(R.string.btn_update_tip,"免费"));
                break;
        }
    }

    @Override
    public void initData() {
        // The presenter answers asynchronously through showPageData. The handler holds the
        // activity only weakly, so queued payment messages do not keep a closed screen alive.
        getPresenter().getPageData();
        WeakReference<MemberUpgradeActivity> reference = new WeakReference<>(this);
        mHandler = new PayHandler(reference);
    }

    /**
     * Sets the default member kind from the stored type. Types "1" and "11" check radioMale and
     * set TYPE_PAY; type "2" hides radioMale and checks radioFemale with TYPE_PROJECT. If
     * setChecked changes the selection, the mRadioGroup listener from initEvent can also fire and
     * call initPageData, so the page may be filled twice with the same result.
     */
    private void initPage() {
        mUserType = PreferencesUtils.getString(this, "userType");
        switch (mUserType) {
            case "1":
                mCurrentPayType = TYPE_PAY;
                mType = "1";
                mTvTitle.setText(getString(R.string.tv_upgrade));
                mRadioMale.setChecked(true);
                memberType = mRadioMale.getText().toString();
                break;
            case "2":
                mCurrentPayType = TYPE_PROJECT;
                mType = "2";
                mRadioMale.setVisibility(View.GONE);
                mRadioFemale.setChecked(true);
                memberType = mRadioFemale.getText().toString();
                break;
            case "11":
                mCurrentPayType = TYPE_PAY;
                // Type "11" sends "type" as "2" even though it shares TYPE_PAY with type "1",
                // which sends "1".
                mType = "2";
                mTvTitle.setText(getString(R.string.tv_pay));
                mRadioMale.setChecked(true);
                memberType = mRadioMale.getText().toString();
                break;
        }
        initPageData();
    }


    /**
     * Lets the launching intent override initPage. A string extra "type" equal to "2" forces the
     * radioFemale option and TYPE_PROJECT, and any other value or no extra keeps initPage's
     * choice. showPageData calls this after initPage so the override wins.
     */
    private void getPageType() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("type")) {
            String type = intent.getStringExtra("type");
            if ("2".equals(type)) {
                mCurrentPayType = TYPE_PROJECT;
                mRadioFemale.setChecked(true);
                memberType = mRadioFemale.getText().toString();
                initPageData();
            }
        }
    }

    @Override
    public void initEvent() {
        // Each case checks isChecked again, so only the newly checked button updates
        // mCurrentPayWay. setCheckForUpData and getInfoList read the value later.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_aliPay:
                        if (mRbAliPay.isChecked()) {
                            mCurrentPayWay = PAY_WAY_ALI_PAY;
                        }
                        break;
                    case R.id.rb_bankPay:
                        if (mRbBankPay.isChecked()) {
                            mCurrentPayWay = PAY_WAY_BANK_PAY;
                        }
                        break;
                    case R.id.rb_balancePay:
                        if (mRbBalancePay.isChecked()) {
                            mCurrentPayWay = PAY_WAY_BALANCE_PAY;
                        }
                        break;
                    case R.id.rb_wexinPay:
                        if (mRbWexinPay.isChecked()) {
                            mCurrentPayWay = PAY_WAY_WEIXIN_PAY;
                        }
                        break;
                }
            }
        });

        // Changing the member kind reprices the page. Only the radioFemale branch sets
        // mCurrentPayType here; the radioMale branch leaves it to initPageData, which sets it from
        // the button text.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioFemale:
                        if (mRadioFemale.isChecked()) {
                            mCurrentPayType = TYPE_PROJECT;
                            memberType = mRadioFemale.getText().toString();
                            initPageData();
                        }
                        break;
                    case R.id.radioMale:
                        if (mRadioMale.isChecked()) {
                            memberType = mRadioMale.getText().toString();
                            initPageData();
                        }
                        break;
                }
            }
        });
    }

    /**
     * The back icon closes the screen and the confirm button starts payment; tv_select_address is
     * bound to this handler too but matches no case.
     */
    @OnClick({R.id.iv_left, R.id.btn_cupgrade_onfirm, R.id.tv_select_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_cupgrade_onfirm:
                setCheckForUpData();
                break;

        }
    }

    private InputPasswordDialog mInputDialog;

    /**
     * Balance payment needs a payment password first. If the "setPaymentPasswordStatus" preference
     * is false, the user is sent to PayPwdActivity with "status" false and nothing is submitted.
     * Otherwise the password entered in the dialog is added as "pwd" to the request. All other pay
     * ways submit straight away.
     */
    private void setCheckForUpData() {
        if (mCurrentPayWay == PAY_WAY_BALANCE_PAY) {
            boolean setPwd = PreferencesUtils.getBoolean(this, "setPaymentPasswordStatus");
            if (!setPwd) {
                ToastUtils.show(this, "请设置支付密码");
                Intent intent = new Intent(this, PayPwdActivity.class);
                intent.putExtra("status", false);
                startActivity(intent);
            } else {
                InputPasswordDialog.OnPayListener listener = new InputPasswordDialog.OnPayListener() {
                    @Override
                    public void onPay(String password) {
                        Map<String, String> infoList = getInfoList();
                        infoList.put("pwd", password);
                        getPresenter().confirm(infoList);
                    }
                };
                // Kept in a field so balancePay can dismiss the dialog once the balance payment
                // succeeds.
                mInputDialog = InputPasswordDialog.newInstance(listener);
                mInputDialog.show(getSupportFragmentManager(), "inPutPwdDialog");
            }

        } else {
            Map<String, String> infoList = getInfoList();
            getPresenter().confirm(infoList);
        }
    }


    @Override
    public void showPageData(MerberUpgradeBean.DataBean pageData) {
        // Stored before initPage because initPageData does nothing while mPageData is null.
        mPageData = pageData;
        initPage();
        getPageType();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void aliPay(String aliPay) {
        // PayTask.payV2 blocks, so it runs on a new thread, and its result reaches the UI as
        // message 1 through mHandler.
        AliPayRunnable aliPayRunnable = new AliPayRunnable(aliPay);
        new Thread(aliPayRunnable).start();

    }

    @Override
    public void wxPay(WxPayBean.DataBean wxData) {
        // Registered before the request is sent so the "pay" broadcast with the result is not
        // missed. PayReceiver unregisters itself after one result.
        registerReceiver();
        WxPayRunnable wxPayRunnable = new WxPayRunnable(wxData.getAppid(),
                wxData.getPartnerid(),
                wxData.getPrepayid(),
                wxData.getTimestamp(),
                wxData.getPackages(),
                wxData.getNoncestr(),
                wxData.getSign());
        new Thread(wxPayRunnable).start();
    }

    @Override
    public void balancePay() {
        // The dialog exists only if setCheckForUpData took the balance path. The rest follows
        // PayHandler's success path: a toast, finish, then the paid type is saved as "userType".
        if (mInputDialog != null) {
            mInputDialog.dismiss();
        }
        ToastUtils.show(MyApplication.getContext(), "支付成功");
        finishPage();
        PreferencesUtils.putString(MyApplication.getContext(), "userType", "" + mCurrentPayType);
    }

    private PayReceiver mPayReceiver;
    private IntentFilter mIntentFilter;

    /**
     * Fills the address, price, corn count, title and button text, choosing a branch by memberType
     * text and mUserType. For example, project text with mUserType "11" shows getJf_xm formatted
     * by CommonUtils.str4Two, sets mType "1" and sets TYPE_PROJECT. If the text holds both
     * keywords, the project block runs last and wins. If it holds neither, the price, mType and
     * pay type keep their earlier values.
     */
    private void initPageData() {
        if (mPageData != null) {
            mTvAddress.setText(mPageData.getUser().getAddress());
            if (memberType.contains("缴费")) {
                if (mUserType.equals("1")) {
                    mTvUpgradeCost.setText("￥" + CommonUtils.str4Two("" + mPageData.getMf_jf()));
                    mBtnConfirm.setText("立即缴费");
                    mTvTitle.setText("会员缴费");
                    mType = "1";
                    mTvUpgradeCoin.setText(mPageData.getMf_jf_corn() + "个玉米");
                }
                if (mUserType.equals("11")) {
                    mTvUpgradeCost.setText("￥" + CommonUtils.str4Two("" + mPageData.getGrxf()));
                    mBtnConfirm.setText("立即续费");
                    mTvTitle.setText("会员续费");
                    mType = "2";
                    mTvUpgradeCoin.setText(mPageData.getGrxf_corn() + "个玉米");
                }
                // Set whatever mUserType is, so fee text always means TYPE_PAY even when neither
                // inner branch matched.
                mCurrentPayType = TYPE_PAY;
            }

            if (memberType.contains("项目")) {
                if (mUserType.equals("1")) {
                    mTvUpgradeCost.setText("￥" + CommonUtils.str4Two("" + mPageData.getMf_xm()));
                    mBtnConfirm.setText("马上升级");
                    mTvTitle.setText("会员升级");
                    mType = "1";
                    mTvUpgradeCoin.setText(mPageData.getMf_xm_corn() + "个玉米");
                }
                if (mUserType.equals("11")) {
                    mTvUpgradeCost.setText("￥" + CommonUtils.str4Two("" + mPageData.getJf_xm()));
                    mBtnConfirm.setText("马上升级");
                    mTvTitle.setText("会员升级");
                    mType = "1";
                    mTvUpgradeCoin.setText(mPageData.getJf_xm_corn() + "个玉米");
                }
                if (mUserType.equals("2")) {
                    mBtnConfirm.setText("立刻续费");
                    mTvTitle.setText("会员续费");
                    mTvUpgradeCost.setText("￥" + CommonUtils.str4Two("" + mPageData.getMf_xm()));
                    mType = "2";
                    mTvUpgradeCoin.setText(mPageData.getXmxf_corn() + "个玉米");
                }
                // Overrides any TYPE_PAY set just above when the text also contains the project
                // keyword.
                mCurrentPayType = TYPE_PROJECT;

            }

        }

    }

    /**
     * Collects the confirm request parameters. Appending "" turns areaName into a string, so a
     * null area is sent as the text "null", while provinceName and cityName go in as they are.
     * Callers may add more keys, such as "pwd", to the returned map.
     */
    private Map<String, String> getInfoList() {
        Map<String, String> map = new ArrayMap<>();
        map.put("payWay", mCurrentPayWay + "");
        map.put("userType", mCurrentPayType + "");
        map.put("type", mType);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("areaName", areaName + "");
        return map;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick hookup through
        // MemberUpgradeActivity_ViewBinding after the base class has run its onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_member_upgrade;
    }

    /**
     * The receiver and filter are created once and reused, so every wxPay call registers the same
     * object for the "pay" action.
     */
    private void registerReceiver() {
        if (mPayReceiver == null) {
            mPayReceiver = new PayReceiver();
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction("pay");
        }
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        if (broadcastManager != null) {
            broadcastManager.registerReceiver(mPayReceiver, mIntentFilter);
        }
    }

    /**
     * Only LocalBroadcastManager is involved, so the "pay" result has to be sent as a local
     * broadcast inside this app.
     */
    private void unRegisterReceiver() {
        if (mPayReceiver != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            if (broadcastManager != null) {
                broadcastManager.unregisterReceiver(mPayReceiver);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback so no payment result is handled after the
        // screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Converts the WeChat result broadcast into message 2. An int extra "result" of -1 becomes
     * "success", and 0, which is also the default when the extra is absent, becomes "failure".
     */
    public class PayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Message message = Message.obtain();
            message.what = 2;
            if (intent != null) {
                int result = intent.getIntExtra("result", 0);
                if (result == -1) {
                    message.obj = "success";
                } else if (result == 0) {
                    message.obj = "failure";
                }
            }

            mHandler.sendMessage(message);
            // Unregistering after the first result means each wxPay registration handles exactly
            // one broadcast.
            unRegisterReceiver();
        }
    }


    /**
     * Created in initData with the no-argument constructor, so it runs on that thread's looper.
     * The activity may already be collected when a message arrives, which is why every use of it
     * is null-checked.
     */
    private static class PayHandler extends Handler {

        WeakReference<MemberUpgradeActivity> activity;

        PayHandler(WeakReference<MemberUpgradeActivity> activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            MemberUpgradeActivity upgradeActivity = activity.get();
            // Message 1 carries the Alipay result map, where only a "resultStatus" of "9000"
            // counts as success. Message 2 carries the "success" or "failure" text from
            // PayReceiver.
            switch (msg.what) {
                case 1:
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String resultStatus = map.get("resultStatus");
                    if (resultStatus.equals("9000")) {
                        if (upgradeActivity != null) {
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                            upgradeActivity.finishPage();
                            // Saves the type just paid for as the user type, so the next time this
                            // screen opens, initViews and initPage follow that type.
                            PreferencesUtils.putString(MyApplication.getContext(), "userType", "" + upgradeActivity.mCurrentPayType);

                        }
                    } else {
                        if (upgradeActivity != null) {
                            ToastUtils.show(MyApplication.getContext(), "支付失败");
                        }
                    }
                    break;
                case 2:
                    String resultText = msg.obj.toString();
                    if ("success".equals(resultText)) {
                        if (upgradeActivity != null) {
                            ToastUtils.show(MyApplication.getContext(), "支付成功");
                            upgradeActivity.finishPage();
                            PreferencesUtils.putString(MyApplication.getContext(), "userType", "" + upgradeActivity.mCurrentPayType);

                        }
                    } else if ("failure".equals(resultText)) {
                        ToastUtils.show(MyApplication.getContext(), "支付失败");
                    }
                    break;
            }

        }
    }


    /**
     * Created per payment, and it captures the outer activity so PayTask can be given a context.
     */
    private class AliPayRunnable implements Runnable {

        private String payKey;

        public AliPayRunnable(String payKey) {
            this.payKey = payKey;
        }

        @Override
        public void run() {
            // Blocks until the Alipay flow returns. The result map goes to the handler rather than
            // being handled here on the worker thread.
            Map<String, String> payResult = new PayTask(MemberUpgradeActivity.this).payV2(payKey, false);
            Message message = new Message();
            message.what = 1;
            message.obj = payResult;
            mHandler.sendMessage(message);
        }
    }


    /**
     * Copies the prepay fields out of WxPayBean so the request can be built on a separate thread.
     */
    private class WxPayRunnable implements Runnable {
        String appid;
        String partnerid;
        String prepayid;
        String timestamp;
        String packages;
        String noncestr;
        String sign;

        public WxPayRunnable(String appid, String partnerid, String prepayid, String timestamp, String packages, String noncestr, String sign) {
            this.appid = appid;
            this.partnerid = partnerid;
            this.prepayid = prepayid;
            this.timestamp = timestamp;
            this.packages = packages;
            this.noncestr = noncestr;
            this.sign = sign;
        }

        @Override
        public void run() {
            // Puts the app id in WXPayEntryActivity's static field before the request is sent. The
            // API object is created without an app id and registered with it right after.
            WXPayEntryActivity.appId = appid;
            IWXAPI api = WXAPIFactory.createWXAPI(MemberUpgradeActivity.this, null);
            api.registerApp(appid);
            PayReq req = new PayReq();
            req.appId = appid;//微信appid
            req.partnerId = partnerid;// 商户号
            req.prepayId = prepayid;//预支付交易会话ID
            req.packageValue = packages;//扩展字段
            req.nonceStr = noncestr;//随机字符串
            req.timeStamp = timestamp;//时间戳
            req.sign = sign;//签名
            // The outcome is not returned here. This screen learns it only through the "pay" local
            // broadcast that PayReceiver handles.
            api.sendReq(req);
        }
    }

}
