/*
 * Four void calls; sale data loads by device id, release takes category strings, and upload takes
 * NetworkImageBean entries.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.NetworkImageBean;

import java.util.List;

public interface Tab2DeviceSalePresenter {
    public void getAddress();

    public void getDeviceSaleData(String deviceId);

    public void ReleaseDeviceSale(List<String> cateData);

    public void uploadImage(List<NetworkImageBean> images);
}
