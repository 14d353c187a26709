/*
 * One no-argument void call that fetches list data.
 */
package com.midanor.jadewrench.presenter;

public interface ShopHomePagePresenter {
    public void getListData();
}
