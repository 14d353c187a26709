/*
 * Drives a two-step recovery flow. getValidCode requests a code for a registered phone number, and
 * commit sends the entered code together with the email taken from the bean that the first step
 * produced. Both requests run on an IO thread and deliver results on the main thread through
 * NetworkSubscriber. The EmailRecoveryBean from a successful getValidCode is handed to the view
 * via saveEmailInfo. commit shows a toast and sends nothing when its bean is null, so that first
 * step is expected to have succeeded.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.midanor.jadewrench.model.EmailRecoveryModel;
import com.midanor.jadewrench.model.bean.EmailRecoveryBean;
import com.midanor.jadewrench.model.bean.EmailRecoveryBean2;
import com.midanor.jadewrench.presenter.EmailRecoveryPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IEmailRecoveryView;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.pts80.framework.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailRecoveryPresenterImpl extends BasePresenter<IEmailRecoveryView> implements EmailRecoveryPresenter{
    private EmailRecoveryModel model;
    public EmailRecoveryPresenterImpl(Context context, IEmailRecoveryView iEmailRecoveryView) {
        super(context, iEmailRecoveryView);
        model = new EmailRecoveryModel(context);
    }

    /**
     * Returns false for any input and does not read its arguments.
     */
    @Override
    public boolean checkCommitData(String registerPhone, String validCode) {
        return false;
    }

    @Override
    public void commit(String yanZhengMa, EmailRecoveryBean emailRecoveryBean) {
        // The email comes from the bean's data; with no bean, the else branch toasts and nothing
        // is sent.
        if (emailRecoveryBean != null) {
            EmailRecoveryBean.DataBean dataBean = emailRecoveryBean.getData();
            // The bean check runs before this one, so this toast for an empty code is only reached
            // when a bean is present.
            if (TextUtils.isEmpty(yanZhengMa)) {
                ToastUtils.show(getContext(),"请输入验证码");
                return;
            }
            model.commit(yanZhengMa,dataBean.getEmail())
                    .subscribeOn(Schedulers.io())   //在io 进行
                    .observeOn(AndroidSchedulers.mainThread())  //在主线程中回调
                    .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<EmailRecoveryBean2>() {
                        @Override
                        public void onSuccess(EmailRecoveryBean2 emailRecoveryBean2) {
                            EmailRecoveryBean2.DataBean dataBean = emailRecoveryBean2.getData();
                            // Navigation to the new password page needs the user id and the reset
                            // key from the response; a response with no data does nothing.
                            if (dataBean != null){
                                getmView().toNewPasswordPage(dataBean.getUserId(),dataBean.getValidCodeKeyResetPwd());
                            }
                        }
                    }));
        } else {
            ToastUtils.show(getContext(),"请获取验证码");
        }

    }

    @Override
    public void getValidCode(String registerPhone) {
        if (TextUtils.isEmpty(registerPhone)) {
            ToastUtils.show(getContext(),"请输入注册手机号");
            return;
        }
        model.getValidCode(registerPhone)
                .subscribeOn(Schedulers.io())   //在io 进行
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中回调
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<EmailRecoveryBean>() {
                    @Override
                    public void onSuccess(EmailRecoveryBean response) {

                        EmailRecoveryBean.DataBean dataBean = response.getData();
                        // Only when the response carries data does the view show the email hint,
                        // start its countdown and keep the response for commit.
                        if (dataBean != null) {
                            ToastUtils.show(getContext(),"已发送验证码到邮箱:"+dataBean.getEmailStr()+",请查看");
                            getmView().startCountDown();
                            getmView().saveEmailInfo(response);

                        }
                    }


                }));
    }
}
