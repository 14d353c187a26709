/*
 * Collects a 玉谷 amount, checks that it is a positive number and hands it to the shared pay dialog.
 * On success the activity returns RESULT_OK and closes. On failure it shows the dialog's message
 * and stays open, so the user can retry.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.presenter.CornRechargePresenter;
import com.midanor.jadewrench.presenter.impl.CornRechargePresenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.ICornRechargeView;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

/**
 * 玉谷充值: 输入玉谷数量, 经PayDialog(兑换玉谷)支付
 */
public class CornRechargeActivity extends BaseActivity implements ICornRechargeView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_recharge_money)
    EditText mEdtRechargeMoney;

    private CornRechargePresenter presenter;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        presenter = new CornRechargePresenterImpl(this, this);
        mTvTitle.setText("玉谷充值");
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.iv_left, R.id.btn_next})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.btn_next) {
            String money = mEdtRechargeMoney.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces also counts as empty here.
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show(this, "充值金额不能为空!");
                return;
            }
            double amount;
            // Text that does not parse, such as "abc" or "1.2.3", is treated as 0. It then gets
            // the same "must be greater than 0" toast instead of throwing; "-5" and "0" are
            // rejected the same way.
            try {
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                ToastUtils.show(this, "充值金额必须大于0!");
                return;
            }
            // The trimmed original text is passed, not the parsed double. An input like "010"
            // therefore reaches the dialog as "010", not 10.0.
            DialogUtils.showRechargeDialog(getSupportFragmentManager(), this, PayDialog.TYPE_CRON_PAY, money, new PayDialog.onPayClick() {
                @Override
                public void PaySuccess(String msg, String balance) {
                    ToastUtils.show(getApplicationContext(), "充值成功");
                    // RESULT_OK tells the starting activity that the recharge went through. A back
                    // press or the left icon finishes without it.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void PayFailed(String msg) {
                    ToastUtils.show(getApplicationContext(), msg);
                }
            });
        }
    }
}
