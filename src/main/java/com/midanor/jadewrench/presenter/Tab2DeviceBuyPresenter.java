/*
 * Four void calls; release takes category data as strings, while image upload takes
 * NetworkImageBean entries.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.NetworkImageBean;

import java.util.List;

public interface Tab2DeviceBuyPresenter {
    public void getAddress();

    public void getDeviceBuyData(String deviceId);

    public void ReleaseDeviceBuy(List<String> cateData);

    void uploadImage(List<NetworkImageBean> networkImages);
}
