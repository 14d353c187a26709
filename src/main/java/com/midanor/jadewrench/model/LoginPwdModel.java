/*
 * Changes the user's login password through the person-center service and hands the server's reply
 * to a callback the caller supplies. savePwd builds the request from a ParamBean, runs it on an IO
 * thread and delivers the outcome on the Android main thread, so the callback methods may update
 * views. ParamBean only carries the form values, and confirmPwd is never sent.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkSubscriber;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改登录密码
 */
public class LoginPwdModel extends Model3 {

    public LoginPwdModel(Context context) {
        super(context);
    }

    /**
     * Sends the old and the new password; the confirmation is only checked by the presenter.
     */
    public void savePwd(ParamBean param, final Callback<RespondBean> callback) {
        // subscribeOn moves the network call to the IO scheduler, and observeOn moves delivery to
        // the main thread; without observeOn the callback would run on a background thread.
        NetworkUtils.getPersonCenterServiceApi()
                .modifyLoginPwd(param.getOldPwd(), param.getNewPwd())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<>(getContext(), new NetworkSubscriber.Callback<RespondBean>() {
                    @Override
                    public void onSuccess(RespondBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                }));
    }

    /**
     * Form values of the password screen; savePwd reads only oldPwd and newPwd, so confirmPwd has
     * no effect on the request.
     */
    public static class ParamBean {
        private String oldPwd;
        private String newPwd;
        private String confirmPwd;

        public String getOldPwd() {
            return oldPwd;
        }

        public void setOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
        }

        public String getNewPwd() {
            return newPwd;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }

        public String getConfirmPwd() {
            return confirmPwd;
        }

        public void setConfirmPwd(String confirmPwd) {
            this.confirmPwd = confirmPwd;
        }
    }
}
