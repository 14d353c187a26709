/*
 * Returns the bank list as an Observable; no request is made until the caller subscribes.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ChooseOpenBankBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class ChooseOpenBankModel extends Model3 {
    public ChooseOpenBankModel(Context context) {
        super(context);
    }

    public Observable<ChooseOpenBankBean> getListData() {
        return NetworkUtils.getPersonCenterServiceApi().getBankList();
    }
}
