/*
 * Loads the ask-price purchase page through AskPricePurchaseModel and passes the data to the view.
 * The model delivers the result through a Model2.Callback, and getPageData forwards it to the view
 * as received.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.AskPricePurchaseModel;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;
import com.midanor.jadewrench.ui.activity.interfaces.IAskPricePurchaseView;
import com.midanor.jadewrench.utils.network.Model2;

public class AskPricePurchasePresenterImpl extends BasePresenter2<IAskPricePurchaseView> {
    private AskPricePurchaseModel model;

    public AskPricePurchasePresenterImpl(Context context, IAskPricePurchaseView view) {
        super(context, view);
        model=new AskPricePurchaseModel(context);
    }

    public void getPageData() {
        model.getPageData(new Model2.Callback<AskPricePurchaseBean>() {
            @Override
            public void onCallback(AskPricePurchaseBean data) {
                getView().showPageData(data);
            }
        });
    }
}
