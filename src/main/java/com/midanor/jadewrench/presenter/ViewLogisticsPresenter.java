/*
 * One no-argument void call to show the page view.
 */
package com.midanor.jadewrench.presenter;

public interface ViewLogisticsPresenter {
    void showPageView();
}
