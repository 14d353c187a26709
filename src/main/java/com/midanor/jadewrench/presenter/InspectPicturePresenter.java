/*
 * The paging and dialog calls all take an int tag, and paging adds a time range, a sort field and
 * a place.
 */
package com.midanor.jadewrench.presenter;

public interface InspectPicturePresenter {
    void showFirstPage(int tag,String startTime,String endTime,String sortField,String province,String district);
    void showNextPage(int tag,String startTime,String endTime,String sortField,String province,String district);
    void showListDialog(int tag);
}
