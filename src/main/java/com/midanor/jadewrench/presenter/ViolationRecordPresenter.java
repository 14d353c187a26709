/*
 * No-argument first-page and next-page pair, both void.
 */
package com.midanor.jadewrench.presenter;

public interface ViolationRecordPresenter {
    public void showFirstPage();

    public void showNextPage();
}
