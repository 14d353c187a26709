/*
 * Same shape as the find-rent contract under its own names: an address list, three SelectBean
 * option lists, one device detail record and a submit signal with no arguments. The two types are
 * unrelated.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface ITab4MyReleaseDetailDeviceRentView {

    void setAddressData(List<AddressBean> data);

    void setUnitData(List<SelectBean> data);

    void setTimeUnitData(List<SelectBean> data);

    void showRendDetailData(ProjectDeviceDetailBean.DataBean detailData);

    void submitSuccess();

    void setCategoryData(List<SelectBean> data);
}
