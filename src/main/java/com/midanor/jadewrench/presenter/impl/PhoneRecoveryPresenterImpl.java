/*
 * Runs password recovery by phone. getValidCode asks PhoneRecoveryModel for a code; on success the
 * model calls back, and the view shows a validity notice and starts its countdown. commit checks
 * that phone and code are non-empty, then has the model verify the code. A correct code makes the
 * model call onCheckVCodeRight, which opens the new-password page with the user id and phone.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.PhoneRecoveryModel;
import com.midanor.jadewrench.presenter.PhoneRecoveryPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IPhoneRecoveryView;
import com.pts80.framework.utils.ToastUtils;

public class PhoneRecoveryPresenterImpl extends BasePresenter<IPhoneRecoveryView> implements PhoneRecoveryModel.Callback, PhoneRecoveryPresenter {

    private PhoneRecoveryModel model;

    public PhoneRecoveryPresenterImpl(Context context, IPhoneRecoveryView iPhoneRecoveryView) {
        super(context, iPhoneRecoveryView);
        model = new PhoneRecoveryModel(context, this);
    }

    @Override
    public void onGetValidCodeSuccess() {
        ToastUtils.show(getContext(), " 验证码已发送至您的手机。10分钟以内有效。请在10分钟以内完成注册或登录，过时请重新获取验证码");
        mView.startCountDown();
    }

    @Override
    public void onMotifySuccess() {
        mView.finishMotify();
    }

    @Override
    public void onCheckVCodeRight(String userId, String phone) {
        // The user id comes from the model's verification result and is passed on with the phone,
        // ready for the next page.
        mView.toNewPasswordPage(userId, phone);
    }

    @Override
    public void getValidCode(String phone) {
        // The phone is not checked here; only commit validates input.
        model.getVCode(phone);
    }

    @Override
    public void commit(String phone, String vCode) {
        if (checkCommitData(phone, vCode)) {
            model.checkVCode(phone, vCode);
        }
    }

    @Override
    public boolean checkCommitData(String phone, String vCode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getContext(), "请输入手机号码");
            return false;
        }
        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.show(getContext(), "请输入验证码");
            return false;
        }
        return true;
    }
}
