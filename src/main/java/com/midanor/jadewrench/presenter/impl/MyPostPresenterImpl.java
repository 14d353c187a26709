/*
 * Pages through a list of posts filtered by post type and name. showFirstPage resets pageNum to 1
 * and showNextPage increments it; both then ask MyPostModel for pageSize items. The model answers
 * through the Callback methods here with list data, a no-more-data signal, or a failure that
 * carries the page number to restore.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.MyPostModel;
import com.midanor.jadewrench.model.bean.ReleaseAndAttentionTipBean;
import com.midanor.jadewrench.presenter.MyPostPresenters;
import com.midanor.jadewrench.ui.activity.interfaces.IMyPostView;

import java.util.List;

public class MyPostPresenterImpl extends BasePresenter<IMyPostView> implements MyPostPresenters, MyPostModel.Callback {

    private MyPostModel model;
    private int pageNum = 1;
    /**
     * Requests 20 items per page, sent to the model as a string.
     */
    private String pageSize = "20";

    public MyPostPresenterImpl(Context context, IMyPostView iMyPostView) {
        super(context, iMyPostView);
        model = new MyPostModel(context, this);
    }

    @Override
    public void showFirstPage(String postType, String postName) {
        pageNum = 1;
        model.getListData(pageNum, pageSize, postType, postName);
    }

    @Override
    public void showNextPage(String postType, String postName) {
        pageNum++;
        model.getListData(pageNum, pageSize, postType, postName);
    }

    @Override
    public void onListData(List<ReleaseAndAttentionTipBean.DataBean.ListBean> listData) {
        mView.finishRefresh();
        mView.setListData(listData);
    }

    @Override
    public void onListDataFail(int pageNum) {
        mView.finishRefresh();
        // Overwrites pageNum with the value the model reports, so the next showNextPage continues
        // from it.
        this.pageNum = pageNum;
    }

    @Override
    public void onNoMoreData() {
        mView.onNoMoreData();
    }
}
