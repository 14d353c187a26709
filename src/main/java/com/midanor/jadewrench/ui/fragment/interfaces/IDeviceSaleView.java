/*
 * Callbacks a presenter uses to fill a device release form with categories and addresses, then
 * report that publishing succeeded.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.DeviceSaleCategoryBean;

import java.util.List;

/**
 * 露天设备发布
 */
public interface IDeviceSaleView {

    void showCategoryData(List<DeviceSaleCategoryBean.DataBean> data);

    void showAddressData(List<AddressBean> data);

    void showReleaseSuccess();
}
