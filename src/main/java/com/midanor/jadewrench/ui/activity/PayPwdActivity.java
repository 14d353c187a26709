/*
 * First step of the payment password flow: it shows the stored phone number, lets the user request
 * a verification code, and submits that code through the PayPwdImpl presenter. The presenter
 * reports back through the IPayPwdView callbacks: startCountDown starts the code button's timer,
 * and nextPage opens PayPwdActivityTwo for a result. When that screen returns RESULT_OK this one
 * finishes too, so both close together. A "status" extra on the incoming intent is passed on to
 * the second screen.
 */
package com.midanor.jadewrench.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseActivity2;
import com.midanor.jadewrench.model.PayPwdModel;
import com.midanor.jadewrench.presenter.impl.PayPwdImpl;
import com.midanor.jadewrench.ui.activity.interfaces.IPayPwdView;
import com.midanor.jadewrench.ui.widget.CountDownButton;
import com.umeng.analytics.MobclickAgent;

import datepicker.trinea.android.common.util.PreferencesUtils;

public class PayPwdActivity extends BaseActivity2<IPayPwdView, PayPwdImpl> implements IPayPwdView {

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.cdb_code)
    CountDownButton mCdbCode;
    @BindView(R.id.edt_pass_code)
    EditText mEdtPassCode;
    /**
     * A new one is built on each click, so values from an earlier request never carry over.
     */
    private PayPwdModel.Param mNextParam;
    private String mPhoneNum;
    private static final String DATA_KEY = "PayPwdActivity_Key";
    private int mType = 0;
    /**
     * True when the launching intent carried a "status" extra, whatever its value; only its
     * presence is checked.
     */
    private boolean mIsSetPwd;

    @Override
    protected PayPwdImpl createPresenter() {
        return new PayPwdImpl(this, this);
    }

    @Override
    public int setLayoutResID() {
        return R.layout.activity_pay_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("status")) {

            mIsSetPwd = true;
        }
        setTitle("支付密码");

        // Phone number saved under "mobilePhone" in preferences, shown on screen and sent with
        // both requests.
        mPhoneNum = PreferencesUtils.getString(this, "mobilePhone", "");

        mTvUserName.setText(mPhoneNum);

    }

    @Override
    public void initEvent() {

    }


    @OnClick({R.id.btn_next, R.id.cdb_code})
    public void onClick(View v) {
        mNextParam = new PayPwdModel.Param();
        switch (v.getId()) {
            case R.id.btn_next:

                // The entered code, with surrounding spaces trimmed, is sent together with the
                // phone number.
                String toString = mEdtPassCode.getText().toString().trim();

                mNextParam = new PayPwdModel.Param();

                mNextParam.setPhoneNum(mPhoneNum);
                mNextParam.setCode(toString);
                getPresenter().next(mNextParam);

                break;
            case R.id.cdb_code:

                //获取验证码
                mNextParam.setPhoneNum(mPhoneNum);
                // Only the phone number is set for a code request; the code field of the param
                // stays unset.
                getPresenter().getVCode(mNextParam);
                break;
        }
    }

    @Override
    public void startCountDown() {
        mCdbCode.startTimer();
    }

    @Override
    public void nextPage() {
        Intent intent = new Intent(this, PayPwdActivityTwo.class);
        // The flag is forwarded only when set, so PayPwdActivityTwo sees "status" exactly when
        // this screen received it.
        if (mIsSetPwd) {
            intent.putExtra("status", mIsSetPwd);
        }
        // Request code 1 is matched in onActivityResult to close this screen after the second step
        // succeeds.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the second screen, leaves this screen
        // open for another try.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1://关闭该页面
                    finish();
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause bracket the visible time under the same page
        // name, so the two strings must match.
        MobclickAgent.onPageStart("我的-登录页面-支付密码页面");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的-登录页面-支付密码页面");
    }
}
