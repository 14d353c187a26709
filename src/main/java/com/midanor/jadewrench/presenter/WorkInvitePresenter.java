/*
 * One no-argument void call that fetches list data.
 */
package com.midanor.jadewrench.presenter;

public interface WorkInvitePresenter {
    public void getListData();
}
