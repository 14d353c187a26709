// Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK (an outside
// service). Written for LocationClient: whether results carry an address, and how often to locate
// again (scanSpan in milliseconds; below 1000 means once).
package com.baidu.location;

public class LocationClientOption {

    boolean isNeedAddress;
    int scanSpan;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
