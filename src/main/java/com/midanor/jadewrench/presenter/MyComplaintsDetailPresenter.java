/*
 * Single call loading one complaint by id; nothing is returned.
 */
package com.midanor.jadewrench.presenter;

/**
 * Detail of one complaint.
 */
public interface MyComplaintsDetailPresenter {

    public void showPageView(String complaintId);
}
