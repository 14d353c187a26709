/*
 * Loads classification categories for a page position through SelectClassifyModel and passes the
 * returned category list to the ISelectClassifyView, with the model calling showCategory back.
 */
package com.midanor.jadewrench.presenter.impl;

import android.content.Context;

import com.midanor.jadewrench.model.SelectClassifyModel;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;
import com.midanor.jadewrench.presenter.SelectClassifyPresenter;
import com.midanor.jadewrench.ui.activity.interfaces.ISelectClassifyView;

import java.util.List;

public class SelectClassifyPresenterImpl extends BasePresenter<ISelectClassifyView> implements SelectClassifyPresenter, SelectClassifyModel.Callback {
    private final SelectClassifyModel model;

    public SelectClassifyPresenterImpl(Context context, ISelectClassifyView view) {
        super(context, view);
        model = new SelectClassifyModel(context, this);
    }

    @Override
    public void showPageView(int position) {
        // The position is forwarded unchanged, and the category list for it comes back through
        // showCategory.
        model.showPageView(position);
    }

    @Override
    public void showCategory(List<SelectClassifyBean.DataBean.CategoryListBean> list) {
        mView.setPageData(list);
    }


}
