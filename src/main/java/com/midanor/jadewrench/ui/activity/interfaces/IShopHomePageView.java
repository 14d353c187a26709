/*
 * Does not extend IView; shows a list of ShopHomePageBean entries.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ShopHomePageBean;

import java.util.List;

public interface IShopHomePageView {
    void    showListData(List<ShopHomePageBean> beanList);
}
