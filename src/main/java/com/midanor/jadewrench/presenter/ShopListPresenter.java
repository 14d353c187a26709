/*
 * Six void calls; the load pair shares a ShopListModel.ParamBean, child categories need a category
 * id, and the rest take no arguments.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.ShopListModel;

public interface ShopListPresenter {
    public void loadData(ShopListModel.ParamBean paramBean);

    public void loadMoreData(ShopListModel.ParamBean paramBean);

    public void getClassifyData();

    public void getClassifyChildData(String categoryId);

    public void getBuildMarketData();

    public void getBuildDeviceData();
}
