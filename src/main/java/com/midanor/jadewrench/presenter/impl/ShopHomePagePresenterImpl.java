/*
 * Relays shop home-page list data. getListData asks ShopHomePageModel to load, and the model calls
 * back showListData, which passes the list to the view unchanged. The presenter registers itself
 * as the model's callback in the constructor.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ShopHomePageModel;
import com.midanor.jadewrench.model.bean.ShopHomePageBean;
import com.midanor.jadewrench.presenter.ShopHomePagePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IShopHomePageView;

import java.util.List;

public class ShopHomePagePresenterImpl extends BasePresenter<IShopHomePageView> implements ShopHomePagePresenter, ShopHomePageModel.Callback {

    private final ShopHomePageModel model;

    public ShopHomePagePresenterImpl(Context context, IShopHomePageView iShopHomePageView) {
        super(context, iShopHomePageView);
        model = new ShopHomePageModel(context, this);
    }

    @Override
    public void getListData() {
        model.getListData();
    }

    @Override
    public void showListData(List<ShopHomePageBean> data) {
        mView.showListData(data);
    }
}
