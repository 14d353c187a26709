/*
 * Does not extend IView; same callbacks as IProjectDeviceDetailView, except that the data shown is
 * a ProjectScrapDetailBean.DataBean instead of device detail data.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.LatLonBean;
import com.midanor.jadewrench.model.bean.ProjectScrapDetailBean;

public interface IProjectSrapDetailView {
    void showContactPhone(String phone);
    void showScrapData(ProjectScrapDetailBean.DataBean dataBean);
    void saveLocationData(LatLonBean latLonBean);
    void setReportView(boolean bool);
    void setCollectView(boolean bool);
}
