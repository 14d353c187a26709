/*
 * First step of setting a payment password. getVCode validates the phone number, starts the view's
 * countdown and asks PayPwdModel to send a code. next applies the same phone check, also requires
 * a non-empty code, then submits and moves the view to the next page when the model calls back.
 * Any failed check shows a toast and stops there.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.PayPwdModel;
import com.midanor.jadewrench.ui.activity.interfaces.IPayPwdView;
import com.midanor.jadewrench.utils.network.Model2;
import com.pts80.framework.utils.ToastUtils;

public class PayPwdImpl extends BasePresenter2<IPayPwdView> {

    private PayPwdModel model;

    public PayPwdImpl(Context context, IPayPwdView view) {
        super(context, view);
        model = new PayPwdModel(context);
    }

    public void getVCode(PayPwdModel.Param param) {
        // With no attached view the whole request is skipped, including the phone check.
        if (getView() != null) {
            if (checkPhone(param)) {
                // The countdown starts before the model call, so it runs whatever that call's
                // outcome.
                getView().startCountDown();
                model.getVCode(param.getPhoneNum());
            }
        }

    }

    /**
     * 点击了下一步
     */
    public void next(PayPwdModel.Param param) {
        if (checkSubmitData(param)) {
            model.submit(param, new Model2.Callback<Object>() {
                @Override
                public void onCallback(Object o) {
                    // The next page opens only if a view is still attached when the callback runs.
                    if (getView() != null)
                        getView().nextPage();
                }
            });
        }
    }

    private boolean checkSubmitData(PayPwdModel.Param param) {
        // Reuses checkPhone, so a bad phone number is reported before a missing code.
        if (checkPhone(param)) {
            if (TextUtils.isEmpty(param.getCode())) {
                ToastUtils.show(getContext(), "请输入验证码");
                return false;
            }
            return true;
        }
        return false;
    }

    private boolean checkPhone(PayPwdModel.Param param) {
        String phoneNum = param.getPhoneNum();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getContext(), "请输入手机号");
            return false;
        }
        // Only the length is checked, not the characters: 8 or 11 pass, so "12345678" is accepted
        // and a 10-digit number is rejected.
        if (phoneNum.length() != 8 && phoneNum.length() != 11) {
            ToastUtils.show(getContext(), "手机号不合法");
            return false;
        }
        return true;
    }
}
