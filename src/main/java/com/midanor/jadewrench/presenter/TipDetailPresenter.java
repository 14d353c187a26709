/*
 * Detail load by post id; like and attention calls take user and post ids.
 */
package com.midanor.jadewrench.presenter;

public interface TipDetailPresenter {
    void getTipDetailData(String postId);

    void likeTip(String userId, String postId);

    void AttentionForumTip(String userId,String postId);
}
