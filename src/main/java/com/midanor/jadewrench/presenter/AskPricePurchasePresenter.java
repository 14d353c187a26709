/*
 * One call fetches the first page and one fetches the next, each given the same productName.
 */
package com.midanor.jadewrench.presenter;

/**
 * Contract for the paged list of purchase inquiries, searched by product name.
 */
public interface AskPricePurchasePresenter {
    public void getListData(String productName);

    public void getNextListData(String productName);
}
