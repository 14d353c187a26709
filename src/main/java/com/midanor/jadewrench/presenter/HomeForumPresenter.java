/*
 * Forum lists by kindId, paged in two calls, plus follow and ad.
 */
package com.midanor.jadewrench.presenter;

public interface HomeForumPresenter {
    void getListData(String kindId);
    void getNextListData(String kindId);
    void AttentionForum(String forumId,String kindId);
    void getAdvImg();
}
