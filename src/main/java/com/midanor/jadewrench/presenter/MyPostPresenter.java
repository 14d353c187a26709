/*
 * Declares a void first-page and next-page pair, both taking one type string.
 */
package com.midanor.jadewrench.presenter;

public interface MyPostPresenter {

    public void showFirstPage(String type);

    public void showNextPage(String type);
}
