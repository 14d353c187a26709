/*
 * Declares a no-argument first-page and next-page pair, both returning void.
 */
package com.midanor.jadewrench.presenter;

public interface ProjectListPresenter {
    void showFirstPage();

    void showNextPage();
}
