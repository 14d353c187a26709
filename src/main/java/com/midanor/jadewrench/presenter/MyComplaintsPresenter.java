/*
 * The paging calls take no arguments, so the implementation must track the page itself.
 */
package com.midanor.jadewrench.presenter;

/**
 * Paged list of the user's complaints, with deleting one.
 */
public interface MyComplaintsPresenter {

    public void showFirstPage();

    public void showNextPage();

    public void deleteComplaint(String complaintId);
}
