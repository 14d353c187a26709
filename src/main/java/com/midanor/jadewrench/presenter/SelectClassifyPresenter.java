/*
 * Single void call that picks the page view by an int type.
 */
package com.midanor.jadewrench.presenter;

public interface SelectClassifyPresenter {
    public void showPageView(int type);
}
