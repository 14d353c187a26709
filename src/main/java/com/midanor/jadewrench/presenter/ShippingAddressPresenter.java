/*
 * Default and remove calls keyed by address id, plus a no-argument page pair.
 */
package com.midanor.jadewrench.presenter;

public interface ShippingAddressPresenter {
    void setAddressDefault(String addrId);

    void removeAddress(String addrId);

    void showFirstPage();

    void showNextPage();
}
