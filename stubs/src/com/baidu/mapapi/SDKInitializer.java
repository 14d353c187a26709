// Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu map SDK (an outside service; nothing is
// contacted). Written from this app's use: called once before map or location use; the stand-ins
// need no setting up, so it has nothing to do.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
