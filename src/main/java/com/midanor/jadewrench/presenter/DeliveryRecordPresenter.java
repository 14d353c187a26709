/*
 * Paging calls filtered by an int status, plus delete by id.
 */
package com.midanor.jadewrench.presenter;

public interface DeliveryRecordPresenter {

    public void getFirstPageData(int status);

    public void showNextPage(int status);

    public void deleteResument(String id);
}
