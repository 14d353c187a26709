/*
 * Two paging calls, first and next, sharing the same keyword.
 */
package com.midanor.jadewrench.presenter;

public interface CollectionPresenterPresenter {
    void getFirstPageData(String keyword);
    void getNextPageData(String keyword);
}
