/*
 * Returns the user asset request as an Observable without subscribing to it. The caller therefore
 * chooses the schedulers, subscribes, and handles the result.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

/*
 *  用户资产
 */
public class MyAssetModel extends Model3{

    public MyAssetModel(Context context) {
        super(context);
    }

    public Observable<MyAssetBean> getUerData(){
        return NetworkUtils.getPersonCenterServiceApi().getAssetsInfo();
    }

}
