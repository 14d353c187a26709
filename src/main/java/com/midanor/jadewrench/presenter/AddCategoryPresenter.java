/*
 * Single call with no return value; both codes are passed through as strings.
 */
package com.midanor.jadewrench.presenter;

/**
 * Loads the category page (the model's getPageData) for the given codes; the list comes back to
 * the view through setPageData.
 */
public interface AddCategoryPresenter {
    void showPageView(String inflagCode, String flagCode);
}
