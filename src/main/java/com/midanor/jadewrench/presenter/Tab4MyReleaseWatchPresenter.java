/*
 * Declares one no-argument void call that fetches list data.
 */
package com.midanor.jadewrench.presenter;

public interface Tab4MyReleaseWatchPresenter {
    void getListData();
}
