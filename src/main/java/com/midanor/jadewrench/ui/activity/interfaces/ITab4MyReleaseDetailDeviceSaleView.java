/*
 * Contract taking one device detail record, an address list and a no-argument signal that the
 * release went through.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;

import java.util.List;

public interface ITab4MyReleaseDetailDeviceSaleView {

    void showDetailData(ProjectDeviceDetailBean.DataBean detailData);

    void showAddressData(List<AddressBean> data);

    void showReleaseSuccess();
}
