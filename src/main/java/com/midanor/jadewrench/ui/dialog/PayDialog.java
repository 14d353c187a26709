/*
 * Bottom-sheet payment dialog that shows a title and amount for a numeric pay type, lets the user
 * pick one of five pay ways with check boxes, and then runs the matching server request and
 * payment SDK. Callers set the pay type, pay id, activity and listener before showing it, because
 * onCreateDialog reads them once to build the view, starts an asset query and wires clicks.
 * Submitting goes through pullMoney to aliPay, wxPay, bankPay, balancePay or promotionBalancePay,
 * and every JsonRequest reply comes back to onResponse, which tells replies apart by the pay-way
 * constant used as the request tag. The three recharge types take two rounds: the first reply's
 * data is stored in mPayId, and then the same pay method is called again to get the channel's
 * order data. Results reach the static onPayClick listener from onResponse, from PayHandler once
 * the Alipay thread finishes, or from PayReceiver when a local "pay" broadcast arrives after
 * WeChat payment.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.ui.activity.LargePaymentNoticeActivity;
import com.midanor.jadewrench.ui.activity.PayPwdActivity;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.wxapi.WXPayEntryActivity;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @Description: 支付对话框
 */
public class PayDialog extends DialogFragment implements View.OnClickListener, SelectBankDialog.onBankSelect, JsonRequest.OnCompleteListener {

    /**
     * Pay type codes. Besides picking titles and endpoints, the value itself is sent as the "type"
     * form field in the second-round order requests, through mPayType + "", so TYPE_ORDER goes out
     * as "1" and FIXED_PURCHASE_BID as "11".
     */
    public static final int TYPE_ORDER = 1;             //订单支付类型
    public static final int TYPE_BALANCE_PAY = 3;       //余额充值类型
    public static final int TYPE_CRON_PAY = 4;          //兑换玉谷支付类型
    public static final int TYPE_PROMOTION_RECHARGE = 5;//推广余额充值类型
    public static final int TYPE_PROMOTION_PAY = 6;     //商家推广活动加入类型
    public static final int TYPE_FUNCTION_PURCHASE = 7; //购买功能包
    public static final int TYPE_WITHDRAW = 8;          //提现
    public static final int TYPE_FUNCTION_ACTIVITY = 9; //购买功能包优惠活动

    /**
     * 固定量编号对应约定
     */
    public static final int FIXED_PURCHASE_BID = 11;                    //固定量集采单次投标费用
    /**
     * The fixed-quantity codes do not follow declaration order: the single bid fee is 11, this
     * deposit is 12 and the publish deposit declared next is 10. Match on the constant names
     * rather than assuming the codes are consecutive.
     */
    public static final int FIXED_PURCHASE_BID_DEPOSIT = 12;            //固定量集采投标诚意金
    public static final int FIXED_PURCHASE_PUBLISH_DEPOSIT = 10;        //固定量集采诚意金

    /**
     * 暂定量编号对应约定
     */
    public static final int TEMP_PURCHASE_PUBLISH_DEPOSIT = 13;        //暂定量集采诚意金
    /**
     * The temporary-quantity codes run from 13 for the publish deposit to 15 for the bid deposit.
     * Codes 16 and 17 below are the matching fees for agreeing to a quote.
     */
    public static final int TEMP_PURCHASE_BID = 14;                    //暂定量集采单次投标费用
    public static final int TEMP_PURCHASE_BID_DEPOSIT = 15;            //暂定量集采投标诚意金

    /**
     * 固定量同意报价对应约定
     */
    public static final int FIXED_PURCHASE_PUBLISH = 16; //固定量同意报价单次费用

    /**
     * 暂定量同意报价对应约定
     */
    public static final int TEMP_PURCHASE_PUBLISH = 17; //暂定量同意报价单次费用

    /**
     * 变废为宝出售编号对应约定
     */
    public static final int USED_MATERIAL_SALE_PUBLISH = 18;        //变废为宝出售同意报价单次费用
    public static final int USED_MATERIAL_SALE_PUBLISH_DEPOSIT = 19;        //变废为宝出售诚意金
    public static final int USED_MATERIAL_SALE_BID = 20;                //变废为宝出售单次投标费用
    public static final int USED_MATERIAL_SALE_BID_DEPOSIT = 21;            //变废为宝出售投标诚意金

    /**
     * 变废为宝求购编号对应约定
     */
    public static final int USED_MATERIAL_PURCHASE_PUBLISH = 22;        //变废为宝求购同意报价单次费用
    /**
     * The purchase-side deposit and bid codes 23 to 25 carry the SED_ prefix, while their publish
     * code 22 keeps USED_. Every switch and condition here refers to them by exactly these names.
     */
    public static final int SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT = 23;        //变废为宝求购诚意金
    public static final int SED_MATERIAL_PURCHASE_BID = 24;                //变废为宝求购单次投标费用
    public static final int SED_MATERIAL_PURCHASE_BID_DEPOSIT = 25;                //变废为宝求购投标诚意金

    /**
     * 机械租赁编号对应约定
     */
    public static final int EQUIPMENT_PURCHASE_PUBLISH = 26;        //机械求购单次投标费用
    /**
     * Equipment codes 26 to 33 alternate between a single fee and its deposit, first for purchase
     * and then for rent.
     */
    public static final int EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT = 27;        //机械求购投标诚意金
    public static final int EQUIPMENT_PURCHASE_BID = 28;                    //机械求购单次投标费用
    public static final int EQUIPMENT_PURCHASE_BID_DEPOSIT = 29;        //机械求购投标诚意金
    public static final int EQUIPMENT_RENT_PUBLISH = 30;        //机械求租单次投标费用
    public static final int EQUIPMENT_RENT_PUBLISH_DEPOSIT = 31;        //机械求租投标诚意金
    public static final int EQUIPMENT_RENT_BID = 32;            //机械求租单次投标费用
    public static final int EQUIPMENT_RENT_BID_DEPOSIT = 33;        //机械求租投标诚意金

    /**
     * 满堂编号对应约定
     */
    public static final int MT_VIEW_RESUME_INFORMATION = 34;        //满堂招工获取简历联系方式
    /**
     * From 34 to 55 each project or recruiting fee has a single-fee code, and most also have a
     * deposit code. All of them share the same generic branches in the pay methods.
     */
    public static final int MT_PROJECT_BID = 35;                //满堂工程施工投标单次费用
    public static final int MT_PROJECT_BID_DEPOSIT = 36;        //满堂工程施工投标诚意金
    public static final int MT_PROJECT_AGREE = 37;              //满堂工程施工同意报价单次费用
    public static final int MT_PROJECT_AGREE_DEPOSIT = 38;      //满堂工程施工同意报价诚意金
    public static final int MT_PROJECT_DESIGN_BID = 39;         //满堂工程设计投标单次费用
    public static final int MT_PROJECT_DESIGN_BID_DEPOSIT = 40; //满堂工程设计投标诚意金
    public static final int MT_PROJECT_DESIGN_AGREE = 41;       //满堂工程设计同意报价单次费用
    public static final int MT_PROJECT_DESIGN_AGREE_DEPOSIT = 42;//满堂工程设计同意报价诚意金
    public static final int MT_TECHNOLOGY_INFORMATION_BID = 43; //满堂工程技术方案投标单次费用
    public static final int MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT = 44; //满堂工程技术方案投标诚意金
    public static final int MT_TECHNOLOGY_INFORMATION_AGREE = 45; //满堂工程技术方案同意投标单次费用
    public static final int MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT = 46; //满堂工程技术方案同意投标诚意金
    public static final int MT_PROJECT_INFORMATION_BID = 47;    //满堂工程资料单次投标费用
    public static final int MT_PROJECT_INFORMATION_BID_DEPOSIT = 48;    //满堂工程资料投标诚意金
    public static final int MT_PROJECT_INFORMATION_AGREE = 49;    //满堂工程资料同意投标单次费用
    public static final int MT_PROJECT_INFORMATION_AGREE_DEPOSIT = 50;    //满堂工程资料同意投标诚意金
    public static final int MT_SELFBUILDING_INFORMATION_BID = 51;   //满堂自建房单次投标费用
    public static final int MT_SELFBUILDING_INFORMATION_BID_DEPOSIT = 52;   //满堂自建房投标诚意金
    public static final int MT_SELFBUILDING_INFORMATION_AGREE = 53;   //满堂自建房同意投标单次费用
    public static final int MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT = 54;   //满堂自建房同意投标诚意金
    public static final int MT_BUY_RESUME_INFORMATION = 55; //同意应聘费用
    /**
     * Codes 56 to 61 go through the same shared branches as the MT codes. A new code has to be
     * added to initData, the three tag cases of onResponse, bankPay, aliPay, wxPay and the
     * balancePay condition before every pay way accepts it.
     */
    public static final int JOIN_STAR_FIRE_FEE = 56;//星火队员加盟费用
    public static final int JOIN_STAR_FIRE_COMMISSIONER_FEE = 57;//星火专员加盟费用
    public static final int JOIN_STAR_FIRE_ENVOY_FEE = 58;//星火特使加盟费用
    public static final int MT_RECRUIT_SINGLE_PAY = 59;//满堂获取招工联系方式费用
    public static final int SM_PAYMENT = 60;//廪仓支付费用
    public static final int JOIN_BEACON_FIRE_FEE = 61;//燧人令加盟费用

    /**
     * 支付方式
     */
    public final static int ALI_PAY = 100;
    /**
     * Pay-way codes also serve as JsonRequest tags, so onResponse can tell replies apart by the
     * way that sent them. WX_PAY's value 101 is also the message code PayReceiver sends to
     * PayHandler, and ALI_PAY's 100 equals the literal code AliPayRunnable posts.
     */
    public final static int WX_PAY = 101;
    public final static int BALANCE_PAY = 102;
    public final static int BANK_PAY = 103;
    /**
     * This way can only be chosen with the fourth check box. promotionBalancePay makes no request
     * of its own and passes the entered password to the listener.
     */
    public final static int PROMOTION_BALANCE_PAY = 104;

    /**
     * 支付请求数据的请求编码
     */
    public final static int MY_ASSET_DATA = 1001;

    /**
     * Amount string taken from the newInstance arguments in onCreate. It is static so that the
     * static PayHandler can read it directly. As a result, all instances report the amount of
     * whichever instance ran onCreate last.
     */
    private static String money;                                    //支付的钱
    /**
     * Result listener shared by every instance and read by PayHandler and PayReceiver. It may be
     * null, and each call site checks for that before calling it.
     */
    private static onPayClick onPayClick;
    /**
     * Bundle key under which newInstance stores the amount. Keeping the amount in the arguments
     * lets onCreate read it back when the fragment is recreated.
     */
    private final static String DATA_KEY = "PayDialog_key";
    /**
     * Activity handed to the Alipay PayTask. If setActivity was never called, AliPayRunnable skips
     * payment and no result callback fires.
     */
    private Activity mActivity;

    /**
     * The default is TYPE_BALANCE_PAY. setPayType must be called before the dialog is created,
     * because initView and initData read this field only once while onCreateDialog builds the
     * view.
     */
    private int mPayType = TYPE_BALANCE_PAY;                                //支付类型
    /**
     * -1 means no pay way is selected; pullMoney has no case for it, so submit then does nothing.
     */
    private int mPayWay = -1;                                //支付方式

    private ImageView mImgQuit;                                     //返回

    private TextView mTvPayMoney;                                   //支付金额
    private Button mRecharge;                                       //立即充值

    /**
     * Pay-way check boxes. 1 is Alipay, 2 is WeChat, 3 is balance, 4 is promotion balance and 5 is
     * bank card; onClick keeps at most one of them checked.
     */
    private CheckBox mTrue1;
    private CheckBox mTrue2;
    private CheckBox mTrue3;
    private CheckBox mTrue4;
    private CheckBox mTrue5;
    /**
     * Public label that onBankSelectClick fills with the chosen bank name.
     */
    public TextView bankCard;

    private TextView mTitle;                                        //标题
    /**
     * Server payment id. Non-recharge types need it from setPayId before submit. Recharge types
     * fill it from the first-round reply; an empty value stops most pay methods.
     */
    private String mPayId = "";
    /**
     * Becomes true once the first recharge round has succeeded, and nothing here sets it back to
     * false. Later submits on the same dialog go straight to the second-round order request.
     */
    private boolean mIsPayRequest = false;                              //请求成功
    private TextView mLargePaymentNotice;                           //大额支付提醒
    /**
     * Progress dialog that onGetDataStart and onGetDataStop show and hide around requests made
     * with the progress flag set.
     */
    private Dialog mProgressDialog;

    /**
     * Password entry dialog created by balancePay or promotionBalancePay. The BALANCE_PAY success
     * branch in onResponse dismisses it, so it must exist by the time that reply arrives.
     */
    private InputPasswordDialog mInputDialog;

    /**
     * Receiver and filter for the local "pay" broadcast. registerReceiver creates them lazily the
     * first time a WeChat payment starts.
     */
    private PayReceiver mPayReceiver;
    private IntentFilter mIntentFilter;
    /**
     * Main-thread handler, created in onCreate, that receives the Alipay result and the WeChat
     * finish signal.
     */
    private Handler mHandler;

    /**
     * Factory that stores the amount in the arguments. Pay type, pay id, activity and listener
     * still have to be set through their setters before show.
     */
    public static PayDialog newInstance(String money) {

        Bundle data = new Bundle();
        data.putString(DATA_KEY, money);
        PayDialog fragment = new PayDialog();
        fragment.setArguments(data);
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the static amount on every creation, including recreation after process death,
        // so the title and the requests use the value passed to newInstance.
        money = getArguments().getString(DATA_KEY);
        mProgressDialog = new MyProgressDialog(getContext(), R.style.ProgressDialogStyle);

        // PayHandler gets only a weak reference. A message that arrives late therefore does not
        // keep a destroyed dialog alive, and the handler checks get() for null before dismissing.
        WeakReference<PayDialog> dialog = new WeakReference<>(this);
        mHandler = new PayHandler(dialog);
    }

    /**
     * Must be called before an Alipay submit, because PayTask needs an Activity and AliPayRunnable
     * does nothing without one.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Builds a plain Dialog with a bottom-sheet style instead of using a layout returned from
        // onCreateView, so the whole view is inflated and wired here.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay, null);
        // initView must run first, because initData and initEvent use the views it looks up.
        // initData also starts the asset request that later fills the balance option's text.
        initView(view);
        initData(view);
        initEvent();
        dialog.setContentView(view);               //自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.setCanceledOnTouchOutside(true);   //点击外部Dialog消失；
        dialog.setCancelable(true);               //这里用来设置返回键是否关闭Dialog,不设置默认是True,即可以关闭
        //获取当前Activity所在的窗体
        Window window = dialog.getWindow();
        // The window can be null before the dialog is attached. Sizing is then skipped and the
        // dialog keeps its style's default layout.
        if (window != null) {
            try {
                //设置透明背景
                window.setBackgroundDrawableResource(android.R.color.transparent);
                //获得Dialog的布局参数，并把它传递给窗体
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Full width, anchored to the bottom and as tall as its content, so the dialog
                // sits at the bottom of the screen like a sheet.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置Dialog的宽度
                layoutParams.gravity = Gravity.BOTTOM;//设置Dialog的出现位置

                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);                //设置生效
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    /**
     * 初始化页面
     *
     * @param view
     */
    private void initView(View view) {

        // Looks up all views once. The fields are used from click handlers and response callbacks
        // afterwards.
        mImgQuit = view.findViewById(R.id.img_quit);
        mTvPayMoney = view.findViewById(R.id.tv_pay_money);
        mRecharge = view.findViewById(R.id.btn_submit);

        mTrue1 = view.findViewById(R.id.img_true1);
        mTrue2 = view.findViewById(R.id.img_true2);
        mTrue3 = view.findViewById(R.id.img_true3);
        mTrue4 = view.findViewById(R.id.img_true4);
        mTrue5 = view.findViewById(R.id.img_true5);
        bankCard = view.findViewById(R.id.tv_bank_card);

        mTitle = view.findViewById(R.id.tv_title);
        // Link to the large-payment notice; the paint flags give it underlined, anti-aliased text
        // so it reads as a link.
        mLargePaymentNotice = view.findViewById(R.id.cannot_pay_online);
        //下划线
        mLargePaymentNotice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 抗锯齿
        mLargePaymentNotice.getPaint().setAntiAlias(true);

        // The option is hidden, but getMoneyData still runs and writes the balance into its text.
        if(mPayType == TYPE_BALANCE_PAY) mTrue3.setVisibility(View.GONE);//余额充值则不显示余额支付选项
    }

    /**
     * 初始化数据
     *
     * @param view
     */
    private void initData(View view) {

        // Fires the asset request first; its reply arrives asynchronously in onResponse under
        // MY_ASSET_DATA while the rest of this method sets the title.
        getMoneyData();
        //根据类型不同设置不同的title
        switch (mPayType) {

            // Every type shows its amount through CommonUtils.str4Two except TYPE_CRON_PAY. The
            // switch has no default, so a type not listed here keeps the layout's title and
            // amount.
            case TYPE_ORDER:
                mTitle.setText("确认付款");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TYPE_BALANCE_PAY:
                mTitle.setText("充值");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TYPE_CRON_PAY:
                mTitle.setText("充值");
                // The displayed value is the amount divided by ten, without str4Two formatting.
                // For example, "25" shows as ￥2.5 and "30" as ￥3. A non-numeric amount would throw
                // from the BigDecimal constructor.
                mTvPayMoney.setText("￥" + new BigDecimal(money).divide(new BigDecimal(10)));
                break;
            case TYPE_PROMOTION_RECHARGE:
                mTitle.setText("充值");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            // Promotion payments may only use the promotion balance. This case hides the other
            // four options and shows the fourth.
            case TYPE_PROMOTION_PAY:
                mTitle.setText("确认付款");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                mTrue1.setVisibility(View.GONE);
                mTrue2.setVisibility(View.GONE);
                mTrue3.setVisibility(View.GONE);
                mTrue5.setVisibility(View.GONE);
                mTrue4.setVisibility(View.VISIBLE);
                break;
            case TYPE_FUNCTION_PURCHASE:
                mTitle.setText("购买功能包");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TYPE_WITHDRAW:
                mTitle.setText("提现");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TYPE_FUNCTION_ACTIVITY:
                mTitle.setText("购买功能优惠活动");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            // From here on, each bidding or fee code only changes the title text, and every one
            // formats the amount the same way.
            case FIXED_PURCHASE_PUBLISH_DEPOSIT:             //固定量集采诚意金
            mTitle.setText("固定量集采诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case FIXED_PURCHASE_BID:                    //固定量集采单次投标费用
                mTitle.setText("固定量集采单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case FIXED_PURCHASE_BID_DEPOSIT:             //固定量集采投标诚意金
                mTitle.setText("固定量集采投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TEMP_PURCHASE_PUBLISH_DEPOSIT:        //暂定量集采诚意金
                mTitle.setText("暂定量集采诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TEMP_PURCHASE_BID:                    //暂定量集采单次投标费用
                mTitle.setText("暂定量集采单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TEMP_PURCHASE_BID_DEPOSIT:            //暂定量集采投标诚意金
                mTitle.setText("暂定量集采投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case FIXED_PURCHASE_PUBLISH:          //固定量同意报价单次费用
                mTitle.setText("固定量同意报价单次费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case TEMP_PURCHASE_PUBLISH:            //暂定量同意报价单次费用
                mTitle.setText("暂定量同意报价单次费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case USED_MATERIAL_SALE_PUBLISH:          //变废为宝出售同意报价单次费用
                mTitle.setText("变废为宝出售同意报价单次费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case USED_MATERIAL_SALE_PUBLISH_DEPOSIT:           //变废为宝出售诚意金
                mTitle.setText("变废为宝出售诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case USED_MATERIAL_SALE_BID:            //变废为宝出售单次投标费用
                mTitle.setText("变废为宝出售单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case USED_MATERIAL_SALE_BID_DEPOSIT:       //变废为宝出售投标诚意金
                mTitle.setText("变废为宝出售投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case USED_MATERIAL_PURCHASE_PUBLISH:       //变废为宝求购同意报价单次费用
                mTitle.setText("变废为宝求购同意报价单次费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT:      //变废为宝求购诚意金
                mTitle.setText("变废为宝求购诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case SED_MATERIAL_PURCHASE_BID:          //变废为宝求购单次投标费用
                mTitle.setText("变废为宝求购单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case SED_MATERIAL_PURCHASE_BID_DEPOSIT:     //变废为宝求购投标诚意金
                mTitle.setText("变废为宝求购投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case EQUIPMENT_PURCHASE_PUBLISH:            //机械求购单次投标费用
                mTitle.setText("机械求购单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT:    //机械求购投标诚意金
                mTitle.setText("机械求购投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case EQUIPMENT_PURCHASE_BID:                //机械求购单次投标费用
                mTitle.setText("机械求购单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case EQUIPMENT_PURCHASE_BID_DEPOSIT:            //机械求购投标诚意金
                mTitle.setText("机械求购投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case EQUIPMENT_RENT_PUBLISH:               //机械求租单次投标费用
                mTitle.setText("机械求租单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case EQUIPMENT_RENT_PUBLISH_DEPOSIT:          //机械求租投标诚意金
                mTitle.setText("机械求租投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case EQUIPMENT_RENT_BID:
                mTitle.setText("机械求租单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;              //机械求租单次投标费用
            case EQUIPMENT_RENT_BID_DEPOSIT:                  //机械求租投标诚意金
                mTitle.setText("机械求租投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_VIEW_RESUME_INFORMATION:                 //满堂获取简历联系方式单次费用
                mTitle.setText("满堂获取简历联系方式单次费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_BID:                             //满堂工程施工投标单次费用
                mTitle.setText("满堂工程施工单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_BID_DEPOSIT:                         //满堂工程施工投标诚意金
                mTitle.setText("满堂工程施工投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_AGREE:                        //满堂工程施工同意单次投标费用
                mTitle.setText("满堂工程施工同意单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_AGREE_DEPOSIT:                   //满堂工程施工同意投标诚意金
                mTitle.setText("满堂工程施工同意投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_DESIGN_BID:                      //满堂工程设计单次投标费用
                mTitle.setText("满堂工程设计单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_DESIGN_BID_DEPOSIT:              //满堂工程设计投标诚意金
                mTitle.setText("满堂工程设计投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_DESIGN_AGREE:                       //满堂工程设计同意单次投标费用
                mTitle.setText("满堂工程设计同意单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_DESIGN_AGREE_DEPOSIT:            //满堂工程设计同意投标诚意金
                mTitle.setText("满堂工程设计同意投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_TECHNOLOGY_INFORMATION_BID:              //满堂工程技术方案单次投标费用
                mTitle.setText("满堂工程技术方案单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT:      //满堂工程技术方案投标诚意金
                mTitle.setText("满堂工程技术方案投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_TECHNOLOGY_INFORMATION_AGREE:            //满堂工程技术方案同意单次投标费用
                mTitle.setText("满堂工程技术方案同意单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT:    //满堂工程技术方案同意投标诚意金
                mTitle.setText("满堂工程技术方案同意投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_INFORMATION_BID:                      //满堂工程资料单次投标费用
                mTitle.setText("满堂工程资料单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_INFORMATION_BID_DEPOSIT:              //满堂工程资料投标诚意金
                mTitle.setText("满堂工程资料投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_INFORMATION_AGREE:                    //满堂工程资料同意单次投标费用
                mTitle.setText("满堂工程资料同意单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_PROJECT_INFORMATION_AGREE_DEPOSIT:            //满堂工程资料同意投标诚意金
                mTitle.setText("满堂工程资料同意投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_SELFBUILDING_INFORMATION_BID:                 //满堂自建房单次投标费用
                mTitle.setText("满堂自建房单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_SELFBUILDING_INFORMATION_BID_DEPOSIT:         //满堂自建房投标诚意金
                mTitle.setText("满堂自建房投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_SELFBUILDING_INFORMATION_AGREE:               //满堂自建房同意单次投标费用
                mTitle.setText("满堂自建房同意单次投标费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT:       //满堂自建房同意投标诚意金
                mTitle.setText("满堂自建房同意投标诚意金");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_BUY_RESUME_INFORMATION:                       //同意应聘费用
                mTitle.setText("满堂工程招聘同意应聘单次费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case JOIN_STAR_FIRE_FEE:
                mTitle.setText("星火队员加盟费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case JOIN_STAR_FIRE_COMMISSIONER_FEE:
                mTitle.setText("星火专员加盟费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case JOIN_STAR_FIRE_ENVOY_FEE:
                mTitle.setText("星火特使加盟费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case MT_RECRUIT_SINGLE_PAY://满堂获取招工联系方式单次费用
                mTitle.setText("满堂获取招工联系方式单次费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            case SM_PAYMENT:
                mTitle.setText("廪仓支付费用");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
            // This code reuses the generic confirm title instead of a fee-specific one.
            case JOIN_BEACON_FIRE_FEE://燧人令加盟费用
                 mTitle.setText("确认付款");
                mTvPayMoney.setText("￥" + CommonUtils.str4Two(money));
                break;
        }
    }

    /**
     * 从后台获取我的资产数据
     */
    private void getMoneyData() {

        // The body is empty; the request tag MY_ASSET_DATA routes the reply to the branch in
        // onResponse that writes the cash balance onto the third option.
        Map<String, String> data = new HashMap<>();
        JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/userAssets/assetsInfo", MY_ASSET_DATA, data, this, true);
    }

    private void initEvent() {

        // Every clickable view is routed to the single onClick below, which branches on the view
        // id.
        mImgQuit.setOnClickListener(this);

        mTrue1.setOnClickListener(this);
        mTrue2.setOnClickListener(this);
        mTrue3.setOnClickListener(this);
        mTrue4.setOnClickListener(this);
        mTrue5.setOnClickListener(this);

        mRecharge.setOnClickListener(this);
        mLargePaymentNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handles both the pay-way selection and the actions. Selecting a box clears the other
        // four, and unchecking a box resets mPayWay to -1.
        switch (v.getId()) {
            case R.id.img_quit://返回
                // Closing counts as a failure with a cancel message. Callers can therefore treat
                // every exit that is not a success as PayFailed.
                if (onPayClick != null) {
                    onPayClick.PayFailed("取消支付");
                }
                dismiss();
                break;
            // Checking this box selects Alipay and clears the others. Unchecking it leaves nothing
            // selected, so a later submit does nothing.
            case R.id.img_true1:
                if (mTrue1.isChecked()) {
                    mPayWay = ALI_PAY;
                    mTrue2.setChecked(false);
                    mTrue3.setChecked(false);
                    mTrue4.setChecked(false);
                    mTrue5.setChecked(false);

                } else {
                    mPayWay = -1;
                }
                break;
            case R.id.img_true2:
                if (mTrue2.isChecked()) {
                    mPayWay = WX_PAY;
                    mTrue1.setChecked(false);
                    mTrue3.setChecked(false);
                    mTrue4.setChecked(false);
                    mTrue5.setChecked(false);
                } else {
                    mPayWay = -1;
                }

                break;
            case R.id.img_true3:
                if (mTrue3.isChecked()) {
                    mPayWay = BALANCE_PAY;
                    mTrue1.setChecked(false);
                    mTrue2.setChecked(false);
                    mTrue4.setChecked(false);
                    mTrue5.setChecked(false);
                } else {
                    mPayWay = -1;
                }
                break;
            // The promotion balance box follows the same exclusive rule as the other four.
            case R.id.img_true4://推广余额支付
                if (mTrue4.isChecked()) {
                    mPayWay = PROMOTION_BALANCE_PAY;
                    mTrue1.setChecked(false);
                    mTrue2.setChecked(false);
                    mTrue3.setChecked(false);
                    mTrue5.setChecked(false);
                } else {
                    mPayWay = -1;
                }
                break;
            case R.id.img_true5:
                if (mTrue5.isChecked()) {
                    mPayWay = BANK_PAY;
                    mTrue1.setChecked(false);
                    mTrue2.setChecked(false);
                    mTrue3.setChecked(false);
                    mTrue4.setChecked(false);
                } else {
                    mPayWay = -1;
                }
                break;
            case R.id.btn_submit://立即充值

                // A submit goes through only when CommonUtils.avoidRapidAction(2000) lets it.
                // Otherwise a second tap is ignored and the same pay request is not sent twice.
                if (CommonUtils.avoidRapidAction(2000)) {
                    pullMoney();
                }

                break;
            case R.id.cannot_pay_online:
                //大额支付提示
                Intent intent = new Intent(getActivity(), LargePaymentNoticeActivity.class);
                // Opens the large-payment notice screen on top; the dialog stays open underneath.
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // Only httpCode 200 counts as success. Any other code, or a missing one, which optInt
        // reads as 0, goes to the failure branch with the server's msg.
        int code = response.optInt("httpCode");
        String msg = response.optString("msg");
        if (code == 200) {
            switch (tag) {
                // Parses the full reply into MyAssetBean and formats its cash string for the
                // balance option. The cash value must be a numeric string for Double.parseDouble.
                case MY_ASSET_DATA:
                    Gson gson = new Gson();
                    String txt = response.toString();
                    MyAssetBean assetBean = gson.fromJson(txt,MyAssetBean.class);
                    String cash = CommonUtils.formatFloatNumber(Double.parseDouble(assetBean.getData().getCash()));
                    mTrue3.setText("余额付款（剩余¥" + cash + ")");
                    break;
                // The reply to a WeChat request is either the order parameters for the SDK or, in
                // a recharge's first round, the new payment id.
                case WX_PAY:
                    JSONObject jo = response.optJSONObject("data");
                    // Non-recharge types already have a payment id, so this reply always holds the
                    // WeChat order fields.
                    switch (mPayType) {
                        case TYPE_ORDER:
                        case TYPE_FUNCTION_PURCHASE:
                        case TYPE_FUNCTION_ACTIVITY:
                        case FIXED_PURCHASE_PUBLISH_DEPOSIT:
                        case FIXED_PURCHASE_BID:
                        case FIXED_PURCHASE_BID_DEPOSIT:
                        case TEMP_PURCHASE_PUBLISH_DEPOSIT:
                        case TEMP_PURCHASE_BID:
                        case TEMP_PURCHASE_BID_DEPOSIT:
                        case FIXED_PURCHASE_PUBLISH:
                        case TEMP_PURCHASE_PUBLISH:
                        case USED_MATERIAL_SALE_PUBLISH:
                        case USED_MATERIAL_SALE_PUBLISH_DEPOSIT:
                        case USED_MATERIAL_SALE_BID:
                        case USED_MATERIAL_SALE_BID_DEPOSIT:
                        case USED_MATERIAL_PURCHASE_PUBLISH:
                        case SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT:
                        case SED_MATERIAL_PURCHASE_BID:
                        case SED_MATERIAL_PURCHASE_BID_DEPOSIT:
                        case EQUIPMENT_PURCHASE_PUBLISH:
                        case EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT:
                        case EQUIPMENT_PURCHASE_BID:
                        case EQUIPMENT_PURCHASE_BID_DEPOSIT:
                        case EQUIPMENT_RENT_PUBLISH:
                        case EQUIPMENT_RENT_PUBLISH_DEPOSIT:
                        case EQUIPMENT_RENT_BID:
                        case EQUIPMENT_RENT_BID_DEPOSIT:
                        case MT_VIEW_RESUME_INFORMATION:
                        case MT_PROJECT_BID:
                        case MT_PROJECT_BID_DEPOSIT:
                        case MT_PROJECT_AGREE:
                        case MT_PROJECT_AGREE_DEPOSIT:
                        case MT_PROJECT_DESIGN_BID:
                        case MT_PROJECT_DESIGN_BID_DEPOSIT:
                        case MT_PROJECT_DESIGN_AGREE:
                        case MT_PROJECT_DESIGN_AGREE_DEPOSIT:
                        case MT_TECHNOLOGY_INFORMATION_BID:
                        case MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT:
                        case MT_TECHNOLOGY_INFORMATION_AGREE:
                        case MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT:
                        case MT_PROJECT_INFORMATION_BID:
                        case MT_PROJECT_INFORMATION_BID_DEPOSIT:
                        case MT_PROJECT_INFORMATION_AGREE:
                        case MT_PROJECT_INFORMATION_AGREE_DEPOSIT:
                        case MT_SELFBUILDING_INFORMATION_BID:
                        case MT_SELFBUILDING_INFORMATION_BID_DEPOSIT:
                        case MT_SELFBUILDING_INFORMATION_AGREE:
                        case MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT:
                        case MT_BUY_RESUME_INFORMATION:
                        case JOIN_STAR_FIRE_FEE:
                        case JOIN_STAR_FIRE_COMMISSIONER_FEE:
                        case JOIN_STAR_FIRE_ENVOY_FEE:
                        case MT_RECRUIT_SINGLE_PAY:
                        case SM_PAYMENT:
                        case JOIN_BEACON_FIRE_FEE:
                            // The receiver is registered before the SDK is started, so the result
                            // broadcast that follows the payment is not missed.
                            registerReceiver();
                            if (jo != null) {

                                // The seven fields are copied one to one into the WeChat PayReq; a
                                // missing key becomes an empty string because of optString.
                                String appId = jo.optString("appid");
                                String partnerId = jo.optString("partnerid");
                                String prepayId = jo.optString("prepayid");
                                String timestamp = jo.optString("timestamp");
                                String packages = jo.optString("package");
                                String noncestr = jo.optString("noncestr");
                                String sign = jo.optString("sign");
                                WxPayRunnable wxPayRunnable = new WxPayRunnable(appId, partnerId, prepayId, timestamp, packages, noncestr, sign);
                                // The SDK call runs on a new thread, and its result comes back
                                // later through PayReceiver, not through this reply.
                                new Thread(wxPayRunnable).start();
                            } else {
                                ToastUtils.show(getContext(), "服务器数据有误");
                            }
                            break;

                        // Recharge types take two rounds. In the first round the payment record is
                        // created; in the second, once mIsPayRequest is true, the reply carries
                        // the order fields.
                        case TYPE_BALANCE_PAY:
                        case TYPE_CRON_PAY:
                        case TYPE_PROMOTION_RECHARGE:
                            if (mIsPayRequest) {
                                registerReceiver();
                                if (jo != null) {

                                    String appId = jo.optString("appid");
                                    String partnerId = jo.optString("partnerid");
                                    String prepayId = jo.optString("prepayid");
                                    String timestamp = jo.optString("timestamp");
                                    String packages = jo.optString("package");
                                    String noncestr = jo.optString("noncestr");
                                    String sign = jo.optString("sign");
                                    WxPayRunnable wxPayRunnable = new WxPayRunnable(appId, partnerId, prepayId, timestamp, packages, noncestr, sign);
                                    new Thread(wxPayRunnable).start();
                                } else {
                                    ToastUtils.show(getContext(), "服务器数据有误");
                                }
                            } else {
                                // First round: the data string is the new payment id. Calling
                                // wxPay again now builds the order request for that id instead of
                                // the charging request.
                                mPayId = response.optString("data");
                                mIsPayRequest = true;
                                wxPay();
                            }
                            break;
                    }

                    break;
                case ALI_PAY://支付宝支付

                    // The data string is the signed order string for the Alipay SDK.
                    String PayKey = response.optString("data");
                    switch (mPayType) {

                        case TYPE_ORDER://订单支付
                        case TYPE_FUNCTION_PURCHASE://购买功能包
                        case TYPE_FUNCTION_ACTIVITY://购买功能包优惠活动
                        case FIXED_PURCHASE_PUBLISH_DEPOSIT:             //固定量集采诚意金
                        case FIXED_PURCHASE_BID:                    //固定量集采单次投标费用
                        case FIXED_PURCHASE_BID_DEPOSIT:             //固定量集采投标诚意金
                        case TEMP_PURCHASE_PUBLISH_DEPOSIT:        //暂定量集采诚意金
                        case TEMP_PURCHASE_BID:                    //暂定量集采单次投标费用
                        case TEMP_PURCHASE_BID_DEPOSIT:            //暂定量集采投标诚意金
                        case FIXED_PURCHASE_PUBLISH:          //固定量同意报价单次费用
                        case TEMP_PURCHASE_PUBLISH:            //暂定量同意报价单次费用
                        case USED_MATERIAL_SALE_PUBLISH:          //变废为宝出售同意报价单次费用
                        case USED_MATERIAL_SALE_PUBLISH_DEPOSIT:           //变废为宝出售诚意金
                        case USED_MATERIAL_SALE_BID:            //变废为宝出售单次投标费用
                        case USED_MATERIAL_SALE_BID_DEPOSIT:       //变废为宝出售投标诚意金
                        case USED_MATERIAL_PURCHASE_PUBLISH:       //变废为宝求购同意报价单次费用
                        case SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT:      //变废为宝求购诚意金
                        case SED_MATERIAL_PURCHASE_BID:          //变废为宝求购单次投标费用
                        case SED_MATERIAL_PURCHASE_BID_DEPOSIT:     //变废为宝求购投标诚意金
                        case EQUIPMENT_PURCHASE_PUBLISH:            //机械求购单次投标费用
                        case EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT:    //机械求购投标诚意金
                        case EQUIPMENT_PURCHASE_BID:                //机械求购单次投标费用
                        case EQUIPMENT_PURCHASE_BID_DEPOSIT:            //机械求购投标诚意金
                        case EQUIPMENT_RENT_PUBLISH:               //机械求租单次投标费用
                        case EQUIPMENT_RENT_PUBLISH_DEPOSIT:          //机械求租投标诚意金
                        case EQUIPMENT_RENT_BID:
                        case EQUIPMENT_RENT_BID_DEPOSIT:
                        case MT_VIEW_RESUME_INFORMATION:
                        case MT_PROJECT_BID:
                        case MT_PROJECT_BID_DEPOSIT:
                        case MT_PROJECT_AGREE:
                        case MT_PROJECT_AGREE_DEPOSIT:
                        case MT_PROJECT_DESIGN_BID:
                        case MT_PROJECT_DESIGN_BID_DEPOSIT:
                        case MT_PROJECT_DESIGN_AGREE:
                        case MT_PROJECT_DESIGN_AGREE_DEPOSIT:
                        case MT_TECHNOLOGY_INFORMATION_BID:
                        case MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT:
                        case MT_TECHNOLOGY_INFORMATION_AGREE:
                        case MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT:
                        case MT_PROJECT_INFORMATION_BID:
                        case MT_PROJECT_INFORMATION_BID_DEPOSIT:
                        case MT_PROJECT_INFORMATION_AGREE:
                        case MT_PROJECT_INFORMATION_AGREE_DEPOSIT:
                        case MT_SELFBUILDING_INFORMATION_BID:
                        case MT_SELFBUILDING_INFORMATION_BID_DEPOSIT:
                        case MT_SELFBUILDING_INFORMATION_AGREE:
                        case MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT:
                        case MT_BUY_RESUME_INFORMATION:
                        case JOIN_STAR_FIRE_FEE:
                        case JOIN_STAR_FIRE_COMMISSIONER_FEE:
                        case JOIN_STAR_FIRE_ENVOY_FEE:
                        case MT_RECRUIT_SINGLE_PAY:
                        case SM_PAYMENT:
                        case JOIN_BEACON_FIRE_FEE:
                            if (PayKey != null) {
                                // payV2 blocks until the user finishes, so it runs on its own
                                // thread and reports back through mHandler.
                                new Thread(new AliPayRunnable(PayKey)).start();
                            } else
                                ToastUtils.show(getContext(), "服务器数据有误");
                            break;
                        case TYPE_BALANCE_PAY:
                        case TYPE_CRON_PAY:
                        case TYPE_PROMOTION_RECHARGE:
                            if (mIsPayRequest) {
                                if (PayKey != null) {
                                    new Thread(new AliPayRunnable(PayKey)).start();
                                } else
                                    ToastUtils.show(getContext(), "服务器数据有误");
                            } else {
                                // First round of an Alipay recharge: the payment id is stored, and
                                // aliPay runs again to fetch the order string.
                                mPayId = response.optString("data");
                                mIsPayRequest = true;
                                aliPay();
                            }

                            break;
                    }
                    break;
                // The server has accepted the password payment. The listener gets the amount, and
                // both this dialog and the password dialog are closed.
                case BALANCE_PAY://余额充值支付
                    if (onPayClick != null) onPayClick.PaySuccess("支付成功", money);
                    dismiss();
                    mInputDialog.dismiss();
                    break;
                case BANK_PAY://银行卡支付
                    // In the second round the data object carries the UnionPay transaction number
                    // that requestBankPay reads.
                    if (response.optString("data") != null) {
                        switch (mPayType) {
                            case TYPE_ORDER:
                            case TYPE_FUNCTION_PURCHASE:
                            case TYPE_FUNCTION_ACTIVITY:
                            case FIXED_PURCHASE_PUBLISH_DEPOSIT:
                            case FIXED_PURCHASE_BID:
                            case FIXED_PURCHASE_BID_DEPOSIT:
                            case TEMP_PURCHASE_PUBLISH_DEPOSIT:
                            case TEMP_PURCHASE_BID:
                            case TEMP_PURCHASE_BID_DEPOSIT:
                            case FIXED_PURCHASE_PUBLISH:
                            case TEMP_PURCHASE_PUBLISH:
                            case USED_MATERIAL_SALE_PUBLISH:
                            case USED_MATERIAL_SALE_PUBLISH_DEPOSIT:
                            case USED_MATERIAL_SALE_BID:
                            case USED_MATERIAL_SALE_BID_DEPOSIT:
                            case USED_MATERIAL_PURCHASE_PUBLISH:
                            case SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT:
                            case SED_MATERIAL_PURCHASE_BID:
                            case SED_MATERIAL_PURCHASE_BID_DEPOSIT:
                            case EQUIPMENT_PURCHASE_PUBLISH:
                            case EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT:
                            case EQUIPMENT_PURCHASE_BID:
                            case EQUIPMENT_PURCHASE_BID_DEPOSIT:
                            case EQUIPMENT_RENT_PUBLISH:
                            case EQUIPMENT_RENT_PUBLISH_DEPOSIT:
                            case EQUIPMENT_RENT_BID:
                            case EQUIPMENT_RENT_BID_DEPOSIT:
                            case MT_VIEW_RESUME_INFORMATION:
                            case MT_PROJECT_BID:
                            case MT_PROJECT_BID_DEPOSIT:
                            case MT_PROJECT_AGREE:
                            case MT_PROJECT_AGREE_DEPOSIT:
                            case MT_PROJECT_DESIGN_BID:
                            case MT_PROJECT_DESIGN_BID_DEPOSIT:
                            case MT_PROJECT_DESIGN_AGREE:
                            case MT_PROJECT_DESIGN_AGREE_DEPOSIT:
                            case MT_TECHNOLOGY_INFORMATION_BID:
                            case MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT:
                            case MT_TECHNOLOGY_INFORMATION_AGREE:
                            case MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT:
                            case MT_PROJECT_INFORMATION_BID:
                            case MT_PROJECT_INFORMATION_BID_DEPOSIT:
                            case MT_PROJECT_INFORMATION_AGREE:
                            case MT_PROJECT_INFORMATION_AGREE_DEPOSIT:
                            case MT_SELFBUILDING_INFORMATION_BID:
                            case MT_SELFBUILDING_INFORMATION_BID_DEPOSIT:
                            case MT_SELFBUILDING_INFORMATION_AGREE:
                            case MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT:
                            case MT_BUY_RESUME_INFORMATION:
                            case JOIN_STAR_FIRE_FEE:
                            case JOIN_STAR_FIRE_COMMISSIONER_FEE:
                            case JOIN_STAR_FIRE_ENVOY_FEE:
                            case MT_RECRUIT_SINGLE_PAY:
                            case SM_PAYMENT:
                            case JOIN_BEACON_FIRE_FEE:
                                // CommonUtils.avoidRepeatClick on the submit button gates the
                                // plugin launch, so a reply arriving right after another is not
                                // acted on twice.
                                if (CommonUtils.avoidRepeatClick(mRecharge))
                                requestBankPay(response);
                                break;
                            case TYPE_BALANCE_PAY:
                            case TYPE_CRON_PAY:
                            case TYPE_PROMOTION_RECHARGE:
                                if (mIsPayRequest) {
                                    if (CommonUtils.avoidRepeatClick(mRecharge))
                                    requestBankPay(response);
                                } else {
                                    // First round of a bank recharge: the payment id is stored,
                                    // and bankPay runs again to fetch the transaction number.
                                    mPayId = response.optString("data");
                                    mIsPayRequest = true;
                                    bankPay();
                                }
                                break;
                        }

                    } else ToastUtils.show(getContext(), "服务器数据有误");
                    break;
            }

        } else {
            // Failures reach the listener with the server message. Balance payments also show it
            // as a toast, but only when a listener is set.
            if (onPayClick != null) {
                onPayClick.PayFailed(msg);
                if (tag == BALANCE_PAY) ToastUtils.show1(getContext(), msg);
            }
        }

    }

    /**
     * 处理银行卡支付请求
     * @param result
     */
    private void requestBankPay(JSONObject result) {
        // The context is captured before the pipeline starts. The map step dismisses the dialog,
        // and the later steps still need a context to launch the plugin and build the prompt.
        final Context context = getContext();
        Observable.just(result)
            .map(new Func1<JSONObject, Integer>() {
                @Override
                public Integer call(JSONObject json) {
                    // Reads tn from the data object of the reply passed in. A reply without that
                    // object would fail here.
                    String tn = result.optJSONObject("data").optString("tn");
                    // The pay dialog is closed before the UnionPay activity starts, so the plugin
                    // screen and the install prompt are not shown over it.
                    dismiss();
                    // startPay returns 0 when the plugin could start. Any other value passes the
                    // filter below and leads to the install prompt.
                    return UPPayAssistEx.startPay(context, null, null, tn, "00");
                }
            })
            .filter(new Func1<Integer, Boolean>() {
                @Override
                public Boolean call(Integer integer) {
                    // Only non-zero results reach the subscriber, so a successful launch shows
                    // nothing more here.
                    return integer != 0;
                }
            })
            .subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    // Asks the user whether to install the UnionPay plugin. The button labelled 确定
                    // installs it and 取消 only closes the prompt.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            UPPayAssistEx.installUPPayPlugin(context);
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

    }

    /**
     * 支付
     */
    private void pullMoney() {

        // Sends the submit to the method for the selected way. With mPayWay at -1 or any other
        // value, no case matches and nothing happens.
        switch (mPayWay) {
            case ALI_PAY:

                aliPay();

                break;
            case WX_PAY:

                wxPay();

                break;
            case BALANCE_PAY:

                balancePay();

                break;
            case BANK_PAY:

                bankPay();

                break;
            case PROMOTION_BALANCE_PAY:
                promotionBalancePay();
                break;
        }
    }

    /**
     * 银联支付
     */
    private void bankPay() {
        // A logged-in user id must be stored; otherwise the bank request is never sent and only a
        // toast appears.
        if (TextUtils.isEmpty(PreferencesUtils.getString(MyApplication.getContext(), "userId"))) {
            ToastUtils.show(MyApplication.getContext(), "userId为空");
            return;
        }
        String url = "";
        Map<String, String> data = new ArrayMap<>();

        // Builds the form and endpoint from the pay type. Shared-fee codes go straight to the
        // order-pay request, while recharge types first go to a charging request.
        switch (mPayType) {
            case TYPE_ORDER:
            case TYPE_FUNCTION_PURCHASE:
            case TYPE_FUNCTION_ACTIVITY:
            case FIXED_PURCHASE_PUBLISH_DEPOSIT:             //固定量集采诚意金
            case FIXED_PURCHASE_BID:                    //固定量集采单次投标费用
            case FIXED_PURCHASE_BID_DEPOSIT:             //固定量集采投标诚意金
            case TEMP_PURCHASE_PUBLISH_DEPOSIT:        //暂定量集采诚意金
            case TEMP_PURCHASE_BID:                    //暂定量集采单次投标费用
            case TEMP_PURCHASE_BID_DEPOSIT:            //暂定量集采投标诚意金
            case FIXED_PURCHASE_PUBLISH:          //固定量同意报价单次费用
            case TEMP_PURCHASE_PUBLISH:            //暂定量同意报价单次费用
            case USED_MATERIAL_SALE_PUBLISH:          //变废为宝出售同意报价单次费用
            case USED_MATERIAL_SALE_PUBLISH_DEPOSIT:           //变废为宝出售诚意金
            case USED_MATERIAL_SALE_BID:            //变废为宝出售单次投标费用
            case USED_MATERIAL_SALE_BID_DEPOSIT:       //变废为宝出售投标诚意金
            case USED_MATERIAL_PURCHASE_PUBLISH:       //变废为宝求购同意报价单次费用
            case SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT:      //变废为宝求购诚意金
            case SED_MATERIAL_PURCHASE_BID:          //变废为宝求购单次投标费用
            case SED_MATERIAL_PURCHASE_BID_DEPOSIT:     //变废为宝求购投标诚意金
            case EQUIPMENT_PURCHASE_PUBLISH:            //机械求购单次投标费用
            case EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT:    //机械求购投标诚意金
            case EQUIPMENT_PURCHASE_BID:                //机械求购单次投标费用
            case EQUIPMENT_PURCHASE_BID_DEPOSIT:            //机械求购投标诚意金
            case EQUIPMENT_RENT_PUBLISH:               //机械求租单次投标费用
            case EQUIPMENT_RENT_PUBLISH_DEPOSIT:          //机械求租投标诚意金
            case EQUIPMENT_RENT_BID:
            case EQUIPMENT_RENT_BID_DEPOSIT:
            case MT_VIEW_RESUME_INFORMATION:
            case MT_PROJECT_BID:
            case MT_PROJECT_BID_DEPOSIT:
            case MT_PROJECT_AGREE:
            case MT_PROJECT_AGREE_DEPOSIT:
            case MT_PROJECT_DESIGN_BID:
            case MT_PROJECT_DESIGN_BID_DEPOSIT:
            case MT_PROJECT_DESIGN_AGREE:
            case MT_PROJECT_DESIGN_AGREE_DEPOSIT:
            case MT_TECHNOLOGY_INFORMATION_BID:
            case MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT:
            case MT_TECHNOLOGY_INFORMATION_AGREE:
            case MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT:
            case MT_PROJECT_INFORMATION_BID:
            case MT_PROJECT_INFORMATION_BID_DEPOSIT:
            case MT_PROJECT_INFORMATION_AGREE:
            case MT_PROJECT_INFORMATION_AGREE_DEPOSIT:
            case MT_SELFBUILDING_INFORMATION_BID:
            case MT_SELFBUILDING_INFORMATION_BID_DEPOSIT:
            case MT_SELFBUILDING_INFORMATION_AGREE:
            case MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT:
            case MT_BUY_RESUME_INFORMATION:
            case JOIN_STAR_FIRE_FEE:
            case JOIN_STAR_FIRE_COMMISSIONER_FEE:
            case JOIN_STAR_FIRE_ENVOY_FEE:
            case MT_RECRUIT_SINGLE_PAY:
            case SM_PAYMENT:
            case JOIN_BEACON_FIRE_FEE:
                // Shared-fee types need a payment id from setPayId. Without one the method stops
                // after a toast.
                if (TextUtils.isEmpty(mPayId)) {
                    ToastUtils.show(getContext(), "服务器数据有误，支付失败");
                    return;
                }
                data.put("paymentId", mPayId);
                data.put("type", mPayType + "");

                url = "https://www.app-server.example/app-web/yinlianPay/payOrder";
                break;
            // First round of a cash recharge: it sends the amount with payTypeId "3", the value
            // the bank path uses, and the reply's data becomes mPayId.
            case TYPE_BALANCE_PAY:
                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingCash";
                    data.put("amount", money);
                    data.put("payTypeId", "3");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/yinlianPay/payOrder";
                    break;
                }
            // The TYPE_CRON_PAY first round sends the amount under "corn" instead of "amount", to
            // the corn charging request.
            case TYPE_CRON_PAY:
                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingCorn";
                    data.put("corn", money);
                    data.put("payTypeId", "3");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/yinlianPay/payOrder";
                    break;
                }

            // Promotion recharge follows the same two rounds as cash recharge but uses its own
            // charging request.
            case TYPE_PROMOTION_RECHARGE://推广余额充值

                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingPromotion";
                    data.put("amount", money);
                    data.put("payTypeId", "3");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/yinlianPay/payOrder";
                    break;
                }

        }
        // All branches share the BANK_PAY tag and no progress flag. A type with no case leaves url
        // empty and still posts.
        JsonRequest.doPost(getClass(), url, BANK_PAY, data, this, false);
    }

    /**
     * 推广余额支付
     */
    private void promotionBalancePay() {
        // The stored flag records whether a payment password has been set. Without it the user is
        // sent to set one, and nothing is paid.
        if (PreferencesUtils.getBoolean(getContext(), "setPaymentPasswordStatus")) {
            mInputDialog = InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                @Override
                public void onPay(String pwd) {
                    // No request is made here. The raw password is given to the listener as the
                    // msg argument together with the amount, and the caller performs the payment.
                    if (onPayClick != null) onPayClick.PaySuccess(pwd, money);
                    mInputDialog.dismiss();
                }
            });
            mInputDialog.show(getFragmentManager(), "inPutPwdDialog");
        } else {
            // The status extra true is passed to the password screen; the dialog stays open so the
            // user can submit again afterwards.
            Intent intent = new Intent(getContext(), PayPwdActivity.class);
            intent.putExtra("status", true);
            startActivity(intent);

        }
    }

    /**
     * 余额支付
     */
    private void balancePay() {

        if (PreferencesUtils.getBoolean(getContext(), "setPaymentPasswordStatus")) {
            // pullMoney only calls this for BALANCE_PAY, so this check always holds on that path.
            if (mPayWay == BALANCE_PAY) {

                // Corn recharge by balance sends the password and the corn amount. The reply goes
                // to the BALANCE_PAY branch of onResponse.
                if (mPayType == TYPE_CRON_PAY) {
                    mInputDialog = InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                        @Override
                        public void onPay(String pwd) {
                            Map<String, String> data = new ArrayMap<>();

                            data.put("paymentPassword", pwd);
                            data.put("corn", money);

                            JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/cornRecharge/payBalanceDo", BALANCE_PAY, data, PayDialog.this, true);

                        }
                    });
                } else if (mPayType == TYPE_PROMOTION_RECHARGE) {
                    // Promotion recharge by balance sends the password with the amount; no payment
                    // id is needed.
                    mInputDialog = InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                        @Override
                        public void onPay(String pwd) {
                            Map<String, String> data = new ArrayMap<>();

                            data.put("paymentPassword", pwd);
                            data.put("amount", money);

                            JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/promotionRecharge/payBalanceDo", BALANCE_PAY, data, PayDialog.this, true);
                        }
                    });
                } else if (mPayType == TYPE_FUNCTION_PURCHASE || mPayType == TYPE_FUNCTION_ACTIVITY
                        || mPayType == FIXED_PURCHASE_PUBLISH_DEPOSIT   //固定量集采诚意金
                        || mPayType == FIXED_PURCHASE_BID             //固定量集采单次投标费用
                        || mPayType == FIXED_PURCHASE_BID_DEPOSIT     //固定量集采投标诚意金
                        || mPayType == TEMP_PURCHASE_PUBLISH_DEPOSIT //暂定量集采诚意金
                        || mPayType == TEMP_PURCHASE_BID                    //暂定量集采单次投标费用
                        || mPayType == TEMP_PURCHASE_BID_DEPOSIT            //暂定量集采投标诚意金
                        || mPayType == FIXED_PURCHASE_PUBLISH             //固定量同意报价单次费用
                        || mPayType == TEMP_PURCHASE_PUBLISH                //暂定量同意报价单次费用
                        || mPayType == USED_MATERIAL_SALE_PUBLISH     //变废为宝出售同意报价单次费用
                        || mPayType == USED_MATERIAL_SALE_PUBLISH_DEPOSIT           //变废为宝出售诚意金
                        || mPayType == USED_MATERIAL_SALE_BID            //变废为宝出售单次投标费用
                        || mPayType == USED_MATERIAL_SALE_BID_DEPOSIT       //变废为宝出售投标诚意金
                        || mPayType == USED_MATERIAL_PURCHASE_PUBLISH       //变废为宝求购同意报价单次费用
                        || mPayType == SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT      //变废为宝求购诚意金
                        || mPayType == SED_MATERIAL_PURCHASE_BID          //变废为宝求购单次投标费用
                        || mPayType == SED_MATERIAL_PURCHASE_BID_DEPOSIT     //变废为宝求购投标诚意金
                        || mPayType == EQUIPMENT_PURCHASE_PUBLISH            //机械求购单次投标费用
                        || mPayType == EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT    //机械求购投标诚意金
                        || mPayType == EQUIPMENT_PURCHASE_BID                //机械求购单次投标费用
                        || mPayType == EQUIPMENT_PURCHASE_BID_DEPOSIT            //机械求购投标诚意金
                        || mPayType == EQUIPMENT_RENT_PUBLISH               //机械求租单次投标费用
                        || mPayType == EQUIPMENT_RENT_PUBLISH_DEPOSIT          //机械求租投标诚意金
                        || mPayType == EQUIPMENT_RENT_BID              //机械求租单次投标费用
                        || mPayType == EQUIPMENT_RENT_BID_DEPOSIT
                        || mPayType == MT_PROJECT_BID                          //满堂工程施工单次投标费用
                        || mPayType == MT_PROJECT_BID_DEPOSIT                  //满堂工程施工投标诚意金
                        || mPayType == MT_PROJECT_AGREE                        //满堂工程施工同意单次投标费用
                        || mPayType == MT_PROJECT_AGREE_DEPOSIT                //满堂工程施工同意投标诚意金
                        || mPayType == MT_PROJECT_DESIGN_BID                   //满堂工程设计单次投标费用
                        || mPayType == MT_PROJECT_DESIGN_BID_DEPOSIT           //满堂工程设计投标诚意金
                        || mPayType == MT_PROJECT_DESIGN_AGREE                       //满堂工程设计同意单次投标费用
                        || mPayType == MT_PROJECT_DESIGN_AGREE_DEPOSIT            //满堂工程设计同意投标诚意金
                        || mPayType == MT_SELFBUILDING_INFORMATION_BID                 //满堂自建房单次投标费用
                        || mPayType == MT_SELFBUILDING_INFORMATION_BID_DEPOSIT         //满堂自建房投标诚意金
                        || mPayType == MT_SELFBUILDING_INFORMATION_AGREE               //满堂自建房同意单次投标费用
                        || mPayType == MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT
                        || mPayType == MT_PROJECT_INFORMATION_BID                      //满堂工程资料单次投标费用
                        || mPayType == MT_PROJECT_INFORMATION_BID_DEPOSIT              //满堂工程资料投标诚意金
                        || mPayType == MT_PROJECT_INFORMATION_AGREE                    //满堂工程资料同意单次投标费用
                        || mPayType == MT_PROJECT_INFORMATION_AGREE_DEPOSIT
                        || mPayType == MT_TECHNOLOGY_INFORMATION_BID              //满堂工程技术方案单次投标费用
                        || mPayType == MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT      //满堂工程技术方案投标诚意金
                        || mPayType == MT_TECHNOLOGY_INFORMATION_AGREE            //满堂工程技术方案同意单次投标费用
                        || mPayType == MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT
                        || mPayType == MT_BUY_RESUME_INFORMATION//同意应聘
                        || mPayType == MT_VIEW_RESUME_INFORMATION //获得简历信息
                        || mPayType == JOIN_STAR_FIRE_FEE
                        || mPayType == JOIN_STAR_FIRE_COMMISSIONER_FEE
                        || mPayType == JOIN_STAR_FIRE_ENVOY_FEE
                        || mPayType == MT_RECRUIT_SINGLE_PAY
                        || mPayType == SM_PAYMENT //廪仓支付费用
                        || mPayType == JOIN_BEACON_FIRE_FEE
                ) {
                    // Shared-fee codes need a payment id. Without one the method returns before
                    // any password dialog is shown, and the user gets no message.
                    if (TextUtils.isEmpty(mPayId)) return;
                    mInputDialog = InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                        @Override
                        public void onPay(String pwd) {
                            // The password, payment id and type code go to the generic balance-pay
                            // request; success and failure both return under the BALANCE_PAY tag.
                            Map<String, String> data = new ArrayMap<>();

                            data.put("paymentPassword", pwd);
                            data.put("paymentId", mPayId);
                            data.put("type", mPayType + "");

                            JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/balancePay/pay", BALANCE_PAY, data, PayDialog.this, true);
                        }
                    });
                } else {
                    // Any other type, TYPE_ORDER among them, pays through the mall balance request
                    // with only the password and payment id, without a type field.
                    if (TextUtils.isEmpty(mPayId)) return;
                    mInputDialog = InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                        @Override
                        public void onPay(String pwd) {
                            Map<String, String> data = new ArrayMap<>();
                            data.put("paymentPassword", pwd);
                            data.put("paymentId", mPayId);

                            JsonRequest.doPost(getClass(), "https://www.app-server.example/app-web/mall/payBalanceDo", BALANCE_PAY, data, PayDialog.this, true);

                        }
                    });

                }
            }
            // Shows whichever password dialog the branches above created; the request is sent only
            // when the user enters a password.
            mInputDialog.show(getFragmentManager(), "inPutPwdDialog");

        } else {
            Intent intent = new Intent(getContext(), PayPwdActivity.class);
            intent.putExtra("status", true);
            startActivity(intent);
        }

    }

    /**
     * 支付宝支付
     */
    private void aliPay() {

        // Same user-id requirement as bankPay, read through the application context.
        if (TextUtils.isEmpty(PreferencesUtils.getString(MyApplication.getContext(), "userId"))) {
            ToastUtils.show(MyApplication.getContext(), "userId为空");
            return;
        }
        String url = "";
        Map<String, String> data = new ArrayMap<>();
        // Mirrors bankPay's branching, using Alipay endpoints and payTypeId "2" for the first
        // recharge round.
        switch (mPayType) {
            case TYPE_ORDER:
            case TYPE_FUNCTION_PURCHASE:
            case TYPE_FUNCTION_ACTIVITY:
            case FIXED_PURCHASE_PUBLISH_DEPOSIT:             //固定量集采诚意金
            case FIXED_PURCHASE_BID:                    //固定量集采单次投标费用
            case FIXED_PURCHASE_BID_DEPOSIT:             //固定量集采投标诚意金
            case TEMP_PURCHASE_PUBLISH_DEPOSIT:        //暂定量集采诚意金
            case TEMP_PURCHASE_BID:                    //暂定量集采单次投标费用
            case TEMP_PURCHASE_BID_DEPOSIT:            //暂定量集采投标诚意金
            case FIXED_PURCHASE_PUBLISH:          //固定量同意报价单次费用
            case TEMP_PURCHASE_PUBLISH:            //暂定量同意报价单次费用
            case USED_MATERIAL_SALE_PUBLISH:          //变废为宝出售同意报价单次费用
            case USED_MATERIAL_SALE_PUBLISH_DEPOSIT:           //变废为宝出售诚意金
            case USED_MATERIAL_SALE_BID:            //变废为宝出售单次投标费用
            case USED_MATERIAL_SALE_BID_DEPOSIT:       //变废为宝出售投标诚意金
            case USED_MATERIAL_PURCHASE_PUBLISH:       //变废为宝求购同意报价单次费用
            case SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT:      //变废为宝求购诚意金
            case SED_MATERIAL_PURCHASE_BID:          //变废为宝求购单次投标费用
            case SED_MATERIAL_PURCHASE_BID_DEPOSIT:     //变废为宝求购投标诚意金
            case EQUIPMENT_PURCHASE_PUBLISH:            //机械求购单次投标费用
            case EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT:    //机械求购投标诚意金
            case EQUIPMENT_PURCHASE_BID:                //机械求购单次投标费用
            case EQUIPMENT_PURCHASE_BID_DEPOSIT:            //机械求购投标诚意金
            case EQUIPMENT_RENT_PUBLISH:               //机械求租单次投标费用
            case EQUIPMENT_RENT_PUBLISH_DEPOSIT:          //机械求租投标诚意金
            case EQUIPMENT_RENT_BID:
            case EQUIPMENT_RENT_BID_DEPOSIT:
            case MT_VIEW_RESUME_INFORMATION:
            case MT_PROJECT_BID:
            case MT_PROJECT_BID_DEPOSIT:
            case MT_PROJECT_AGREE:
            case MT_PROJECT_AGREE_DEPOSIT:
            case MT_PROJECT_DESIGN_BID:
            case MT_PROJECT_DESIGN_BID_DEPOSIT:
            case MT_PROJECT_DESIGN_AGREE:
            case MT_PROJECT_DESIGN_AGREE_DEPOSIT:
            case MT_TECHNOLOGY_INFORMATION_BID:
            case MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT:
            case MT_TECHNOLOGY_INFORMATION_AGREE:
            case MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT:
            case MT_PROJECT_INFORMATION_BID:
            case MT_PROJECT_INFORMATION_BID_DEPOSIT:
            case MT_PROJECT_INFORMATION_AGREE:
            case MT_PROJECT_INFORMATION_AGREE_DEPOSIT:
            case MT_SELFBUILDING_INFORMATION_BID:
            case MT_SELFBUILDING_INFORMATION_BID_DEPOSIT:
            case MT_SELFBUILDING_INFORMATION_AGREE:
            case MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT:
            case MT_BUY_RESUME_INFORMATION:
            case JOIN_STAR_FIRE_FEE:
            case JOIN_STAR_FIRE_COMMISSIONER_FEE:
            case JOIN_STAR_FIRE_ENVOY_FEE:
            case MT_RECRUIT_SINGLE_PAY:
            case SM_PAYMENT :
            case JOIN_BEACON_FIRE_FEE:
                // Shared-fee types need a payment id; an empty one stops here with a toast and no
                // request.
                if (TextUtils.isEmpty(mPayId)) {
                    ToastUtils.show(getContext(), "服务器数据有误，支付失败");
                    return;
                }
                data.put("paymentId", mPayId);
                data.put("type", mPayType + "");

                url = "https://www.app-server.example/app-web/aliPay/payOrder";
                break;
            case TYPE_BALANCE_PAY:
                // First round for cash recharge via Alipay; the reply's data becomes mPayId, and
                // onResponse then calls aliPay again.
                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingCash";
                    data.put("amount", money);
                    data.put("payTypeId", "2");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/aliPay/payOrder";
                    break;
                }

            case TYPE_CRON_PAY:

                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingCorn";
                    data.put("corn", money);
                    data.put("payTypeId", "2");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/aliPay/payOrder";
                    break;
                }
            case TYPE_PROMOTION_RECHARGE:
                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingPromotion";
                    data.put("amount", money);
                    data.put("payTypeId", "2");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/aliPay/payOrder";
                    break;
                }
        }
        // The ALI_PAY tag sends the reply to the Alipay branch of onResponse; no progress flag is
        // set.
        JsonRequest.doPost(getClass(), url, ALI_PAY, data, this, false);
    }

    /**
     * 微信支付
     */
    private void wxPay() {

        // Same user-id check as the other channels, but read through the fragment's own context.
        if (TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "userId"))) {
            ToastUtils.show(getContext(), "userId为空");
            return;
        }
        String url = "";
        Map<String, String> data = new ArrayMap<>();

        // Mirrors bankPay and aliPay, using the WeChat unified-order request and payTypeId "1" for
        // the first recharge round.
        switch (mPayType) {
            case TYPE_ORDER:
            case TYPE_FUNCTION_PURCHASE:
            case TYPE_FUNCTION_ACTIVITY:
            case FIXED_PURCHASE_PUBLISH_DEPOSIT:             //固定量集采诚意金
            case FIXED_PURCHASE_BID:                    //固定量集采单次投标费用
            case FIXED_PURCHASE_BID_DEPOSIT:             //固定量集采投标诚意金
            case TEMP_PURCHASE_PUBLISH_DEPOSIT:        //暂定量集采诚意金
            case TEMP_PURCHASE_BID:                    //暂定量集采单次投标费用
            case TEMP_PURCHASE_BID_DEPOSIT:            //暂定量集采投标诚意金
            case FIXED_PURCHASE_PUBLISH:          //固定量同意报价单次费用
            case TEMP_PURCHASE_PUBLISH:            //暂定量同意报价单次费用
            case USED_MATERIAL_SALE_PUBLISH:          //变废为宝出售同意报价单次费用
            case USED_MATERIAL_SALE_PUBLISH_DEPOSIT:           //变废为宝出售诚意金
            case USED_MATERIAL_SALE_BID:            //变废为宝出售单次投标费用
            case USED_MATERIAL_SALE_BID_DEPOSIT:       //变废为宝出售投标诚意金
            case USED_MATERIAL_PURCHASE_PUBLISH:       //变废为宝求购同意报价单次费用
            case SED_MATERIAL_PURCHASE_PUBLISH_DEPOSIT:      //变废为宝求购诚意金
            case SED_MATERIAL_PURCHASE_BID:          //变废为宝求购单次投标费用
            case SED_MATERIAL_PURCHASE_BID_DEPOSIT:     //变废为宝求购投标诚意金
            case EQUIPMENT_PURCHASE_PUBLISH:            //机械求购单次投标费用
            case EQUIPMENT_PURCHASE_PUBLISH_DEPOSIT:    //机械求购投标诚意金
            case EQUIPMENT_PURCHASE_BID:                //机械求购单次投标费用
            case EQUIPMENT_PURCHASE_BID_DEPOSIT:            //机械求购投标诚意金
            case EQUIPMENT_RENT_PUBLISH:               //机械求租单次投标费用
            case EQUIPMENT_RENT_PUBLISH_DEPOSIT:          //机械求租投标诚意金
            case EQUIPMENT_RENT_BID:
            case EQUIPMENT_RENT_BID_DEPOSIT:
            case MT_VIEW_RESUME_INFORMATION:
            case MT_PROJECT_BID:
            case MT_PROJECT_BID_DEPOSIT:
            case MT_PROJECT_AGREE:
            case MT_PROJECT_AGREE_DEPOSIT:
            case MT_PROJECT_DESIGN_BID:
            case MT_PROJECT_DESIGN_BID_DEPOSIT:
            case MT_PROJECT_DESIGN_AGREE:
            case MT_PROJECT_DESIGN_AGREE_DEPOSIT:
            case MT_TECHNOLOGY_INFORMATION_BID:
            case MT_TECHNOLOGY_INFORMATION_BID_DEPOSIT:
            case MT_TECHNOLOGY_INFORMATION_AGREE:
            case MT_TECHNOLOGY_INFORMATION_AGREE_DEPOSIT:
            case MT_PROJECT_INFORMATION_BID:
            case MT_PROJECT_INFORMATION_BID_DEPOSIT:
            case MT_PROJECT_INFORMATION_AGREE:
            case MT_PROJECT_INFORMATION_AGREE_DEPOSIT:
            case MT_SELFBUILDING_INFORMATION_BID:
            case MT_SELFBUILDING_INFORMATION_BID_DEPOSIT:
            case MT_SELFBUILDING_INFORMATION_AGREE:
            case MT_SELFBUILDING_INFORMATION_AGREE_DEPOSIT:
            case MT_BUY_RESUME_INFORMATION:
            case JOIN_STAR_FIRE_FEE:
            case JOIN_STAR_FIRE_COMMISSIONER_FEE:
            case JOIN_STAR_FIRE_ENVOY_FEE:
            case MT_RECRUIT_SINGLE_PAY:
            case SM_PAYMENT:
            case JOIN_BEACON_FIRE_FEE:
                // Shared-fee types must already have a payment id; without one the request is
                // skipped after a toast.
                if (TextUtils.isEmpty(mPayId)) {
                    ToastUtils.show(getContext(), "服务器数据有误，支付失败");
                    return;
                }
                data.put("paymentId", mPayId);
                data.put("type", mPayType + "");

                url = "https://www.app-server.example/app-web/wxPay/unifiedOrder";
                break;
            case TYPE_BALANCE_PAY:
                // First round of a WeChat cash recharge: it creates the payment record, whose id
                // the reply carries back.
                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingCash";
                    data.put("amount", money);
                    data.put("payTypeId", "1");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/wxPay/unifiedOrder";
                    break;
                }
            case TYPE_CRON_PAY:

                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingCorn";
                    data.put("corn", money);
                    data.put("payTypeId", "1");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/wxPay/unifiedOrder";
                    break;
                }
            case TYPE_PROMOTION_RECHARGE:
                if (!mIsPayRequest) {
                    url = "https://www.app-server.example/app-web/userAssets/chargingPromotion";
                    data.put("amount", money);
                    data.put("payTypeId", "1");
                    break;
                } else {
                    data.put("paymentId", mPayId);
                    data.put("type", mPayType + "");
                    url = "https://www.app-server.example/app-web/wxPay/unifiedOrder";
                    break;
                }
        }

        // The WX_PAY tag sends the reply to the WeChat branch of onResponse; no progress flag is
        // set.
        JsonRequest.doPost(getClass(), url, WX_PAY, data, this, false);
    }

    @Override
    public void onBankSelectClick(SelectBankDialog dialog, String name) {

        // Shows the chosen bank name and closes the selector; mPayWay is not changed here.
        bankCard.setText(name);
        dialog.dismiss();
    }


    /**
     * Must be called before the dialog is created; changing it later does not update the title,
     * amount or option visibility.
     */
    public void setPayType(int payType) {
        mPayType = payType;
    }

    /**
     * Supplies the payment id that shared-fee types need before any channel request.
     */
    public void setPayId(String payId) {
        mPayId = payId;
    }

    /**
     * 设置支付方式
     *
     * @param payWay
     */
    public void setPayWay(int payWay) {
        // Presets the pay way without checking any box. A submit then uses this way even though no
        // option looks selected.
        mPayWay = payWay;
    }

    public int getPayWay() {
        return mPayWay;
    }

    /**
     * 支付宝为异步线程，所以不能直接获取返回值
     */
    public void setOnPayClick(onPayClick payClick) {
        // Stores into the static field, so the listener applies to every instance until it is
        // replaced. The Alipay result arrives on another thread, which is why results come back
        // through this callback.
        onPayClick = payClick;
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        // Any network failure shows a toast. The listener gets the error message, and the dialog
        // is dismissed only when a listener is set.
        ToastUtils.show(getContext(), "网络异常");

        if (onPayClick != null) {
            onPayClick.PayFailed(error.getMessage());
            dismiss();
        }

    }

    @Override
    public void onGetDataStart(boolean showDialog) {
        // The flag comes from the request; when it is false, the progress dialog is left alone.
        if (showDialog) mProgressDialog.show();
    }

    @Override
    public void onGetDataStop(boolean showDialog) {
        if (showDialog) mProgressDialog.dismiss();
    }

    /**
     * Carries the seven WeChat order fields from the reply to a background thread that sends the
     * pay request.
     */
    private class WxPayRunnable implements Runnable {
        String appid, partnerid, prepayid, timestamp, noncestr, packages, sign;

        public WxPayRunnable(String appId, String partnerId, String prepayId, String timestamp, String packages, String noncestr, String sign) {
            this.appid = appId;
            this.partnerid = partnerId;
            this.prepayid = prepayId;
            this.timestamp = timestamp;
            this.packages = packages;
            this.noncestr = noncestr;
            this.sign = sign;
        }

        @Override
        public void run() {
            // The app id is stored in a static field of WXPayEntryActivity before the request is
            // sent, so the entry activity has it when the result comes back.
            WXPayEntryActivity.appId = appid;

            // The API is created without an app id and then registered with the id from the reply,
            // so the app id used comes from the server.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
            api.registerApp(appid);
            PayReq request = new PayReq();
            request.appId = appid;
            request.partnerId = partnerid;
            request.prepayId = prepayid;
            request.packageValue = packages;
            request.nonceStr = noncestr;
            request.timeStamp = timestamp;
            request.sign = sign;
            // sendReq only hands the request to WeChat. The outcome comes back later as the "pay"
            // broadcast handled by PayReceiver.
            api.sendReq(request);
        }
    }

    /**
     * 支付回调结果
     */
    public interface onPayClick {
        /**
         * msg is "支付成功" except on the promotion-balance path, where it holds the entered password.
         * balance always receives the static amount string.
         */
        void PaySuccess(String msg, String balance);

        void PayFailed(String msg);
    }

    /**
     * Holds the signed order string and runs the blocking Alipay call off the main thread.
     */
    private class AliPayRunnable implements Runnable {
        private String mPayKey;

        public AliPayRunnable(String payKey) {
            mPayKey = payKey;
        }

        @Override
        public void run() {
            // Without an activity the runnable ends silently, and no success or failure callback
            // fires.
            if (mActivity != null) {//如果已知Activity，才执行支付
                final PayTask alipay = new PayTask(mActivity);
                // payV2 returns a result map once the user finishes; PayHandler reads the map's
                // resultStatus entry.
                Map<String, String> result = alipay.payV2(mPayKey, true);
                Message message = new Message();
                message.what = 100;
                message.obj = result;
                // Message code 100 equals ALI_PAY and is the one PayHandler treats as an Alipay
                // result.
                mHandler.sendMessage(message);

            }
        }
    }

    /**
     * Static, with only a weak reference to the dialog, so pending messages do not keep a closed
     * fragment alive. It reads the static money and onPayClick directly.
     */
    private static class PayHandler extends Handler {

        WeakReference<PayDialog> mPayDialog;


        PayHandler(WeakReference<PayDialog> dialog){
            mPayDialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            // Code 100 is the Alipay result and code 101, the value of WX_PAY, is the WeChat
            // finish signal. Any other code returns before the final dismiss.
            switch (msg.what){
                case 100:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String status = result.get("resultStatus");
                    // Only resultStatus "9000" counts as success; any other status leads to
                    // PayFailed.
                    if(status.equals("9000")){ //表示支付成功
                        if(mPayDialog.get() != null){
                            mPayDialog.get().dismissAllowingStateLoss();
                        }
                        if (onPayClick != null) onPayClick.PaySuccess("支付成功", money);
                    }else{ //否则即为支付失败
                        if (onPayClick != null) onPayClick.PayFailed("支付失败");
                    }
                    break;
                // The WeChat listener callback has already run in PayReceiver, so this code only
                // goes on to close the dialog.
                case 101:
                    break;
                default:
                    return;
            }

            // Both handled codes end here. dismissAllowingStateLoss does not throw when the result
            // arrives after the activity has saved its state.
            if(mPayDialog.get() != null) mPayDialog.get().dismissAllowingStateLoss();
        }
    }

    private void registerReceiver(){

        // The receiver and filter are created once and reused on later calls.
        if(mPayReceiver == null){
            mPayReceiver = new PayReceiver();
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction("pay");
        }
        LocalBroadcastManager ins = LocalBroadcastManager.getInstance(getContext());
        // The receiver is unregistered before it is registered again, so repeated WeChat submits
        // keep one registration and each broadcast is handled once.
        if(ins != null) ins.unregisterReceiver(mPayReceiver);
        if(ins != null) ins.registerReceiver(mPayReceiver, mIntentFilter);
    }

    private void unRegisterReceiver(){
        // Does nothing if no WeChat payment ever registered the receiver.
        if(mPayReceiver != null){
            LocalBroadcastManager ins = LocalBroadcastManager.getInstance(getContext());
            if(ins != null) ins.unregisterReceiver(mPayReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending Alipay or WeChat messages and the receiver, so no result arrives after the
        // dialog is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        unRegisterReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics are recorded only for function-package purchases; onPause ends the same
        // page name to close the pair.
        if(mPayType == PayDialog.TYPE_FUNCTION_PURCHASE) {
            MobclickAgent.onPageStart("确认付费页面"); //统计页面
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mPayType == PayDialog.TYPE_FUNCTION_PURCHASE) {
            MobclickAgent.onPageEnd("确认付费页面");
        }
    }

    /**
     * Handles one WeChat result broadcast and then unregisters itself.
     */
    public class PayReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null){
                // A missing extra reads as 0 and counts as failure. -1 counts as success, and any
                // other value calls neither callback but still unregisters.
                int result = intent.getIntExtra("result", 0);
                if( result == -1 ){
                    // Posts code 101 so that PayHandler closes the dialog on the main thread, then
                    // reports success with the stored amount.
                    mHandler.sendEmptyMessage(WX_PAY);
                    if (onPayClick != null) onPayClick.PaySuccess("支付成功", money);
                }else if(result == 0){
                    if (onPayClick != null) onPayClick.PayFailed("支付失败");
                }
            }else{
                if (onPayClick != null) onPayClick.PayFailed("支付失败");
            }
            // The receiver is removed after any broadcast; each WeChat payment registers it again
            // through registerReceiver.
            unRegisterReceiver();
        }
    }
}
