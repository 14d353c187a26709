/*
 * Validates a new password and then hands it to NewPasswordModel through one of two commit
 * overloads. The four-argument overload also needs a verification code and calls commitPhoneData.
 * The three-argument overload calls commitSecurityData. Each check stops at the first failing
 * field, shows a toast and returns false, so the model is called only when every field passes. On
 * success the model calls onMotifySuccess, which shows a toast and asks the view to finish.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.NewPasswordModel;
import com.midanor.jadewrench.presenter.NewPasswordPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.INewPasswordView;
import com.pts80.framework.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewPasswordPresenterImpl extends BasePresenter<INewPasswordView> implements NewPasswordModel.Callback, NewPasswordPresenter {

    private NewPasswordModel model;

    public NewPasswordPresenterImpl(Context context, INewPasswordView iNewPasswordView) {
        super(context, iNewPasswordView);
        model = new NewPasswordModel(context, this);
    }

    @Override
    public void onMotifySuccess() {
        ToastUtils.show(getContext(), "修改成功");
        // The view is finished only after the model reports success, never right after commit.
        mView.finishMotify();
    }

    @Override
    public void commit(String userId, String vCode, String newPassword, String confirmPassword) {
        if (checkPhoneData(userId, vCode, newPassword, confirmPassword)) {
            model.commitPhoneData(userId, vCode, newPassword);
        }
    }

    @Override
    public void commit(String userId, String newPassword, String confirmPassword) {
        if (checkSecurityData(userId, newPassword, confirmPassword)){
            model.commitSecurityData(userId, newPassword);
        }
    }

    /**
     * Checks run in order: userId present, password matching the pattern, confirmation present,
     * confirmation equal to the password. For example, "abc12" fails the pattern with 5
     * characters, "abc123" passes, and "abc123" confirmed as "abc124" fails the last check.
     */
    private boolean checkSecurityData(String userId, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(userId)){
            ToastUtils.show(getContext(),"服务器返回信息有误");
            return false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(getContext(), "请输入密码");
            return false;
        }else {
            // The anchored pattern accepts only ASCII letters and digits, 6 to 12 of them. A
            // space, a symbol or a 13th character fails.
            Pattern pattern = Pattern.compile("^[0-9a-zA-Z]{6,12}$");
            Matcher matcher = pattern.matcher(newPassword);
            if (!matcher.matches()){
                ToastUtils.show(getContext(), "密码由6至12位数字或字母组合");
                return false;
            }
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(getContext(), "请输入确认密码");
            return false;
        }
        // equals is case-sensitive, so "Abc123" and "abc123" count as different.
        if (!confirmPassword.equals(newPassword)) {
            ToastUtils.show(getContext(), "密码与确认密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Same sequence as checkSecurityData, with a non-empty vCode check after userId. An empty
     * userId and an empty vCode show the same message.
     */
    private boolean checkPhoneData(String userId, String vCode, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(userId)){
            ToastUtils.show(getContext(),"服务器返回信息有误");
            return false;
        }
        if (TextUtils.isEmpty(vCode)){
            ToastUtils.show(getContext(),"服务器返回信息有误");
            return false;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(getContext(), "请输入密码");
            return false;
        }else {
            Pattern pattern = Pattern.compile("^[0-9a-zA-Z]{6,12}$");
            Matcher matcher = pattern.matcher(newPassword);
            if (!matcher.matches()){
                ToastUtils.show(getContext(), "密码由6至12位数字或字母组合");
                return false;
            }
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(getContext(), "请输入确认密码");
            return false;
        }
        if (!confirmPassword.equals(newPassword)) {
            ToastUtils.show(getContext(), "密码与确认密码不一致");
            return false;
        }
        return true;
    }
}
