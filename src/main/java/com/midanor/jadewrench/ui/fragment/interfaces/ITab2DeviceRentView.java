/*
 * Device rental form view: a presenter fills the detail, addresses, category, time-unit and unit
 * choices, and uploaded image paths; it can refresh or clear images, toggle a progress dialog, and
 * report that submitting succeeded.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import com.midanor.jadewrench.base.IView;
import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public interface ITab2DeviceRentView extends IView {


    void showPageData(ProjectDeviceDetailBean.DataBean data);

    void refreshImageView();

    void setAddressData(List<AddressBean> data);

    void setCategoryData(List<SelectBean> dataList);

    void setTimeUnitData(List<SelectBean> dataList);

    void setUnitData(List<SelectBean> dataList);

    void setUploadImageView(List<String> paths);

    void clearImageList();

    void showProcessDialog();

    void dismissProcessDialog();

    void submitSuccess();
}
