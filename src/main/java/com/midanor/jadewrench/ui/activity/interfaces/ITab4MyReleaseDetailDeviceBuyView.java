/*
 * Contract a screen implements to take an address list, one device detail record and a no-argument
 * signal that an update of the release succeeded.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;

import java.util.List;

public interface ITab4MyReleaseDetailDeviceBuyView {

    void showAddressData(List<AddressBean> addressBeans);

    void showDeviceData(ProjectDeviceDetailBean.DataBean detailBeans);

    void showUpdataReleaseSuccess();
}
