/*
 * Exposes the person-center service's asset-info call as an Rx Observable of MyAssetBean and adds
 * nothing beyond passing the Context to Model3.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.MyAssetBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class PullBalanceModel extends Model3 {
    public PullBalanceModel(Context context) {
        super(context);
    }

    public Observable<MyAssetBean> getAssetData() {
        return NetworkUtils.getPersonCenterServiceApi().getAssetsInfo();
    }
}
