/*
 * Relays home-screen requests to MallHomeModel and routes its replies to IMallHomeView.
 * getBannerData and getHomeShopData only start loading. Because the presenter is the model's
 * Callback, the results come back later through onAdvData, onHotListData and onLikeListData, and
 * each of these forwards one list unchanged to a view method.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.MallHomeModel;
import com.midanor.jadewrench.model.bean.AdvertBean;
import com.midanor.jadewrench.model.bean.MallHomeListBean;
import com.midanor.jadewrench.presenter.MallHomePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMallHomeView;

import java.util.List;

public class MallHomePresenterImpl extends BasePresenter<IMallHomeView> implements MallHomePresenter, MallHomeModel.Callback {

    private final MallHomeModel model;

    public MallHomePresenterImpl(Context context, IMallHomeView view) {
        super(context, view);

        // Passing this registers the presenter as the model's Callback, which is how the three on*
        // methods below get called.
        model = new MallHomeModel(context, this);
    }

    @Override
    public void getBannerData() {
        model.getBannerData();
    }

    @Override
    public void getHomeShopData() {
        model.getHomeShopData();
    }

    @Override
    public void onAdvData(List<AdvertBean> list) {
        mView.showCbView(list);
    }

    @Override
    public void onHotListData(List<MallHomeListBean.DataBean.HotListBean> list) {
        getmView().showHotListData(list);
    }

    @Override
    public void onLikeListData(List<MallHomeListBean.DataBean.LikeListBean> list) {
        getmView().showGuessListData(list);
    }
}
