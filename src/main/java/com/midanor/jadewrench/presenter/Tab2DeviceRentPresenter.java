/*
 * Matches Tab2DeviceFindPresenter call for call: page load by device id, four no-argument dialogs,
 * a NetworkImageBean upload and a RentSubmitBean submit.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.RentSubmitBean;

import java.util.List;

public interface Tab2DeviceRentPresenter {
    public void getPageData(String deviceId);

    public void showAddressDialog();

    public void showUnitDialog();

    public void showRentTimeUnitDialog();

    public void showCategoryDialog();

    public void uploadImage(List<NetworkImageBean> networkImages);

    public void submit(RentSubmitBean rentSubmitBean);
}
