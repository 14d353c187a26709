/*
 * Loads shop categories for an IShopClassifyView in two levels. getClassifyData fetches the top
 * level and getClassifyChildData fetches the children of one parent id. Both requests answer
 * through Model2 callbacks, and results reach the view only while getView() returns non-null.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.ShopClassifyModel;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.presenter.ShopClassifyPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IShopClassifyView;
import com.midanor.jadewrench.utils.network.Model2;

public class ShopClassifyPresenterImpl extends BasePresenter2<IShopClassifyView> implements ShopClassifyPresenter {

    /**
     * Final, so the presenter keeps the model built in its constructor for its whole life.
     */
    private final ShopClassifyModel model;

    public ShopClassifyPresenterImpl(Context context, IShopClassifyView iShopClassifyView) {
        super(context, iShopClassifyView);
        model = new ShopClassifyModel(context);
    }

    public void getClassifyData() {
        model.getClassifyData(new Model2.Callback<ShopClassifyBean>() {
            @Override
            public void onCallback(ShopClassifyBean data) {
                if (getView() != null) {
                    getView().getShopClassifyData(data);
                }
            }
        });
    }

    /**
     * parentId is passed to the model unchanged. The child data goes to showShopClassifyChildData,
     * a separate path from the top-level callback.
     */
    public void getClassifyChildData(String parentId) {
        model.getChildClassifyData(parentId, new Model2.Callback<ShopClassifyChildBean>() {
            @Override
            public void onCallback(ShopClassifyChildBean data) {
                if(getView() != null){
                    getView().showShopClassifyChildData(data);
                }
            }
        });
    }
}
