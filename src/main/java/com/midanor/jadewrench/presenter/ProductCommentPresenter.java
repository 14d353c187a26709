/*
 * First and next page calls, each taking the product id string.
 */
package com.midanor.jadewrench.presenter;

public interface ProductCommentPresenter {
    public void getPageData(String productId);
    public void getNextPageData(String productId);

}
