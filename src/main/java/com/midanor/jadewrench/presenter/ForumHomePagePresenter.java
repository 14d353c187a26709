/*
 * Contract for a forum home page: follow count, paged posts by id and seller, and two follow
 * calls.
 */
package com.midanor.jadewrench.presenter;

public interface ForumHomePagePresenter {
    void getAttentionNumData(String id);
    void getFirstPageData(String id,String seller);
    void getNextPageData(String id,String seller);
    void AttentionForum(String peopleId, String tradingForumPo);
    void AttentionForumTip(String peopleId, String tradingForumPo);
}
