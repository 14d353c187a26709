/*
 * Single void call that takes a product id string.
 */
package com.midanor.jadewrench.presenter;

public interface ProductDetailPresenter {
    void showPageView(String productId);
}
