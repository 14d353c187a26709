/*
 * Screen for recovering an account by phone: the user enters a number, asks for a verification
 * code, then submits the number and the code. Clicks become calls on a PhoneRecoveryPresenter,
 * which receives this fragment as its view and can call back through the IPhoneRecoveryView
 * methods below to start the countdown, show a toast or open the new-password screen. initViews
 * must bind the views and initDatas must create the presenter before any click arrives, or onClick
 * would dereference null fields.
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
import com.midanor.jadewrench.presenter.PhoneRecoveryPresenter;
import com.midanor.jadewrench.presenter.impl.PhoneRecoveryPresenterImpl;
import com.midanor.jadewrench.ui.activity.NewPasswordActivity;
import com.midanor.jadewrench.ui.fragment.interfaces.IPhoneRecoveryView;
import com.midanor.jadewrench.ui.widget.CountDownButton;
import com.pts80.framework.utils.ToastUtils;

public class PhoneRecoveryFragment extends BaseFragment implements IPhoneRecoveryView {

    @BindView(R.id.et_phone_phoneRecovery)
    EditText mEtPhone;
    @BindView(R.id.txt_code_phoneRecovery)
    CountDownButton mTxtCode;
    @BindView(R.id.et_vCode_phoneRecovery)
    EditText mEtVCode;

    private PhoneRecoveryPresenter mPresenter;
    /**
     * Only the code button sets this; the confirm button reads the text field again instead of
     * using this value.
     */
    private String mPhone;

    @Override
    public int setLayoutResID() {
        return R.layout.fragment_phone_recovery;
    }

    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initDatas() {
        mPresenter = new PhoneRecoveryPresenterImpl(getContext(), this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.txt_code_phoneRecovery, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_code_phoneRecovery:
                // The text is trimmed, so input made only of spaces reaches the presenter as an
                // empty string.
                mPhone = mEtPhone.getText().toString().trim();
                mPresenter.getValidCode(mPhone);
                break;

            case R.id.btn_confirm:
                // The number is read afresh here, so a number edited after the code request is the
                // one submitted.
                String phone = mEtPhone.getText().toString().trim();
                String validCode = mEtVCode.getText().toString().trim();
                mPresenter.commit(phone, validCode);
                break;
        }
    }

    @Override
    public void startCountDown() {
        mTxtCode.startTimer();
    }

    @Override
    public void finishMotify() {
        ToastUtils.show(getContext(), "修改成功");
    }

    @Override
    public void toNewPasswordPage(String userId, String validCode) {
        Intent intent = new Intent(getContext(), NewPasswordActivity.class);
        intent.putExtra("userId", userId);
        // Both values travel as string extras, and the receiving activity must read them under
        // these exact keys.
        intent.putExtra("validCodeKeyResetPwd", validCode);
        startActivity(intent);
    }

}
