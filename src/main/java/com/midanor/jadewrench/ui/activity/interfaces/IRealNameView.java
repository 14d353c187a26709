/*
 * Does not extend IView; takes two identity image paths through separate setters, AddressBean
 * lists and RealNameDetailBean page data, and controls a progress dialog and closing the page.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;
import com.midanor.jadewrench.model.bean.RealNameDetailBean;

import java.util.List;

public interface IRealNameView  {
    void  setIdentifyImage1(String imagePath);
    void  setIdentifyImage2(String imagePath);

    void  showProgressDialog();

    void  dismissProgressDialog();

    void  finishPage();

    void setAddressData(List<AddressBean> data);

    void showPageData(RealNameDetailBean.DataBean dataBean);
}
