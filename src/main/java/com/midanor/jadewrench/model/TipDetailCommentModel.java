/*
 * Wraps the service call that fetches a post's comment list in an Observable, and the caller
 * subscribes and handles the results itself.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.TipDetailCommentBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class TipDetailCommentModel extends Model3 {
    public TipDetailCommentModel(Context context) { super(context); }
    
    public Observable<TipDetailCommentBean> getPageData(String id, int pageNum) {
        // Page size is fixed at 20, so only pageNum moves through the list.
        return NetworkUtils.getHomeServiceApi().getTipDetailComment(id, pageNum, 20);
    }
}
