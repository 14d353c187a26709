/*
 * The paging calls take labels, a search key, a Baidu LatLng location, a distance limit and map
 * coordinates as strings.
 */
package com.midanor.jadewrench.presenter;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public interface EngineeringPresenter {
    void showFirstPage(List<String> selectLabelList, String searchKey,LatLng location,String distanceLimit,String mapLat,String mapLng);
    void getMenuData();
    /**
     * The next-page call demands an ArrayList, where the first-page call accepts any List.
     */
    void showNextPage(ArrayList<String> selectLabelList,String searchKey,LatLng location,String distanceLimit,String mapLat,String mapLng);
    void getLocation();
    void showAddressDialog();
}
