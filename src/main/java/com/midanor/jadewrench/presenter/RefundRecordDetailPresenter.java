/*
 * Single void call that loads data for one id string.
 */
package com.midanor.jadewrench.presenter;

public interface RefundRecordDetailPresenter {
    void loadData(String id);
}
