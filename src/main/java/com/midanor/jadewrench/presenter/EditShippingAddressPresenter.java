/*
 * Loads an address by id, then saves the whole edited DataBean; nothing is returned.
 */
package com.midanor.jadewrench.presenter;

import com.midanor.jadewrench.model.bean.ShippingAddressDetailBean;

/**
 * Contract for adding or editing one shipping address.
 */
public interface EditShippingAddressPresenter {
    public void showPageData(String shippingAddressId);

    public void saveData(ShippingAddressDetailBean.DataBean dataBean);
}
