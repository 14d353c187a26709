/*
 * Declares one no-argument void call that fetches list data.
 */
package com.midanor.jadewrench.presenter;

public interface SelectShippingAddressPresenter {
    void getListData();

}
