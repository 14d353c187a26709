/*
 * Contract for a device detail page: it loads by id, collects or uncollects with the loaded
 * DataBean, reports text, and runs contact and address lookups.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ProjectDeviceDetailBean;

public interface DeviceDetailPresenter {
    void getDeviceData(String id);
    void collect(ProjectDeviceDetailBean.DataBean data);
    void unCollect(ProjectDeviceDetailBean.DataBean data);
    void report(String content);
    void getContactWay(String telephone, String source);
    void getAddressData(String address);
}
