/*
 * Keyword first and next page calls plus a no-argument report type fetch.
 */
package com.midanor.jadewrench.presenter;

public interface ReportManagementPresenter {
    public void showFirstPage(String keyword);

    public void showNextPage(String keyword);

    public void getReportType();
}
