/*
 * Handles the last step of adding a bank card: entering a verification code. The code button
 * starts a countdown. Finish accepts any non-empty code and returns RESULT_OK, which steps two and
 * one pass back in turn.
 */
package com.midanor.jadewrench.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity;
import com.midanor.jadewrench.ui.widget.CountDownButton;
import com.pts80.framework.utils.ToastUtils;

public class AddBankCardActivityThree extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edt_pass_code)
    EditText mEdtPassCode;
    @BindView(R.id.cdb_code)
    CountDownButton mCdbCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views once the base class has finished
        // creating it.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("添加银行卡");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_add_bank_card3;
    }


    @OnClick({R.id.iv_left, R.id.btn_success, R.id.cdb_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;

            case R.id.cdb_code:
                // The countdown length is set again before each start, so every tap begins from
                // the same value.
                mCdbCode.setMillisInFuture(60);
                mCdbCode.startTimer();
                break;
            case R.id.btn_success:
                // Only emptiness is checked here. The code's content is not compared with anything
                // before success is reported.
                if (TextUtils.isEmpty(mEdtPassCode.getText().toString().trim())) {
                    ToastUtils.show(this, "验证码为空");
                    return;
                }
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
