/*
 * Five void calls; the page pair takes a Baidu LatLng center and matching strings, but the first
 * accepts any List while the next requires an ArrayList.
 */
package com.midanor.jadewrench.presenter;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public interface ResumeInfoPresenter {
    public void getLocation();

    void showFirstPage(String start, List<String> bm, LatLng center, String dis, String ct, String address);

    void showNextPage(String start, ArrayList<String> bm, LatLng center, String distance, String city, String address);

    void setupMenu();

    void showAddressDialog();
}
