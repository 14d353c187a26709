/*
 * Runs a code-based password recovery screen. The code button sends the trimmed contact text to
 * the presenter's getValidCode. Confirm sends the entered code, with whatever recovery info was
 * last stored, to commit. startCountDown, saveEmailInfo and toNewPasswordPage are the presenter's
 * callbacks: they start the button timer, store the recovery info and open the new-password
 * screen.
 */
package com.midanor.jadewrench.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseFragment;
import com.midanor.jadewrench.model.bean.EmailRecoveryBean;
import com.midanor.jadewrench.presenter.impl.EmailRecoveryPresenterImpl;
import com.midanor.jadewrench.ui.activity.NewPasswordActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.IEmailRecoveryView;
import com.midanor.jadewrench.ui.widget.CountDownButton;

public class EmailRecoveryFragment extends BaseFragment implements IEmailRecoveryView {

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_vCode)
    EditText mEtVCode;

    @BindView(R.id.txt_code)
    CountDownButton mTxtCode;

    /**
     * Null until initDatas runs.
     */
    private EmailRecoveryPresenterImpl mPresenter;
    /**
     * Null until saveEmailInfo is called; commit receives it as it stands.
     */
    private EmailRecoveryBean mEmailInfo;

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initDatas() {
        mPresenter = new EmailRecoveryPresenterImpl(getContext(), this);
    }


    @OnClick({R.id.txt_code, R.id.btn_confirm})
    public void onClick(View view) {
        // Read for both buttons, although only the code request uses it.
        String mobile = mEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.txt_code:
                mPresenter.getValidCode(mobile);
                break;

            case R.id.btn_confirm:
                String validCode = mEtVCode.getText().toString().trim();
                mPresenter.commit(validCode, mEmailInfo);
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_email_recovery;
    }

    @Override
    public void startCountDown() {
        mTxtCode.startTimer();
    }

    @Override
    public void toNewPasswordPage(String userId, String validCodeKey) {
        // 跳转到设置新密码页面
        Intent intent = new Intent(getContext(), NewPasswordActivity.class);
        // The extras are keyed by plain strings, so the receiving activity must read them under
        // the same names.
        intent.putExtra("userId", userId);
        intent.putExtra("validCodeKeyResetPwd", validCodeKey);
        startActivity(intent);
    }

    @Override
    public void saveEmailInfo(EmailRecoveryBean userInfo) {
        mEmailInfo = userInfo;
    }
}
