/*
 * Extends IView to show ShopCarBean page data, go to the confirm-order page with a
 * ShopConfirmOrderBean, refresh data and clear the selection list.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ShopCarBean;
import com.midanor.jadewrench.model.bean.ShopConfirmOrderBean;

import java.util.List;

public interface IShopCarView extends IView {
    void showPageData(List<ShopCarBean.DataBean> beanList );

    void    toConfirmOrderPage(ShopConfirmOrderBean shopConfirmOrderBean);

    void    refreshData();

    void    clearSelectList();
}
