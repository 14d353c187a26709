/*
 * price is an int, so fractional prices cannot be passed.
 */
package com.midanor.jadewrench.presenter;

/**
 * Contract for quoting on a purchase inquiry.
 */
public interface GoodQuoteTwoPresenter {
    public void quote(String quoteId, int price, String remark);
}
