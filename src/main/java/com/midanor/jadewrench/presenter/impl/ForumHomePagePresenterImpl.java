/*
 * Feeds a forum home page through ForumHomePageModel, with this presenter as the callback. It
 * covers a follower summary, a paged post list, and follow and tip actions. Page state lives in
 * pageNum: getFirstPageData resets it, getNextPageData advances it and onListDataFail replaces it.
 * showAttentionData trims the follower list to five entries for the view and reuses one shared
 * list across calls.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ForumHomePageModel;
import com.midanor.jadewrench.model.bean.ForumAttentionNumBean;
import com.midanor.jadewrench.model.bean.ForumHomePageListDataBean;
import com.midanor.jadewrench.presenter.ForumHomePagePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IForumHomePageView;

import java.util.ArrayList;
import java.util.List;

public class ForumHomePagePresenterImpl extends BasePresenter<IForumHomePageView> implements ForumHomePagePresenter,ForumHomePageModel.Callback {
    private final ForumHomePageModel model;
    /**
     * Reused buffer for the trimmed follower list. It is cleared and refilled whenever more than
     * five followers arrive, so the view receives this same instance on each such call.
     */
    private List<ForumAttentionNumBean.DataBean.FollowUserListBean.ListBean> listBeen = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Page size passed as a string with every list request.
     */
    private String pageSize = "20";
    public ForumHomePagePresenterImpl(Context context, IForumHomePageView iForumHomePageView) {
        super(context, iForumHomePageView);
        model = new ForumHomePageModel(context,this);
    }

    @Override
    public void getAttentionNumData(String id) {
        model.getAttentionNumData(id);
    }

    @Override
    public void getFirstPageData(String id,String seller) {
        pageNum=1;
        model.getFirstData(id,pageNum,pageSize,seller);

    }

    @Override
    public void getNextPageData(String id,String seller) {
        pageNum++;
        // First and next pages both go through getFirstData; only pageNum differs. Example: after
        // a first-page load pageNum is 1, so this call asks for page 2.
        model.getFirstData(id,pageNum,pageSize,seller);
    }

    @Override
    public void AttentionForum(String peopleId, String tradingForumPo) {
        model.AttentionForum(peopleId,tradingForumPo);
    }

    @Override
    public void AttentionForumTip(String peopleId, String tradingForumPo) {
        model.AttentionForumTip(peopleId,tradingForumPo);
    }

    @Override
    public void showAttentionData(ForumAttentionNumBean.DataBean dataBean) {
        String totalNum = dataBean.getForumUserCount();
        List<ForumAttentionNumBean.DataBean.FollowUserListBean.ListBean> list = dataBean.getFollowUserList().getList();
        // Example: with 8 followers, listBeen gets items 0 to 4 and the view shows those 5
        // alongside the full count totalNum. With 5 or fewer, the model's list is passed through
        // as is.
        if (list.size() > 5) {
            listBeen.clear();
            for (int i = 0; i < 5; i++) {
                listBeen.add(list.get(i));
            }
            mView.showAttentionData(listBeen,totalNum);
        } else {
            mView.showAttentionData(list,totalNum);
        }

    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void showListData(List<ForumHomePageListDataBean.DataBean.ListBean> listBean) {
        mView.finishRefresh();
        mView.showListData(listBean);
    }

    @Override
    public void onListDataFail(int page) {
        // Ends the refresh and adopts the page number reported by the model, so the next request
        // counts on from it.
        mView.finishRefresh();
        pageNum = page;
    }

    @Override
    public void showAttentionSuccess() {
        mView.showAttentionSuccess();
    }

    @Override
    public void showAttentionFailed() {
        mView.showAttentionFailed();
    }

    @Override
    public void showAttentionTipFailed() {
        mView.showAttentionTipFailed();
    }

    @Override
    public void showAttentionTipSuccess() {
        mView.showAttentionTipSuccess();
    }
}
