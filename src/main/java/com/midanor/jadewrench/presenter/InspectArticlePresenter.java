/*
 * Single call that shows one article's data by businessId.
 */
package com.midanor.jadewrench.presenter;

public interface InspectArticlePresenter {
    void ShowPageData(String businessId);
}
