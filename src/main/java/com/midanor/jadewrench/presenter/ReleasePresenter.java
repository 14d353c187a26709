/*
 * Two void calls; getRealNameStatus takes an int block reason.
 */
package com.midanor.jadewrench.presenter;

public interface ReleasePresenter {
    public void showPageView();
    public void getRealNameStatus(int blockReason);
}
