/*
 * Returns the Rx Observable for one page of balance details from the person-center service API,
 * passing the caller's page number and a fixed page size of 20.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.BalanceDetailBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class PullBalanceDetailModel extends Model3 {
    public PullBalanceDetailModel(Context context) {
        super(context);
    }

     public Observable<BalanceDetailBean> getListData(int currentPage) {
         return NetworkUtils.getPersonCenterServiceApi().getPromotionDetail(currentPage,20);
     }
}
