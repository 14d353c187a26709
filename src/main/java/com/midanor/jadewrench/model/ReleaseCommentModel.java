/*
 * Builds the request that posts a comment or reply on an item and returns it as an Observable for
 * the caller to subscribe to.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class ReleaseCommentModel extends Model3 {

    public ReleaseCommentModel(Context context) {
        super(context);
    }

    /**
     *评论接口
     */
    public Observable<RespondBean> ReleaseComment(String id, String type, String content, String userId) {
        return NetworkUtils.getHomeServiceApi().reply(id, type, content, userId);
    }
}
