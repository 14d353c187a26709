/*
 * Callbacks for the forum home page: pages of list data, the end of a refresh, followed users with
 * a total count passed as a String, no more data, and success or failure for two follow-related
 * requests.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ForumAttentionNumBean;
import com.midanor.jadewrench.model.bean.ForumHomePageListDataBean;

import java.util.List;

public interface IForumHomePageView {

    //设置刷新数据
    void showListData(List<ForumHomePageListDataBean.DataBean.ListBean> data);

    //完成刷新数据
    void finishRefresh();

    //展示列表和加关注数量
    void showAttentionData(List<ForumAttentionNumBean.DataBean.FollowUserListBean.ListBean> data,String total);

    //没有更多数据了
    void setNoMoreData();

    /**
     * Paired with showAttentionFailed to report the outcome of a follow request.
     */
    void showAttentionSuccess();

    void showAttentionFailed();

    /**
     * A second success and failure pair, separate from the one above, for the follow tip request.
     */
    void showAttentionTipSuccess();

    void showAttentionTipFailed();
}
