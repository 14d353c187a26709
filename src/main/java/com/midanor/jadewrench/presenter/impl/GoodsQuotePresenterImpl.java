/*
 * Presenter for a goods-quote screen, built on BasePresenter2. It holds an AskPricePurchaseModel
 * created from the same Context and has one request, getPageData, which hands the model a
 * Model2.Callback typed to AskPricePurchaseBean.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.base.BasePresenter2;
import com.midanor.jadewrench.model.AskPricePurchaseModel;
import com.midanor.jadewrench.model.bean.AskPricePurchaseBean;
import com.midanor.jadewrench.ui.activity.interfaces.IGoodsQuoteView;
import com.midanor.jadewrench.utils.network.Model2;

public class GoodsQuotePresenterImpl  extends BasePresenter2<IGoodsQuoteView> {

    private AskPricePurchaseModel model;

    public GoodsQuotePresenterImpl(Context context, IGoodsQuoteView iGoodsQuoteView) {
        super(context, iGoodsQuoteView);
        // The model is built only after super has stored the context and view.
        model = new AskPricePurchaseModel(context);
    }

    public void getPageData(){
        model.getPageData(new Model2.Callback<AskPricePurchaseBean>() {
            @Override
            public void onCallback(AskPricePurchaseBean askPricePurchaseBean) {


            }
        });
    }
}
