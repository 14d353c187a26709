// Stand-in for com.baidu.location.BDLocationListener of the Baidu location SDK (an outside
// service). Written for LocationClient: receives each location result on the main thread.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
