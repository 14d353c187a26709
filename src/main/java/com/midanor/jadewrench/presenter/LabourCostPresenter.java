/*
 * Single no-argument call; the list it loads is not returned.
 */
package com.midanor.jadewrench.presenter;

public interface LabourCostPresenter {
    void getListData();
}
