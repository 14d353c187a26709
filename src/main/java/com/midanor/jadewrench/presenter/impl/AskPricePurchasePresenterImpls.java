/*
 * Pages through ask-price purchase entries that match a product name, 20 per page. getListData
 * resets to page 1, and getNextListData increments first; both ask AskPricePurchaseModels, which
 * calls back with data or a failure. On a failed load, the model passes back a page number that
 * becomes the current page, so the next getNextListData counts on from it. The view's refresh and
 * load-more state is ended both when data arrives and when onGetDataFailed runs.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.AskPricePurchaseModels;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBeans;
import com.midanor.jadewrench.presenter.AskPricePurchasePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IAskPricePurchaseViews;

import java.util.List;

public class AskPricePurchasePresenterImpls extends BasePresenter<IAskPricePurchaseViews> implements AskPricePurchasePresenter, AskPricePurchaseModels.Callback {
    private final AskPricePurchaseModels models;
    private int pageNum;
    private int pageSize=20;

    public AskPricePurchasePresenterImpls(Context context, IAskPricePurchaseViews views) {
        super(context, views);
        models=new AskPricePurchaseModels(context,this);
    }

    @Override
    public void getListData(String productName) {
        pageNum=1;
        models.getListData(productName,pageNum,pageSize);
    }

    @Override
    public void getNextListData(String productName) {
        pageNum++;
        models.getListData(productName,pageNum,pageSize);
    }

    @Override
    public void onGetDataFailed(int pageNumber) {
        this.pageNum=pageNumber;
        mView.finishRefreshLoadMore();
    }

    @Override
    public void onLoadMordFailed() {
        mView.onLoadMordFailed();
    }

    @Override
    public void showListData(List<AskPricePurchaseBeans.DataBean> listData) {
        mView.finishRefreshLoadMore();
        mView.showListData(listData);
    }
}
