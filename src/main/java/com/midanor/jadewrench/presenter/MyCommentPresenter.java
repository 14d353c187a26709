/*
 * Both calls take the same commentee id and type, one for the first page and one for the next.
 */
package com.midanor.jadewrench.presenter;

public interface MyCommentPresenter {
    /**
     * Starts the comment list again from the first page.
     */
    void loadData(String commenteeId, String commenteeType);

    void loadMoreData(String commenteeId, String commenteeType);
}
