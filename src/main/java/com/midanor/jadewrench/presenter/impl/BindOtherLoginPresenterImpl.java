/*
 * Links a third-party login to a phone number and password, then signs the user in with the
 * returned data. bindOtherAccount checks only that phone and password are non-empty, then calls
 * NetworkUtils.getPersonCenterServiceApi directly, with no model. On success it writes the token,
 * ryToken and user profile fields into preferences, then moves to the main page. The three
 * third-party arguments are forwarded as given.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.bean.UserInfoBean;
import com.midanor.jadewrench.ui.activity.interfaces.IBindOtherLoginView;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import datepicker.trinea.android.common.util.PreferencesUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定第三方登录账号的手机号
 */

public class BindOtherLoginPresenterImpl extends BasePresenter2<IBindOtherLoginView> {

    public BindOtherLoginPresenterImpl(Context context, IBindOtherLoginView mView) {
        super(context, mView);
    }

    public void bindOtherAccount(String phoneNumber, String passWord, String otherAccount, String otherType, String otherToken){
        //校验数据
        if (TextUtils.isEmpty(phoneNumber)){
            ToastUtils.show(getContext(), "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(passWord)){
            ToastUtils.show(getContext(), "请输入手登录密码");
            return;
        }

        // Runs on the IO scheduler and delivers to the main thread, where the preferences are
        // written and the view is called.
        NetworkUtils.getPersonCenterServiceApi().bindOtherAccount(phoneNumber, passWord, otherAccount, otherType, otherToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<UserInfoBean>(getContext(), new NetworkSubscriber.Callback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        //保存数据
                        String token = data.getData().getToken();
                        String ryToken = data.getData().getRyToken();
                        // The success path reads data.getData() and its user without null checks.
                        UserInfoBean.DataBean.UserBean user = data.getData().getUser();
                        PreferencesUtils.putString(getContext(), "token", token);
                        PreferencesUtils.putString(getContext(), "ryToken", ryToken);
                        PreferencesUtils.putString(getContext(), "userId", user.getUserId());
                        PreferencesUtils.putString(getContext(), "id", user.getId());
                        PreferencesUtils.putString(getContext(), "account", user.getAccount());
                        // Numeric and boolean values are stored as text by appending "", so a
                        // userType of 2 is saved as "2".
                        PreferencesUtils.putString(getContext(), "userType", user.getUserType() + "");
                        PreferencesUtils.putString(getContext(), "ispay", user.ispay() + "");
                        PreferencesUtils.putString(getContext(), "mobilePhone", user.getMobilePhone());
                        PreferencesUtils.putString(getContext(), "corn", user.getCorn() + "");
                        PreferencesUtils.putString(getContext(), "avatar", user.getAvatar());
                        PreferencesUtils.putString(getContext(), "sincerityPoint", user.getSincerityPoint() + "");
                        PreferencesUtils.putString(getContext(), "cash", CommonUtils.str4Two(user.getCash() + ""));
                        // Only the exact string "1" stores true; any other value, null included,
                        // stores false. Calling equals on the literal keeps a null status from
                        // throwing.
                        if ("1".equals(user.getSetPaymentPasswordStatus())) {
                            PreferencesUtils.putBoolean(getContext(), "setPaymentPasswordStatus", true);
                        } else {
                            PreferencesUtils.putBoolean(getContext(), "setPaymentPasswordStatus", false);
                        }
                        ToastUtils.show(getContext(), "绑定成功");
                        // Called after every preference write, so the main page starts with the
                        // saved values in place.
                        getView().toMainPage();
                    }
                }));
    }

}
