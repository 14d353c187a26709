/*
 * Does not extend IView; shows a list of ShippingAddressBean result list entries.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.ShippingAddressBean;

import java.util.List;

public interface ISelectShippingAddressView {
    void showListData(List<ShippingAddressBean.DataBean.ResultListBean> beanList);
}
