// Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK (an outside
// service). Written for LocationClient: whether results carry an address.
package com.baidu.location;

public class LocationClientOption {

    boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
