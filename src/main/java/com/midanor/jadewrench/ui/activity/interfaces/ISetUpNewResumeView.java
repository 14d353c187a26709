/*
 * Does not extend IView; its one callback shows a list of AddressBean entries.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import com.midanor.jadewrench.model.bean.AddressBean;

import java.util.List;

public interface ISetUpNewResumeView {
    void showAddressData(List<AddressBean> addressBeanList);



}
