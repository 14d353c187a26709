/*
 * Wraps the bank-card binding call. The returned Observable is not subscribed here, so no request
 * is made until the caller subscribes.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class BindBankModel extends Model3 {
    public BindBankModel(Context context) {
        super(context);
    }

    public Observable<RespondBean> bindBankCard(String real_name, String pay_password, ChooseOpenBankBean.DataBean openBankBean) {
        // Only the chosen bank's name and bank code are taken from openBankBean.
        return NetworkUtils.getPersonCenterServiceApi().bindBankCard(real_name, pay_password, openBankBean.getName(), openBankBean.getBankCode(), false);
    }
}
