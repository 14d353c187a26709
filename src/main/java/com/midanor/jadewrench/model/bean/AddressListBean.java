/*
 * Wraps a list of AddressBean rows in one object; the list stays null until setAddressBeanList is
 * called.
 */
package com.midanor.jadewrench.model.bean;

import java.util.List;

public class AddressListBean {
    private List<AddressBean> addressBeanList;

    public List<AddressBean> getAddressBeanList() {
        return addressBeanList;
    }

    public void setAddressBeanList(List<AddressBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
    }
}
