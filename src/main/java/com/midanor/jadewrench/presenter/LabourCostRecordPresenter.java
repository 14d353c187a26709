/*
 * Upload and download data, each fetched by custId and a date string.
 */
package com.midanor.jadewrench.presenter;

public interface LabourCostRecordPresenter {
    void getUploadData(String custId, String date);
    void getDownloadData(String custId, String date);
}
