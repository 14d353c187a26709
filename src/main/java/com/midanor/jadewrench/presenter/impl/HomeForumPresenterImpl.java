/*
 * Loads a paged forum list, advert images and follow actions for a forum screen. Each request goes
 * to a HomeForumModel, and results come back through the model's Callback, which this class
 * implements itself. A single pageNum counter, shared by the request and failure paths, decides
 * which page is asked for, and the page size is fixed at twenty. Results and refresh endings go
 * straight to the view held by the base presenter.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.HomeForumModel;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.HomeForumBean;
import com.midanor.jadewrench.presenter.HomeForumPresenter;
import com.midanor.jadewrench.ui.fragment.interfaces.IHomeForumView;

import java.util.List;

public class HomeForumPresenterImpl extends BasePresenter<IHomeForumView> implements
        HomeForumPresenter,HomeForumModel.Callback{

    private final HomeForumModel model;
    /**
     * Page counter: getListData resets it to 1, getNextListData advances it, and onListDataFail
     * overwrites it.
     */
    private int pageNum = 1;
    private String pageSize = "20";

    public HomeForumPresenterImpl(Context context, IHomeForumView iHomeForumView) {
        super(context, iHomeForumView);
        // Passing this makes the presenter the model's result callback, so model responses come
        // back to the methods below.
        this.model = new HomeForumModel(context, this);
    }

    @Override
    public void getListData(String kindId) {
        this.pageNum = 1;
        this.model.getListData(kindId,this.pageNum,this.pageSize);
    }

    @Override
    public void getNextListData(String kindId) {
        // The counter is raised before the request, so after a first load of page 1 the next call
        // asks for page 2.
        this.pageNum = this.pageNum +1;
        this.model.getListData(kindId,this.pageNum,this.pageSize);
    }

    @Override
    public void AttentionForum(String forumId,String kindId) {
        this.model.AttentionForum(forumId,kindId);
    }

    @Override
    public void getAdvImg() {
        this.model.getAdvImg();
    }

    @Override
    public void showListData(List<HomeForumBean.DataBean.ListBean> listBeans) {
        // The refresh indicator is stopped before the list is shown.
        mView.finishRefresh();
        this.mView.showListData(listBeans);
    }

    @Override
    public void showAdv(List<AdvertBean> Advlist){
        mView.showAdv(Advlist);
    }

    @Override
    public void onNoMoreData() {
        mView.setNoMoreData();
    }

    @Override
    public void onListDataFail(int pageNum) {
        mView.finishRefresh();
        // Takes the page number reported by the model, so the next getNextListData counts on from
        // it; if 2 is reported, the following request is for page 3.
        this.pageNum = pageNum;
    }

    @Override
    public void showAttentionFailed() {
        mView.showAttentionFailed();
    }

    @Override
    public void showAttentionSuccess() {
        mView.showAttentionSuccess();
    }
}
