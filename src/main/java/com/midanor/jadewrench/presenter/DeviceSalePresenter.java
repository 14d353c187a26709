/*
 * Contract that loads categories and addresses, then releases a sale from a list of strings.
 */
package com.midanor.jadewrench.presenter;

import java.util.List;

public interface DeviceSalePresenter {
    void getCategory();

    void getAddress();

    /**
     * The entries are the filled-in form values, in the order the model sends them.
     */
    void ReleaseDeviceSale(List<String> ToServiceData);
}
