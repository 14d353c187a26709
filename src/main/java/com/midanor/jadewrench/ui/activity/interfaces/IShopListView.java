/*
 * Extends IView to set ShopListDataBean page data, show device and market options, take shop
 * classify data and its child data, and receive end-of-data and refresh-finished signals.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.SelectBean;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;
import com.midanor.jadewrench.model.bean.ShopClassifyChildBean;
import com.midanor.jadewrench.model.bean.ShopListDataBean;

import java.util.List;

public interface IShopListView extends IView {
    void setNoMoreData();
    void finishRefresh();

    /**
     * Device and market options share the SelectBean list type, so only the method called tells
     * them apart.
     */
    void showDeviceData(List<SelectBean> stringList);

    void showMarketData(List<SelectBean> stringList);

    void setPageData(List<ShopListDataBean.DataBean> dataBeanList);

    void getShopClassifyData(ShopClassifyBean shopClassifyBean);

    void getShopClassifyChildData(ShopClassifyChildBean shopClassifyChildBean);
}
