/*
 * Does not extend IView; receives three separate photo paths, shows an address dialog from
 * AddressBean lists, shows and dismisses a progress dialog, and signals save success.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;

import java.util.List;

public interface ISetUpNewMyPersonResumeView {
    void setPhotoPath(String photoPath);

    void setPhotoPath2(String photoPath2);

    void setPhotoPath3(String photoPath3);

    void showAddressDialog(List<AddressBean> beanList);

    void showSaveSuccess();


    void    showProgressDialog();

    void    dismissProgressDialog();

}
