/*
 * The first-page and next-page calls share six string filters: place, sport, device and parts;
 * there is also a list dialog.
 */
package com.midanor.jadewrench.presenter;

public interface InspectCountryPresenter {
    void showListDialog();
    void showFirstPage(String province,String district,String city,String sport,String device,String parts);
    void showNextPage(String province,String district,String city,String sport,String device,String parts);
}
