/*
 * Two no-argument calls, neither returning its result.
 */
package com.midanor.jadewrench.presenter;

/**
 * City picker: the located city and the city lists.
 */
public interface LocationPresenter {

    void getLocation();

    void getAddressList();
}
