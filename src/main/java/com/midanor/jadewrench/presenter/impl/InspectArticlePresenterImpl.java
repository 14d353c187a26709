/*
 * Loads one inspection article's details. ShowPageData passes the business id to an
 * InspectArticleDetailModel, which replies through InspectArticleDetailModel.Callback, implemented
 * here, and onArticleData hands the DataBean to the view's setPageData.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.InspectArticleDetailModel;
import com.midanor.jadewrench.model.bean.InspectArticleDetailBean;
import com.midanor.jadewrench.presenter.InspectArticlePresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IIspectArticleView;

public class InspectArticlePresenterImpl extends BasePresenter<IIspectArticleView> implements InspectArticlePresenter,InspectArticleDetailModel.Callback {


    private InspectArticleDetailModel model;

    public InspectArticlePresenterImpl(Context context, IIspectArticleView iIspectArticleView) {
        super(context, iIspectArticleView);
        // Registering this as the callback routes the model's reply to onArticleData.
        model = new InspectArticleDetailModel(context,this);
    }

    @Override
    public void ShowPageData(String businessId) {
        model.getPageData(businessId);
    }

    @Override
    public void onArticleData(InspectArticleDetailBean.DataBean data) {
        this.mView.setPageData(data);
    }
}
