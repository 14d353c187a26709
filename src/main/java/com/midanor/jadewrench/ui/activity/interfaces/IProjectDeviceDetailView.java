/*
 * Does not extend IView; shows a contact phone string and device detail data, stores a LatLonBean
 * location, and sets report and collect views from booleans.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;

public interface IProjectDeviceDetailView {
    void showContactPhone(String phone);
    void showDetailData(ProjectDeviceDetailBean.DataBean dataBean);
    void saveLocationData(LatLonBean latLonBean);
    void setReportView(boolean bool);
    void setCollectView(boolean bool);
}
