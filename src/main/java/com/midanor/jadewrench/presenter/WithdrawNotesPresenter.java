/*
 * No-argument loadData and loadMoreData pair; neither takes a page index.
 */
package com.midanor.jadewrench.presenter;

public interface WithdrawNotesPresenter {
    void loadData();

    void loadMoreData();
}
