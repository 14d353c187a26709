/*
 * Extends IView; one callback takes ShopClassifyBean data and another takes ShopClassifyChildBean
 * data, the same pair of types IShopListView accepts.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;

public interface IShopClassifyView  extends IView{
    void getShopClassifyData(ShopClassifyBean shopClassifyBean);
    void showShopClassifyChildData(ShopClassifyChildBean shopClassifyChildBean);
}
