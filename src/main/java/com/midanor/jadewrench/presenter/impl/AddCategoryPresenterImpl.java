/*
 * Presenter that passes a category page request from its view to AddCategoryModel and hands the
 * result back. The model is built with this presenter as its callback. showPageView starts a load,
 * and the model later calls onPageData, which gives the list to the view.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.AddCategoryModel;
import com.midanor.jadewrench.model.bean.CategoryListBean;
import com.midanor.jadewrench.presenter.AddCategoryPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.IAddCategoryView;

import java.util.List;

public class AddCategoryPresenterImpl extends BasePresenter<IAddCategoryView> implements AddCategoryModel.Callback, AddCategoryPresenter {

    private AddCategoryModel model;

    public AddCategoryPresenterImpl(Context context, IAddCategoryView view) {
        super(context, view);
        model = new AddCategoryModel(context,this);
    }

    @Override
    public void showPageView(String inflagCode, String flagCode) {
        model.getPageData(inflagCode,flagCode);
    }

    @Override
    public void onPageData(List<CategoryListBean> listData) {
        mView.setPageData(listData);
    }
}
