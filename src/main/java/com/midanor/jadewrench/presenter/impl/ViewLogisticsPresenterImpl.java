/*
 * Connects the logistics screen to ViewLogisticsModel. showPageView asks the model for page data,
 * and the model calls back onPageData, which hands the bean straight to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.ViewLogisticsModel;
import com.midanor.jadewrench.model.bean.ViewLogisticsBean;
import com.midanor.jadewrench.presenter.ViewLogisticsPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IViewLogisticsView;

public class ViewLogisticsPresenterImpl extends BasePresenter<IViewLogisticsView> implements ViewLogisticsPresenter,ViewLogisticsModel.Callback {
    private ViewLogisticsModel model;

    public ViewLogisticsPresenterImpl(Context context,IViewLogisticsView view) {
        super(context, view);
        // Passes itself to the model as its callback, which is how results come back through
        // onPageData.
        model= new ViewLogisticsModel(context,this);
    }
    @Override
    public void showPageView() {
        model.getPageData();
    }

    @Override
    public void onPageData(ViewLogisticsBean bean) {
        mView.setPageData(bean);
    }
}
