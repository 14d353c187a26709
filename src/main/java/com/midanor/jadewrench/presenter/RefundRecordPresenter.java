/*
 * Declares one no-argument void call to fetch a list.
 */
package com.midanor.jadewrench.presenter;

public interface RefundRecordPresenter {
    public void getListData();
}
