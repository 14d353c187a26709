/*
 * Extends IView to set ShippingAddressBean result list entries and receive end-of-data,
 * refresh-data, refresh-finished and refresh-list signals, all without arguments.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;

import java.util.List;

public interface IShippingAddressView extends IView {
    void setListData(List<ShippingAddressBean.DataBean.ResultListBean> beanList);
    void setNoMoreData();
    void  refreshData();
    void  finishRefresh();
    void  refreshList();
}
