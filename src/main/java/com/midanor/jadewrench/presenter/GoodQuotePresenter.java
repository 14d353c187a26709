/*
 * Loads the detail by id and the ad, and offers a collect toggle whose state is passed as an int.
 */
package com.midanor.jadewrench.presenter;

/**
 * Contract for the detail of a purchase inquiry.
 */
public interface GoodQuotePresenter {
    public void getGoodQuoteData(String goodQuoteId);

    public void getAdv();

    public void collectOrUnCollect(String id, String targetType, int isCollect);
}
