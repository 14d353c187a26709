/*
 * Two no-argument void calls, loadData and loadMoreData; neither takes a page argument.
 */
package com.midanor.jadewrench.presenter;

public interface PullBalanceDetailPresenter {
    void loadData();

    void loadMoreData();
}
