// Stand-in for com.baidu.location.BDLocation of the Baidu location SDK (an outside service).
// Written for LocationClient: one location result. getLocType() is TypeNetWorkLocation when a
// position was found and TypeCriteriaException when none could be had; only then are the
// coordinates and the address meaningful.
package com.baidu.location;

public class BDLocation {

    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(int locType, double latitude, double longitude, Address address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }
}
