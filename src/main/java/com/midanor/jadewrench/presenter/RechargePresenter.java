/*
 * Single void call taking the money amount as a string, not a number.
 */
package com.midanor.jadewrench.presenter;

public interface RechargePresenter {
    public void recharge(String money);
}
