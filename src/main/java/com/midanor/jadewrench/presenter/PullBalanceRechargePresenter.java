/*
 * Declares one no-argument void call; callers pass nothing and get nothing back.
 */
package com.midanor.jadewrench.presenter;

public interface PullBalanceRechargePresenter {
    void getBankData();
}
