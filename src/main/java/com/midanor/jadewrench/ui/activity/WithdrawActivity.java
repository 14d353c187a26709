/*
 * Lets the user withdraw balance to a bank card. initData asks the presenter for the withdrawal
 * limits, the balance and the bound card, and the presenter answers through loadWithdrawParam,
 * loadBalance and loadBankCardData, which fill mMinWithdraw, mMaxWithdraw, mCash and mBankData. A
 * text watcher checks every edit of the amount against those fields, clamps it to the balance and
 * turns the input border red or green. Submit checks the card and amount again, then either sends
 * the user to set a payment password or opens a password dialog whose callback passes amount, card
 * id and password to the presenter.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.WithDrawBean;
import com.midanor.jadewrench.presenter.impl.WithdrawPresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IWithdrawView;
import com.midanor.jadewrench.ui.dialog.InputPasswordDialog;
import com.midanor.jadewrench.ui.dialog.TipDialog;
import com.midanor.jadewrench.utils.CommonUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

public class WithdrawActivity extends BaseActivity2<IWithdrawView, WithdrawPresenterImpl> implements IWithdrawView {

    /**
     * Request code for ChooseBankActivity; onActivityResult only accepts a result that carries
     * this code.
     */
    private static final int REQUEST_BANK = 100;
    /**
     * Both limits stay 0.0 until loadWithdrawParam runs; in that state the max check rejects any
     * positive amount.
     */
    private double mMinWithdraw;
    private double mMaxWithdraw;
    /**
     * Kept in a field so afterTextChanged can detach and reattach this same instance around its
     * own setText.
     */
    private TextWatcher mWatcher;
    /**
     * Balance parsed in loadBalance; the watcher lowers any larger typed amount to this value.
     */
    private double mCash;
    /**
     * Chosen card; null until loadBankCardData or the card picker supplies one, and showPayDialog
     * stops after validation while it is null.
     */
    private ChooseBankBean.DataBean mBankData;
    @BindView(R.id.tv_title_release)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_bankName)
    TextView mTvBankName;
    @BindView(R.id.tv_inputTips)
    TextView mTvInputTips;
    @BindView(R.id.edt_withdrawMoney)
    EditText mEdtWithdrawMoney;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_firstTips)
    TextView mTvFirstTips;
    @BindView(R.id.tv_secondTips)
    TextView mTvSecondTips;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ly_inputNum)
    LinearLayout mLyInputNum;
    @BindView(R.id.ly1)
    RelativeLayout mLy1;

    @Override
    protected WithdrawPresenterImpl createPresenter() {
        return new WithdrawPresenterImpl(this, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("余额提现");
        mTvRight.setText("提现记录");
    }

    @Override
    public void initData() {
        // Results arrive asynchronously through loadWithdrawParam, loadBalance and
        // loadBankCardData, which fill the limit, balance and card fields.
        getPresenter().getWithdrawParam();
        getPresenter().getBalance();
        getPresenter().getBindBankCard();
    }

    @Override
    public void initEvent() {
        mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double money = CommonUtils.str2Double(s.toString());
                // An empty field shows the prompt and a red border, and returns before the clamp
                // and range checks.
                if (TextUtils.isEmpty(s)) {
                    mTvInputTips.setVisibility(View.VISIBLE);
                    mTvInputTips.setText("请输入金额");
                    mLyInputNum.setBackgroundResource(R.drawable.bg_radio_white_border_red);
                    return;
                }
                // Cap the input at the available balance without re-triggering this watcher
                mEdtWithdrawMoney.removeTextChangedListener(mWatcher);
                // Example: balance 50 and typed 80 gives money 50 and the field text "50.0",
                // because a double concatenated with "" keeps its decimal part.
                if (money > mCash) {
                    money = mCash;
                    mEdtWithdrawMoney.setText(money + "");
                }
                mEdtWithdrawMoney.addTextChangedListener(mWatcher);
                // Moves the caret to the end, since replacing the text would otherwise leave it at
                // the start.
                mEdtWithdrawMoney.setSelection(mEdtWithdrawMoney.length());

                // Checks the clamped value; with min 10 and balance 50, typing 5 shows the minimum
                // tip and a red border.
                if (money < mMinWithdraw) {
                    mTvInputTips.setVisibility(View.VISIBLE);
                    mTvInputTips.setText("单次最小提现金额不得少于" + mMinWithdraw + "元");
                    mLyInputNum.setBackgroundResource(R.drawable.bg_radio_white_border_red);
                    return;
                }
                // Only reachable when the max is below the balance; with max 30 and balance 50,
                // typing 40 passes the clamp but fails here.
                if (money > mMaxWithdraw) {
                    mTvInputTips.setVisibility(View.VISIBLE);
                    mTvInputTips.setText("单日最大提现金额不得超过" + mMaxWithdraw + "元");
                    mLyInputNum.setBackgroundResource(R.drawable.bg_radio_white_border_red);
                    return;
                }
                // All checks passed, so the tip is hidden and the border turns green.
                mTvInputTips.setVisibility(View.GONE);
                mLyInputNum.setBackgroundResource(R.drawable.bg_radio_white_border_green);
            }
        };
        mEdtWithdrawMoney.addTextChangedListener(mWatcher);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_withdrawala;
    }

    @OnClick({R.id.tv_right, R.id.ly1, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent = new Intent(this, NewWithdrawNotesActivity.class);
                startActivity(intent);
                break;
            case R.id.ly1:
                Intent intent1 = new Intent(this, ChooseBankActivity.class);
                // The chosen card comes back in onActivityResult under REQUEST_BANK.
                startActivityForResult(intent1, REQUEST_BANK);
                break;
            case R.id.btn_submit:
                showPayDialog();
                break;
        }
    }

    private void showPayDialog() {
        // Set to 1 only when a card is chosen; it gates the password step further down.
        int result = 0;
        // A missing card only marks the card row red and does not return, so the amount checks
        // below still run and both errors can show at once.
        if (mBankData == null) {
            mLy1.setBackgroundResource(R.drawable.bg_radio_white_border_red);
        } else {
            mLy1.setBackgroundColor(Color.WHITE);
            result = 1;
        }
        // The amount is checked again here because the watcher only runs on edits; an untouched
        // field is still empty.
        String withdrawMoney = mEdtWithdrawMoney.getText().toString().trim();
        if (TextUtils.isEmpty(withdrawMoney)) {
            mTvInputTips.setVisibility(View.VISIBLE);
            mTvInputTips.setText("请输入金额");
            mLyInputNum.setBackgroundResource(R.drawable.bg_radio_white_border_red);
            return;
        } else if (CommonUtils.str2Double(withdrawMoney) < mMinWithdraw) {
            mTvInputTips.setVisibility(View.VISIBLE);
            mTvInputTips.setText("单次最小提现金额不得少于" + mMinWithdraw + "元");
            mLyInputNum.setBackgroundResource(R.drawable.bg_radio_white_border_red);
            return;
        } else if (CommonUtils.str2Double(withdrawMoney) > mMaxWithdraw) {
            mTvInputTips.setVisibility(View.VISIBLE);
            mTvInputTips.setText("单日最大提现金额不得超过" + mMaxWithdraw + "元");
            mLyInputNum.setBackgroundResource(R.drawable.bg_radio_white_border_red);
            return;
        }


        if (result != 0) {
            // When this stored flag is false, the user goes to PayPwdActivity and nothing is
            // submitted; they must tap submit again afterwards.
            boolean setPaymentPasswordStatus = PreferencesUtils.getBoolean(this, "setPaymentPasswordStatus");
            if (!setPaymentPasswordStatus) {
                Intent intent1 = new Intent(this, PayPwdActivity.class);
                intent1.putExtra("status", true);
                startActivity(intent1);
                return;
            }
            InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                @Override
                public void onPay(String password) {
                    // withdrawMoney is captured as it was when submit was tapped; mBankData is
                    // read when the password is confirmed.
                    getPresenter().submit(withdrawMoney, mBankData.getId(), password);
                }
            }).show(getSupportFragmentManager(), "inPutPwdDialog");


        }
    }

    /**
     * 提交提现申请
     */
    private void submitWithDraw() {
        String withdrawMoney = mEdtWithdrawMoney.getText().toString().trim();
        String balance = mTvBalance.getText().toString().trim();
        if (!TextUtils.isEmpty(withdrawMoney)) {
            if (Integer.parseInt(withdrawMoney) > Integer.parseInt(balance)) {
                ToastUtils.show(WithdrawActivity.this, "提现金额大于可提现余额");
                return;
            }
            // Shows a confirmation dialog with only a confirm button, and that button just
            // dismisses it.
            final TipDialog tipDialog = new TipDialog();
            tipDialog.setMessage("恭喜你！提交成功\n\n我们将会在3个工作日审核完成！\n如有需要可在提现记录查看进度！");
            tipDialog.setHideCancelBtn(true);
            tipDialog.setOnBtnClickListener(new TipDialog.OnBtnClickListener() {
                @Override
                public void onConfirm(View v) {
                    tipDialog.dismiss();
                }

                @Override
                public void onCancel(View v) {

                }
            });
            tipDialog.show(getSupportFragmentManager(), "settlement");
        } else {
            ToastUtils.show(WithdrawActivity.this, "请输入提现金额");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without data leaves any earlier card in place.
        if (requestCode == REQUEST_BANK && resultCode == Activity.RESULT_OK && data != null) {
            mBankData = data.getParcelableExtra("bankData");
            mTvTips.setVisibility(View.GONE);
            mTvBankName.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.VISIBLE);
            mLy1.setBackgroundColor(Color.WHITE);
            String cardNumber = mBankData.getCardNumber();
            // Issuer plus the last four digits, e.g. card "6222001234" from issuer "X" shows
            // "X(1234)".
            mTvBankName.setText(mBankData.getIssueCompany() + "(" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) + ")");
            mTvName.setText(mBankData.getHolderName());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadWithdrawParam(WithDrawBean withdrawParam) {
        WithDrawBean.DataBean dataBean = withdrawParam.getData();
        StringBuilder result = new StringBuilder();
        // The limit is parsed for the checks, while the tip text shows the raw strings from the
        // server bean.
        mMinWithdraw = CommonUtils.str2Double(dataBean.getMinWithdraw());
        result.append("单笔最低提现额度:")
                .append(dataBean.getMinWithdraw())
                .append("元")
                .append("  手续费:")
                .append(dataBean.getPoundageWithdraw())
                .append("元/笔");
        mTvFirstTips.setText(result);

        StringBuilder result1 = new StringBuilder();
        // The same max value is used as the per-input cap in the checks and is shown as the daily
        // total limit in the text.
        mMaxWithdraw = CommonUtils.str2Double(dataBean.getMaxWithdraw());
        result1.append("每天最多提现")
                .append(dataBean.getMaxWithdrawNum())
                .append("笔")
                .append(",且总额不超过")
                .append(dataBean.getMaxWithdraw())
                .append("元");
        mTvSecondTips.setText(result1);
    }

    @Override
    public void loadBalance(String cash) {
        // Parsed for the clamp; the raw string is shown with the currency unit.
        mCash = CommonUtils.str2Double(cash);
        mTvBalance.setText(cash + "元");
    }

    @Override
    public void loadBankCardData(ChooseBankBean.DataBean bankData) {
        // Replaces any card already chosen; the UI updates match onActivityResult.
        mBankData = bankData;
        mTvTips.setVisibility(View.GONE);
        mTvBankName.setVisibility(View.VISIBLE);
        mTvName.setVisibility(View.VISIBLE);
        mLy1.setBackgroundColor(Color.WHITE);
        String cardNumber = mBankData.getCardNumber();
        // Card numbers of four digits or fewer are shown whole, e.g. "1234" gives "X(1234)".
        if (cardNumber.length() > 4) {
            mTvBankName.setText(mBankData.getIssueCompany() + "(" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) + ")");
        } else {
            mTvBankName.setText(mBankData.getIssueCompany() + "(" + cardNumber + ")");
        }
        mTvName.setText(mBankData.getHolderName());
    }
}
