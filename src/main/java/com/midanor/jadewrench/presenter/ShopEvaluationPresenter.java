/*
 * First and next page calls where both take the shop id string.
 */
package com.midanor.jadewrench.presenter;

public interface ShopEvaluationPresenter {
    void showFirstPage(String shopId);

    void showNextPage(String shopId);
}
