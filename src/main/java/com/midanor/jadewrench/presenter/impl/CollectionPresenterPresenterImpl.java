/*
 * Pages the user's followed users, optionally filtered by a keyword, with pages of 20. Every
 * request goes through the model's getFirstPageData with an explicit page number, and the model
 * reports back through the Callback methods here. A failed load hands back the page number to
 * restore.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.CollectionPresenterModel;
import com.midanor.jadewrench.model.bean.CollectionPresenterBean;
import com.midanor.jadewrench.presenter.CollectionPresenterPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ICollectionPresenterView;

import java.util.List;

public class CollectionPresenterPresenterImpl extends BasePresenter<ICollectionPresenterView> implements CollectionPresenterPresenter, CollectionPresenterModel.Callback {
    private final CollectionPresenterModel model;
    private int pageNum = 1;
    /**
     * The page size is passed to the model as the string "20".
     */
    private String pageSize = "20";

    public CollectionPresenterPresenterImpl(Context context, ICollectionPresenterView view) {
        super(context, view);
        model = new CollectionPresenterModel(context, this);
    }

    @Override
    public void getFirstPageData(String keyword) {
        pageNum = 1;
        model.getFirstPageData(keyword, pageNum, pageSize);
    }

    @Override
    public void getNextPageData(String keyword) {
        // Pre-increments, so after page 1 this requests page 2; onListDataFail can set the number
        // back.
        model.getFirstPageData(keyword, ++pageNum, pageSize);
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void showListData(List<CollectionPresenterBean.DataBean.FollowUserListBean.ListBean> list) {
        mView.finishRefresh();
        mView.showListData(list);
    }

    @Override
    public void onListDataFail(int pageNum) {
        mView.finishRefresh();
        // Restores the page number reported by the model, so a failed next-page load is retried at
        // the same page.
        this.pageNum = pageNum;
    }
}
