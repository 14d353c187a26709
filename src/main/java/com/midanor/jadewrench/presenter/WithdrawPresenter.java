/*
 * One no-argument void call for bank data, nothing returned.
 */
package com.midanor.jadewrench.presenter;

public interface WithdrawPresenter {
    void getBankData();
}
