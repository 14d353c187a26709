/*
 * Returns the home service's paged list as an Observable, passing the page number and size through
 * unchanged as strings.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.ZYTListBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class ZYTListModel extends Model3 {
    public ZYTListModel(Context context) {
        super(context);
    }
    
    public Observable<ZYTListBean> getData(String pageNum, String pageSize) {
        return NetworkUtils.getHomeServiceApi().getZYTList(pageNum, pageSize);
    }
}
