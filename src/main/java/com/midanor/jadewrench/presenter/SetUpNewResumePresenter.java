/*
 * One no-argument void call; no address filter is passed in.
 */
package com.midanor.jadewrench.presenter;

public interface SetUpNewResumePresenter {
    public void getAddress();
}
