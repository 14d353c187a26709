/*
 * Exposes the withdrawal screen's service calls as Observables: the withdrawal settings, the asset
 * balance, the bound bank cards and the withdrawal submission. Each method returns the service's
 * Observable directly, so results go to whoever subscribes.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ChooseBankBean;
import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.WithDrawBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

/**
 * 提现
 */
public class WithdrawalsModel extends Model3 {
    
    public WithdrawalsModel(Context context) {
        super(context);
    }
    
    public Observable<WithDrawBean> getWithdrawParam() {
        return NetworkUtils.getPersonCenterServiceApi().getWithdrawParam();
    }
    
    public Observable<MyAssetBean> getBalance() {
        return NetworkUtils.getPersonCenterServiceApi().getAssetsInfo();
    }
    
    public Observable<ChooseBankBean> getBindBankCard() {
        return NetworkUtils.getPersonCenterServiceApi().getBindBankList();
    }
    
    /**
     * The three strings are forwarded as given, and none of them is checked here.
     */
    public Observable<RespondBean> submit(String bankid, String money, String psw) {
        return NetworkUtils.getPersonCenterServiceApi().withdraw(money, bankid, psw);
    }
    
    public void getBankData() {
        
    }
}
