/*
 * Supplies a user's comment lists as an Rx Observable from the person-center API, picking received
 * or written comments by type.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import com.midanor.jadewrench.model.bean.CommentBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;

import rx.Observable;

public class MyCommentModel extends Model3 {
    public MyCommentModel(Context context) {
        super(context);
    }

    /**
     * Page size is fixed at 20. Any type other than "1", null included, selects written comments.
     */
    public Observable<CommentBean> getListData(int page,String type,String userId) {
        if("1".equals(type)) {//获得别人对我的评论
            return NetworkUtils.getPersonCenterServiceApi().getMyReceiveComment(userId, page, 20);
        }else {//我对别人的评论
            return NetworkUtils.getPersonCenterServiceApi().getMyCreateComment(userId, page, 20);
        }
    }

    
}
