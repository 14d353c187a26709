/*
 * Only checkCommitData returns a value, a boolean over phone and code; the other two calls return
 * void.
 */
package com.midanor.jadewrench.presenter;

public interface PhoneRecoveryPresenter {
    public boolean checkCommitData(String phone, String validCode);

    public void getValidCode(String phone);

    public void commit(String phone, String validCode);

}
