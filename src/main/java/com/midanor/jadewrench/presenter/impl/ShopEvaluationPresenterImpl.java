/*
 * Pages through evaluations for a shop. showFirstPage resets the page counter to 1 and
 * showNextPage advances it, and each asks ShopEvaluationModel for that page. The model reports
 * back through onPageData, which this presenter implements as the model's callback, and the data
 * goes straight to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ShopEvaluationModel;
import com.midanor.jadewrench.model.bean.ShopEvaluationBean;
import com.midanor.jadewrench.presenter.ShopEvaluationPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IShopEvaluationView;

public class ShopEvaluationPresenterImpl extends BasePresenter<IShopEvaluationView>
        implements ShopEvaluationPresenter, ShopEvaluationModel.Callback {

    /**
     * Stays at 0 until showFirstPage runs, so calling showNextPage first would request page 1.
     */
    private int mCurrentPage;
    private ShopEvaluationModel model;

    public ShopEvaluationPresenterImpl(Context context, IShopEvaluationView iTabHomeView) {
        super(context, iTabHomeView);
        model = new ShopEvaluationModel(context, this);
    }

    @Override
    public void onPageData(ShopEvaluationBean data) {
        mView.setPageData(data);
    }

    @Override
    public void showFirstPage(String shopId) {
        mCurrentPage = 1;
        model.getPageData(mCurrentPage, shopId);
    }

    @Override
    public void showNextPage(String shopId) {
        mCurrentPage++;
        model.getPageData(mCurrentPage, shopId);
    }
}
