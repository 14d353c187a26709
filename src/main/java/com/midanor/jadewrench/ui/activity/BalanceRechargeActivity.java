/*
 * Lets the user type a recharge amount and pay it. Tapping next hands the trimmed amount to the
 * recharge presenter, which was built with this activity as its view. showPayDialog then opens a
 * payment dialog for the token tn it receives. A payment can end through the dialog's callbacks or
 * through onActivityResult reading a pay_result extra. On success both paths set RESULT_OK and
 * finish, so the screen that started this one gets that result.
 */
package com.midanor.jadewrench.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.base.MyApplication;
import com.midanor.jadewrench.presenter.RechargePresenter;
import com.midanor.jadewrench.presenter.impl.RechargePreenterImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IRechargeView;
import com.midanor.jadewrench.ui.dialog.PayDialog;
import com.midanor.jadewrench.utils.DialogUtils;
import com.pts80.framework.utils.ToastUtils;

/**
 * 充值
 */

public class BalanceRechargeActivity extends BaseActivity implements IRechargeView {
    private static final String DATA_KEY = "BalanceRechargeActivity_key";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_recharge_money)
    EditText mEdtRechargeMoney;

    private RechargePresenter presenter;
    private String money;

    @Override
    public int setLayoutResID() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The presenter is created here, after initViews has bound the views, and onClick relies
        // on it being set.
        presenter = new RechargePreenterImpl(this, this);
        mTvTitle.setText("充值");
    }

    @OnClick({R.id.iv_left, R.id.btn_next})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.btn_next) {
            // The amount is only trimmed here; an empty or non-numeric string goes to the
            // presenter as it is.
            money = mEdtRechargeMoney.getText().toString().trim();
            presenter.recharge(money);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning activity may send no intent, and then there is no payment result to read.
        if (data == null) {
            return;
        }
        /**
         * 处理支付控件返回的支付结果
         */
        String str = data.getExtras().getString("pay_result");
        // A missing pay_result becomes the empty string, which matches none of the three cases
        // below, so nothing happens.
        if (str == null) {
            str = "";
        }



        // Matching ignores case, so SUCCESS counts too; success closes the screen only when
        // result_data is also present.
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")){
                data.getExtras().getString("result_data");
                setResult(RESULT_OK);

                finish();

            }
        } else if (str.equalsIgnoreCase("fail")) {
            // Both fail and cancel show the same failure toast and leave the screen open for
            // another try.
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtils.show(MyApplication.getContext(), "支付失败");
        }
    }

    @Override
    public void showPayDialog(String tn) {
        // The 3 and tn are passed straight to the dialog helper; PaySuccess sets RESULT_OK like
        // the success branch of onActivityResult, while PayFailed shows whatever message the
        // dialog supplies.
        DialogUtils.showRechargeDialog(getSupportFragmentManager(), this, 3,tn,new PayDialog.onPayClick() {
            @Override
            public void PaySuccess(String code,String data) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void PayFailed(String Info) {
                ToastUtils.show(getApplicationContext(),Info);
            }
        });

    }
}
