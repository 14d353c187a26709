/*
 * Returns RxJava Observables from the person-center service API for requesting an email
 * verification code and for checking it. The caller subscribes and handles the replies, and this
 * class keeps no state of its own.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.EmailRecoveryBean;
import com.midanor.jadewrench.model.bean.EmailRecoveryBean2;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class EmailRecoveryModel extends Model3{
    public EmailRecoveryModel(Context context) {
        super(context);
    }

    public Observable<EmailRecoveryBean> getValidCode(String email) {
        return NetworkUtils.getPersonCenterServiceApi().getEmailCode(email);
    }

    public Observable<EmailRecoveryBean2> commit(String email, String validCode) {
        return NetworkUtils.getPersonCenterServiceApi().checkEmailCode(email, validCode);
    }
}
