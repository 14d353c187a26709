/*
 * Lets the user enter an amount to top up the promotion balance and pays it through PayDialog. The
 * back icon and the next button share onClick; next checks the amount and opens the recharge
 * dialog with the text as typed. On success the page shows a toast and finishes; on failure it
 * shows the dialog's message and stays open. initData asks the presenter for bank data, which this
 * class never reads back.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.PullBalanceRechargePresenter;
import com.midanor.jadewrench.presenter.impl.PullBalanceRechargePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IPullBalanceRechargeView;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

/**
 * 推广余额充值: 经PayDialog(推广余额充值)支付, 返回PullBalanceActivity后刷新余额
 */
public class PullBalanceRechargeActivity extends BaseActivity implements IPullBalanceRechargeView, View.OnClickListener {
    TextView mTvTitle;
    EditText mEdtRechargeMoney;

    private PullBalanceRechargePresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle = findViewById(R.id.tv_title);
        mEdtRechargeMoney = findViewById(R.id.edt_recharge_money);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        mTvTitle.setText("推广余额充值");
    }

    @Override
    public void initData() {
        presenter = new PullBalanceRechargePresenterImpl(this, this);
        presenter.getBankData();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.btn_next) {
            // Trimmed so input made only of spaces counts as empty.
            String money = mEdtRechargeMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show(this, "充值金额不能为空!");
                return;
            }
            // Text that is not a number parses as 0 and gets the must-be-positive message: "abc"
            // becomes 0 and is refused, while "0.01" passes.
            double amount;
            try {
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                ToastUtils.show(this, "充值金额必须大于0!");
                return;
            }
            // The trimmed string is sent, not the parsed amount, so "5.0" goes to the dialog as
            // "5.0".
            DialogUtils.showRechargeDialog(getSupportFragmentManager(), this, PayDialog.TYPE_PROMOTION_RECHARGE, money, new PayDialog.onPayClick() {
                @Override
                public void PaySuccess(String msg, String balance) {
                    // The balance passed back is not used on this page.
                    ToastUtils.show(getApplicationContext(), "充值成功");
                    finish();
                }

                @Override
                public void PayFailed(String msg) {
                    // The page stays open so the user can try again.
                    ToastUtils.show(getApplicationContext(), msg);
                }
            });
        }
    }
}
