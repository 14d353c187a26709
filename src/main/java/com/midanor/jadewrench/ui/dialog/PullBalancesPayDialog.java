/*
 * Shows a bottom-anchored payment sheet for an amount. The user picks one of two options (ll1,
 * ll2) or opens a bank-card picker, and the submit button shows a toast naming the chosen channel
 * and amount. The choice lives in the selected state of mTrue1 and mTrue2: at most one is
 * selected, and neither selected means the bank path. Choosing a bank opens SelectBankDialog with
 * a fixed list of card labels, and its callback writes the chosen label into bankCard.
 */
package com.midanor.jadewrench.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midanor.jadewrench.R;
import com.pts80.framework.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PullBalancesPayDialog extends DialogFragment implements View.OnClickListener, SelectBankDialog.onBankSelect {
    private LinearLayout mLl1;
    private LinearLayout mLl2;
    private onViewClick onViewClick;
    private ImageView mImgQuit;
    private ImageView mImgSelectBank;
    private Button mRecharge;
    private TextView mTvPayMoney;
    private ImageView mTrue1;
    private ImageView mTrue2;
    private ImageView mTrue3;
    private LinearLayout mLl3;
    /**
     * Static, so each newInstance call overwrites the amount for every instance, including one
     * already showing.
     */
    private static String money;

    public PullBalancesPayDialog() {
    }

    /**
     * The docId argument is stored as money and shown as the amount to pay.
     */
    public static PullBalancesPayDialog newInstance(String docId) {
        PullBalancesPayDialog fragment = new PullBalancesPayDialog();
        money = docId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so width, height and gravity come from the window attributes
        // set below.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pull_balance_pay, null);
        // initView must run first: initData and initEvent use the fields it fills.
        initView(dialogView);
        initData(dialogView);
        initEvent();
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        // Any failure while adjusting the window is printed, and the dialog is still returned with
        // its default window layout.
        try {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full screen width, pinned to the bottom, with height wrapping the content.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM; //可以根据需要改变显示的位置
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    private void initView(View view) {
        mImgQuit = (ImageView) view.findViewById(R.id.img_quit);
        mLl1 = (LinearLayout) view.findViewById(R.id.ll1);
        mLl2 = (LinearLayout) view.findViewById(R.id.ll2);
        mImgSelectBank = (ImageView) view.findViewById(R.id.img_select_bank);
        mTvPayMoney = (TextView) view.findViewById(R.id.tv_pay_money);
        mRecharge = (Button) view.findViewById(R.id.btn_submit);
        mTrue1 = (ImageView) view.findViewById(R.id.img_true1);
        mTrue2 = (ImageView) view.findViewById(R.id.img_true2);
        // bankCard is public and also returned by getBankCard, so callers can read the chosen card
        // label.
        bankCard = (TextView) view.findViewById(R.id.tv_bank_card);
    }

    public TextView getBankCard() {
        return bankCard;
    }

    public TextView bankCard;

    private void initData(View dialogView) {
        mTvPayMoney.setText(money);
    }

    private void initEvent() {
        mImgQuit.setOnClickListener(this);
        mLl1.setOnClickListener(this);
        mLl2.setOnClickListener(this);
        mImgSelectBank.setOnClickListener(this);
        mRecharge.setOnClickListener(this);
    }

    public void setOnViewClick(PullBalancesPayDialog.onViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_quit:
                dismiss();
                break;
            case R.id.ll1:
                mTrue1.setVisibility(View.VISIBLE);
                mTrue2.setVisibility(View.GONE);
                // Submit reads the selected state; the visibility change only toggles the check
                // mark.
                mTrue1.setSelected(true);
                mTrue2.setSelected(false);
                break;
            case R.id.ll2:
                mTrue1.setVisibility(View.GONE);
                mTrue2.setVisibility(View.VISIBLE);
                mTrue1.setSelected(false);
                mTrue2.setSelected(true);
                break;
            case R.id.img_select_bank:
                // Clears both options, so a later submit takes the bank branch.
                mTrue1.setVisibility(View.GONE);
                mTrue2.setVisibility(View.GONE);
                mTrue1.setSelected(false);
                mTrue2.setSelected(false);
                ToastUtils.show(getContext(), "请求接口，获取银行的数据");
                getBankCardData();
                break;
            case R.id.btn_submit:
                // Example: after tapping ll2, only mTrue2 is selected and the second branch runs.
                // Before any option tap, or after tapping the bank picker, neither is selected and
                // the final bank branch runs.
                if (mTrue1.isSelected()) {

                    ToastUtils.show(getContext(), "挑起第三方支付宝支付" + money + "元");
                } else if (mTrue2.isSelected()) {
                    ToastUtils.show(getContext(), "挑起第三方微信支付" + money + "元");
                } else {

                    ToastUtils.show(getContext(), "挑起第三方银行支付" + money + "元");
                }
                break;
        }
    }

    private void getBankCardData() {
        // Builds a fixed list of card labels and opens the picker with it.
        List<String> baseBean = new ArrayList<>();
        baseBean.add("中国工商银行卡储蓄卡(7894)");
        baseBean.add("中国农业银行卡储蓄卡(7893)");
        baseBean.add("中国平安银行卡储蓄卡(7845)");
        baseBean.add("中国建设银行卡储蓄卡(7878)");
        baseBean.add("中国建设银行卡储蓄卡(7825)");
        baseBean.add("中国浦发银行卡储蓄卡(7858)");
        baseBean.add("中国渣打银行卡储蓄卡(7835)");
        baseBean.add("中国东莞银行卡储蓄卡(7862)");
        baseBean.add("中国银行卡储蓄卡(7872)");
        baseBean.add("中国银行信用社卡储蓄卡(7815)");
        baseBean.add("中国财富银行卡储蓄卡(7886)");
        baseBean.add("中国北京银行卡储蓄卡(7885)");
        baseBean.add("广州银行卡储蓄卡(7888)");
        SelectBankDialog selectBankDialog = SelectBankDialog.newInstance(baseBean);
        selectBankDialog.show(getFragmentManager(), "SelectBankDialog");
        // The listener is attached right after show(); both run on the main thread, so it is in
        // place before the picker can report a tap.
        selectBankDialog.setOnBankSelect(this);
    }

    @Override
    public void onBankSelectClick(SelectBankDialog dialog, String data) {
        // The picker does not close itself here; this callback dismisses it after copying the
        // label.
        bankCard.setText(data);
        dialog.dismiss();
    }

    public interface onViewClick {
    }
}
