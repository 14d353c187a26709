/*
 * Loads one complaint's details by id through MyComplaintsDetailModel and shows them on
 * IMyComplaintsDetailView. showPageView starts the request, and because the presenter is the
 * model's Callback, the result returns through onPageData, which hands the data bean to the view
 * as it is.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.MyComplaintsDetailModel;
import com.midanor.jadewrench.model.bean.ComplaintsDetailBean;
import com.midanor.jadewrench.presenter.MyComplaintsDetailPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IMyComplaintsDetailView;

public class MyComplaintsDetailPresenterImpl extends BasePresenter<IMyComplaintsDetailView> implements MyComplaintsDetailPresenter,MyComplaintsDetailModel.Callback {

    MyComplaintsDetailModel model;

    public MyComplaintsDetailPresenterImpl(Context context, IMyComplaintsDetailView view) {
        super(context, view);
        model = new MyComplaintsDetailModel(context,this);
    }

    @Override
    public void showPageView(String complaintId) {
        model.getPageData(complaintId);
    }

    @Override
    public void onPageData(ComplaintsDetailBean.DataBean dataBean) {
        mView.setPageData(dataBean);
    }
}
