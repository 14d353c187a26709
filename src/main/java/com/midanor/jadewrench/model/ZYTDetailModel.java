/*
 * Fetches one application's detail by id and cancels an application by its id. Each method returns
 * the person-center service's Observable for the caller to subscribe to.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.model.bean.ZYTDetailBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class ZYTDetailModel extends Model3 {
    public ZYTDetailModel(Context context) {
        super(context);
    }
    
    public Observable<ZYTDetailBean> getData(String id) {
        return NetworkUtils.getPersonCenterServiceApi().zytDetail(id);
    }
    
    public Observable<RespondBean> cancelApply(String appid) {
        return NetworkUtils.getPersonCenterServiceApi().cancelApplyZTY(appid);
    }
}
