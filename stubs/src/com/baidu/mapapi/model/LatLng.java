// Stand-in for com.baidu.mapapi.model.LatLng of the Baidu map SDK (an outside service). Written
// from this app's use: a latitude/longitude pair.
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
