/*
 * Contract for a device listing screen: it takes the address list, three SelectBean option lists
 * and one device detail record, and submitSuccess is a signal that carries no data.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface ITab4MyReleaseDetailDeviceFindRentView {

    void setAddressData(List<AddressBean> data);

    void setUnitData(List<SelectBean> data);

    void setTimeUnitData(List<SelectBean> data);

    void setCategoryData (List<SelectBean> data);

    void showDeviceData(ProjectDeviceDetailBean.DataBean data);

    void submitSuccess();
}
