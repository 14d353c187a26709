/*
 * Shows a bottom-sheet dialog for pulling out a corn amount (the "money" argument) by one of three
 * payment types, and posts that request to the server. newInstance stores the amount in the
 * arguments, onCreate reads it back, and onCreateDialog builds the view and sets up click
 * handling. The selected state of mTrue1 and mTrue2 records the chosen payment type; submitting
 * either asks for the payment password through InputPasswordDialog or opens PayPwdActivity when
 * none is set. After a password is entered, a POST is sent with this fragment as the JsonRequest
 * listener, so progress, success and error all come back through the callbacks at the end of the
 * class.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;

import com.android.volley.VolleyError;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.ui.activity.PayPwdActivity;
import com.midanor.jadewrench.utils.network.JsonRequest;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.utils.VolleyErrorHelper;
import com.pts80.framework.widget.MyProgressDialog;

import datepicker.trinea.android.common.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 拉出玉币支付对话框
 */
public class CornBalancesPayDialog extends DialogFragment implements View.OnClickListener, SelectBankDialog.onBankSelect , JsonRequest.OnCompleteListener {

    /**
     * Argument key under which newInstance stores the amount and onCreate reads it back.
     */
    private static final String DATA_KEY = "CornBalancesPayDialog_Data_Key";
    private ImageView mImgQuit, mTrue1, mTrue2, mTrue3, mImgSelectBank;
    private TextView mTvPayMoney;
    private Button mRecharge;
    private LinearLayout mLl1, mLl2, mLl3;

    /**
     * The amount string exactly as passed in; it is shown in mTvPayMoney, sent as the "corn"
     * parameter and handed back unchanged to PaySuccess.
     */
    private String money;
    private Dialog mProgressDialog;
    /**
     * Notified only from onResponse when the server answers with code 200; it may be null, in
     * which case success is silent.
     */
    private onPayClick onPayClick;
    private onViewClick onViewClick;

    /**
     * 支付方式id: 1 微信, 2 支付宝, 4 信用卡
     */
    private static final int BALANCE_RECHARGE_CORN_ALIPAY = 0;//支付宝
    /**
     * These are request tags passed to JsonRequest.doPost, one per payment method; onResponse and
     * onErrorResponse receive the tag but handle every tag the same way.
     */
    private static final int BALANCE_RECHARGE_CORN_WECHAT = 1;//微信
    private static final int BALANCE_RECHARGE_CORN_BANK = 2;//信用卡

    /**
     * Filled by onBankSelectClick with the label picked in SelectBankDialog; the label is only
     * displayed and is not added to any request map.
     */
    public TextView bankCard;

    /*@param  money 拉出的玉币
     * @return instance.
     */

    public static CornBalancesPayDialog newInstance(String money) {
        Bundle args = new Bundle();
        args.putString(DATA_KEY, money);

        CornBalancesPayDialog dialog = new CornBalancesPayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before any request can start, because onGetDataStart and onGetDataStop call
        // show and dismiss on it without a null check.
        mProgressDialog = new MyProgressDialog(getContext(), R.style.ProgressDialogStyle);
        money = getArguments().getString(DATA_KEY);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pull_balance_pay, null);
        // initView has to run first: initData and initEvent use the view fields it assigns.
        initView(v);
                initData(v);
        initEvent();
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);

        // Makes the window full width, anchored to the bottom and only as tall as its content; any
        // exception is printed and the dialog is still returned with default window settings.
        try {
            Window win = dialog.getWindow();
            win.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            win.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    private void initView(View v) {
        mImgQuit = v.findViewById(R.id.img_quit);
        mLl1 = v.findViewById(R.id.ll1);
        mLl2 = v.findViewById(R.id.ll2);
        mImgSelectBank = v.findViewById(R.id.img_select_bank);

        mTvPayMoney = v.findViewById(R.id.tv_pay_money);
        mRecharge = v.findViewById(R.id.btn_submit);

        mTrue1 = v.findViewById(R.id.img_true1);
        mTrue2 = v.findViewById(R.id.img_true2);
        bankCard = v.findViewById(R.id.tv_bank_card);

    }

    public TextView getBankCard() {
        return bankCard;
    }

    private void initData(View v) {
        // Preselects the first option, so submitting without touching the options takes the
        // payTypeId "2" path in pullMoney.
        mTrue1.setSelected(true);
        mTvPayMoney.setText(money);
    }

    private void initEvent() {
        mImgQuit.setOnClickListener(this);
        mLl1.setOnClickListener(this);
        mLl2.setOnClickListener(this);
        mImgSelectBank.setOnClickListener(this);
        mRecharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each option handler sets both selected flags, because those flags are the only record of
        // the chosen method that pullMoney reads later.
        switch (v.getId()) {
            case R.id.img_quit:
                dismiss();
                break;

            case R.id.ll1:
                mTrue1.setVisibility(View.VISIBLE);
                mTrue2.setVisibility(View.GONE);
                mTrue1.setSelected(true);
                mTrue2.setSelected(false);
                break;

            case R.id.ll2:
                mTrue1.setVisibility(View.GONE);
                mTrue2.setVisibility(View.VISIBLE);
                mTrue1.setSelected(false);
                mTrue2.setSelected(true);
                break;

            // Clearing both flags is what sends pullMoney to its final else branch, the payTypeId
            // "4" card request.
            case R.id.img_select_bank:
                mTrue1.setVisibility(View.GONE);
                mTrue2.setVisibility(View.GONE);
                mTrue1.setSelected(false);
                mTrue2.setSelected(false);
                ToastUtils.show(getContext(), "请求接口，获取银行的数据");
                getBankCardData();
                break;
            case R.id.btn_submit:
                //判断是否设置支付密码，如果设置，跳转支付密码输入界面，没有设置就跳转设置密码界面
                pullMoney();


                break;
        }
    }

    /**
     * 拉出玉币
     */
    private void pullMoney() {
        // A stored flag decides the path: when it is true, a password is collected before sending;
        // otherwise nothing is sent and the user is taken to set a password first.
        if (PreferencesUtils.getBoolean(getContext(), "setPaymentPasswordStatus")) {
            InputPasswordDialog dialog = InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                @Override
                public void onPay(String password) {
                    //拉出玉币
                    if (mTrue1.isSelected()) {
                        setPayByAliPay(password);
                    } else if (mTrue2.isSelected()) {
                        setPayByWeChat(password);
                    } else {
                        setPayByCreditCard(password);
                    }
                }
            });

            // The listener passed to newInstance is what receives the entered password, so the
            // request is sent only after that dialog reports it.
            dialog.show(getFragmentManager(), "inPutPwdDialog");

        } else {
            //没有设置支付密码
            Intent intent = new Intent(getContext(), PayPwdActivity.class);
            // Opens PayPwdActivity with the "status" extra set to true; no request is made and the
            // dialog stays open.
            intent.putExtra("status", true);
            startActivity(intent);
        }
    }

    //支付宝
    private void setPayByAliPay(String password) {

        // All three request methods start with the same guard: an empty stored userId shows a
        // toast and returns without sending anything.
        String aliPayUserId = PreferencesUtils.getString(getContext(), "userId");
        if (TextUtils.isEmpty(aliPayUserId)) {
            ToastUtils.show(getContext(), "userId为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", aliPayUserId);
        map.put("corn", money);//拉出的玉币
        map.put("paymentPassword", password);
        // Only payTypeId differs between the three request methods: "2" here, "1" and "4" in the
        // other two, which matches the id list above.
        map.put("payTypeId", "2");  //2 支付宝

        // The final argument is true, so JsonRequest reports showProgress as true to
        // onGetDataStart and onGetDataStop, and mProgressDialog is shown for the whole request.
        JsonRequest.doPost(getActivity().getClass(), "https://www.shop.example/app-web/userAssets/chargingCorn", BALANCE_RECHARGE_CORN_ALIPAY, map, this, true);


    }

    //微信
    private void setPayByWeChat(String password) {

        String aliPayUserId = PreferencesUtils.getString(getContext(), "userId");
        if (TextUtils.isEmpty(aliPayUserId)) {
            ToastUtils.show(getContext(), "userId为空");
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("userId", aliPayUserId);
        map.put("corn", money);
        map.put("paymentPassword", password);
        map.put("payTypeId", "1");


        // Same parameters and endpoint as the other two methods; only the tag and payTypeId
        // change.
        JsonRequest.doPost(getActivity().getClass(), "https://www.shop.example/app-web/userAssets/chargingCorn", BALANCE_RECHARGE_CORN_WECHAT, map, this, true);

    }

    //信用卡：payTypeId  4
    private void setPayByCreditCard(String password) {

        String aliPayUserId = PreferencesUtils.getString(getContext(), "userId");
        if (TextUtils.isEmpty(aliPayUserId)) {
            ToastUtils.show(getContext(), "userId为空");
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("userId", aliPayUserId);
        map.put("corn", money);
        map.put("paymentPassword", password);
        map.put("payTypeId", "4");


        JsonRequest.doPost(getActivity().getClass(), "https://www.shop.example/app-web/userAssets/chargingCorn", BALANCE_RECHARGE_CORN_BANK, map, this, true);

    }

    private void getBankCardData() {


        // The bank labels are a fixed local list, so the picker shows the same thirteen entries
        // every time.
        List<String> mDataList = new ArrayList<String>();

        mDataList.add("中国工商银行卡储蓄卡(7894)");
        mDataList.add("中国农业银行卡储蓄卡(7893)");
        mDataList.add("中国平安银行卡储蓄卡(7845)");
        mDataList.add("中国建设银行卡储蓄卡(7878)");
        mDataList.add("中国建设银行卡储蓄卡(7825)");
        mDataList.add("中国浦发银行卡储蓄卡(7858)");
        mDataList.add("中国渣打银行卡储蓄卡(7835)");
        mDataList.add("中国东莞银行卡储蓄卡(7862)");
        mDataList.add("中国银行卡储蓄卡(7872)");
        mDataList.add("中国银行信用社卡储蓄卡(7815)");
        mDataList.add("中国财富银行卡储蓄卡(7886)");
        mDataList.add("中国北京银行卡储蓄卡(7885)");
        mDataList.add("广州银行卡储蓄卡(7888)");


        SelectBankDialog dialog = SelectBankDialog.newInstance(mDataList);
        dialog.show(getFragmentManager(), "SelectBankDialog");
        // The listener is attached right after show; a choice comes back through
        // onBankSelectClick.
        dialog.setOnBankSelect(this);
    }

    @Override
    public void onBankSelectClick(SelectBankDialog dialog, String bank) {
        bankCard.setText(bank);
        // This dialog closes the picker itself, so the picker does not have to dismiss on its own.
        dialog.dismiss();
    }


    public void setOnViewClick(onViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public void setOnPayClick(onPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // The raw JSON is parsed into RespondBean, and only its httpCode decides success; the tag
        // is not consulted.
        RespondBean result = NetworkUtils.parseJson(response.toString(), RespondBean.class);

        // With code 200 the listener gets a fixed success message and the original amount string;
        // with any other code the server's msg is shown as a toast and no listener is called.
        if (result.getHttpCode() == 200) {
            if (onPayClick != null) {
                onPayClick.PaySuccess("支付成功", money);
            }

        } else {
            ToastUtils.show(getActivity(), result.getMsg());
        }

    }

    @Override
    public void onGetDataStart(boolean showProgress) {
        if (showProgress) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onGetDataStop(boolean showProgress) {
        if (showProgress) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        // Any Volley failure, whatever its tag, is shown as a toast built by VolleyErrorHelper
        // from the error text passed in and the context.
        ToastUtils.show(getContext(), VolleyErrorHelper.getMessage("请求网络超时", getContext()));
    }


    public interface onPayClick {
        /**
         * money is the same string this dialog received in newInstance, not a value read from the
         * server reply.
         */
        void PaySuccess(String msg, String money);

        void PayFailed(String msg);
    }

    public interface onViewClick {
    }


}
