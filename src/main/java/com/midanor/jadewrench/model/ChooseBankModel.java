/*
 * Exposes the bank-card list, default-card, unbind and verification calls as Observables. None is
 * subscribed here, so each request runs only when the caller subscribes, on whatever schedulers it
 * chooses.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.SettingBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class ChooseBankModel extends Model3 {

    public ChooseBankModel(Context context) {
        super(context);
    }

    public Observable<ChooseBankBean> getPageData() {
        return NetworkUtils.getPersonCenterServiceApi().getBindBankList();
    }

    /**
     * Both card actions take the card id and return the server's RespondBean as an Observable.
     */
    public Observable<RespondBean> setDefaultBankCard(String id) {
        return NetworkUtils.getPersonCenterServiceApi().setDefaultBankCard(id);
    }

    public Observable<RespondBean> unBindBankCard(String id) {
        return NetworkUtils.getPersonCenterServiceApi().unBindBankCard(id);
    }

    public Observable<SettingBean> getVerifyData() {
        return NetworkUtils.getPersonCenterServiceApi().getVerifyData();
    }
}
