/*
 * Only the first-page call takes a search name; showNextPage takes no arguments.
 */
package com.midanor.jadewrench.presenter;

public interface ProjectAddSupervisorPresenter {
    void showFirstPage(String searchUserName);

    void showNextPage();
}
