/*
 * Single no-argument void call; nothing is passed in or returned.
 */
package com.midanor.jadewrench.presenter;

public interface ProjectPresenter {
    void showMoreWindow();
}
