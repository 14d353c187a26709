/*
 * Contract for the device list: paging with filters, the menu, location and an address dialog.
 */
package com.midanor.jadewrench.presenter;

import android.graphics.Point;
import java.util.ArrayList;
import java.util.List;

public interface DevicePresenter {
    /**
     * currentLocation is an android.graphics.Point, so its coordinates are ints; currentCategory
     * must be an ArrayList, while newView may be any List.
     */
    void getFirstPage(List<String> newView, String order, Point currentLocation, String currentSort, ArrayList<String> currentCategory, String currentProvince, String currentCity);
    void getNextPage(List<String> newView, String order, Point currentLocation, String currentSort, ArrayList<String> currentCategory, String currentProvince, String currentCity);
    void setupMenu();
    void getLocation();
    void showAddressDialog();
}
