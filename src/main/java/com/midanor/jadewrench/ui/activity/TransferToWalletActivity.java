/*
 * Moves money from the promotion balance to the wallet. initData fetches the asset info and shows
 * promotionCash, or "0.00", in a text view. transferAccounts later reads that text back as the
 * balance and checks the typed amount against it. It then either sends the user to set a payment
 * password or opens a password dialog whose callback sends the transfer. On success the screen
 * shows a toast and closes, and onDestroy closes any dialog still open.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.ui.dialog.InputPasswordDialog;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransferToWalletActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_now_pull_balance)
    TextView mTvNowPullBalance;
    @BindView(R.id.edt_recharge_money)
    EditText mEdtRechargeMoney;

    /**
     * Set in transferAccounts and read later in the dialog callback, so the amount checked on the
     * click is the one that gets sent.
     */
    double payMoney = 0.00;           //转账金额
    /**
     * Taken from the displayed text, not kept from the asset response.
     */
    double balance = 0.00;            //推广余额
    private InputPasswordDialog mPwdDialog;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_transfer_to_wallet;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("转账");
    }

    @Override
    public void initData() {
        NetworkUtils.getPersonCenterServiceApi()
                .getAssetsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<MyAssetBean>(this,
                        new NetworkSubscriber.Callback<MyAssetBean>() {
                            @Override
                            public void onSuccess(MyAssetBean model) {
                                // TextUtils.isEmpty covers both null and "", so the view always
                                // ends up holding a number string after a successful response.
                                if (!TextUtils.isEmpty(model.getData().getPromotionCash())) {
                                    mTvNowPullBalance.setText(model.getData().getPromotionCash());
                                } else {
                                    mTvNowPullBalance.setText("0.00");
                                }
                            }
                        }));
    }

    @Override
    public void initEvent() {

    }


    //点击事件
    @OnClick({R.id.iv_left, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                transferAccounts();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    //转账
    private void transferAccounts() {
        // Blank or whitespace-only input is rejected before any parsing.
        if (TextUtils.isEmpty(mEdtRechargeMoney.getText().toString().trim())) {
            ToastUtils.show(this, "请输入转账金额");
            return;
        }
        // Input is the trimmed edit text; non-numeric text is rejected with a toast.
        try {
            payMoney = Double.parseDouble(mEdtRechargeMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.show(this, "请输入转账金额");
            return;
        }
        // Compares against the shown balance, e.g. entering "10.5" with "10.00" shown is rejected;
        // amounts equal to the balance pass.
        balance = Double.parseDouble(mTvNowPullBalance.getText().toString().trim());
        if (payMoney > balance) {
            ToastUtils.show(this, "输入金额大于推广余额");
            return;
        }
        // A stored flag decides whether a payment password exists; without one the user is sent to
        // PayPwdActivity and no transfer is tried on this click.
        boolean isSetPayPassword = PreferencesUtils.getBoolean(MyApplication.getContext(), "setPaymentPasswordStatus");
        if (!isSetPayPassword) {
            Intent intent = new Intent(this, PayPwdActivity.class);
            intent.putExtra("status", true);
            startActivity(intent);
        } else {
            //显示密码输入框
            mPwdDialog = InputPasswordDialog.newInstance(new InputPasswordDialog.OnPayListener() {
                @Override
                public void onPay(String psd) {
                        // Zero or negative amounts pass the balance check, so this is where they
                        // are blocked, after the password has been entered. The amount goes out as
                        // a string built by concatenation, e.g. 12.5 becomes "12.5" and 10 becomes
                        // "10.0".
                        if (payMoney > 0) {
                            NetworkUtils.getPersonCenterServiceApi()
                                    .pullBalanceToBalance(payMoney+"",psd)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new NetworkSubscriber<RespondBean>(TransferToWalletActivity.this,
                                            new NetworkSubscriber.Callback<RespondBean>() {
                                                @Override
                                                public void onSuccess(RespondBean model) {
                                                    // The application context is used because the
                                                    // activity finishes right after the toast is shown.
                                                    ToastUtils.show(MyApplication.getContext(), "转账成功");
                                                    TransferToWalletActivity.this.finish();

                                                }
                                            }));
                        } else {
                            ToastUtils.show(MyApplication.getContext(), "转账金额必须大于0");
                        }
                }
            });
            mPwdDialog.show(getSupportFragmentManager(), "inPutPwdDialog");
        }

    }

    /**
     * mPwdDialog stays null when no password dialog was ever opened, e.g. when the user was sent
     * to set a password.
     */
    private void dismissPwdDialog() {
        if (mPwdDialog != null) {
            mPwdDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the password dialog if the activity is destroyed while it is still showing.
        dismissPwdDialog();
    }
}
