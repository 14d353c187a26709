/*
 * Runs a shop home page: header data, a paged goods list filtered by shop and category, and
 * collecting or uncollecting the shop. Each request goes to a HomeShopModel, which reports back
 * through HomeShopModel.Callback. The model also receives the TwinklingRefreshLayout, while
 * refresh endings reach the view through onFinishRefresh. mCurrentPage holds the page to request,
 * and the list methods reset, advance or restore it.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.model.HomeShopModel;
import com.midanor.jadewrench.model.bean.HomeShopBean;
import com.midanor.jadewrench.model.bean.HomeShopListBean;
import com.midanor.jadewrench.presenter.HomeShopPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IHomeShopView;

import java.util.List;

public class HomeShopPresenterImpl extends BasePresenter<IHomeShopView> implements HomeShopPresenter,HomeShopModel.Callback{

    private final HomeShopModel model;
    private int mCurrentPage = 1;

    public HomeShopPresenterImpl(Context context, IHomeShopView iHomeShopView, TwinklingRefreshLayout refreshLayout) {
        super(context, iHomeShopView);
        // The refresh layout is handed to the model rather than kept here.
        this.model = new HomeShopModel(context,this,refreshLayout);
    }

    @Override
    public void getHomeShopData(String shopId) {
        this.model.getHomeShopData(shopId);
    }

    @Override
    public void getListData(String shopId,String cateId) {
        mCurrentPage = 1;
        this.model.getListData(shopId,cateId,mCurrentPage);
    }

    @Override

    public void getNextListData(String shopId,String cateId) {
        // The counter is raised before the request, so a second load after the first asks for page
        // 2.
        mCurrentPage = mCurrentPage + 1;
        this.model.getListData(shopId,cateId,mCurrentPage);
    }

    @Override
    public void collectOrUnCollect(String userId,String shopId,int type) {
        // Requests with a null or empty user id are dropped without any callback, so the view gets
        // neither success nor failure.
        if (TextUtils.isEmpty(userId) == false){
            // The model takes type first, then userId and shopId, which differs from this method's
            // parameter order.
            this.model.collectOrUnCollect(type,userId,shopId);
        }
    }

    @Override
    public void showHomeShopData(HomeShopBean.DataBean dataBean) {
        this.mView.showHomeShopData(dataBean);
    }

    @Override
    public void showListData(List<HomeShopListBean.DataBean> mList) {
        this.mView.showListData(mList);
    }

    @Override
    public void onFinishRefresh() {
        this.mView.onFinishRefresh();
    }

    @Override
    public void setLoadMoreFalse() {
        this.mView.setLoadMoreFalse();
    }

    @Override
    public void onListDataFail(int mCurrentPage) {
        this.mView.onFinishRefresh();
        // Restores the page counter to the value the model reports, so a later load-more counts on
        // from it.
        this.mCurrentPage = mCurrentPage;
    }

    @Override
    public void onCallback(String type) {
        // Only the exact string success counts as success; any other value shows the failure
        // state.
        if (type.equals("success")){
            this.mView.collectOrUnCollectSuccess();
        }else {
            this.mView.collectOrUnCollectFailed();
        }
    }
}
