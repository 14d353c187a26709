// Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu map SDK (an outside service; nothing is
// contacted). Written from this app's use: initialise once before map or location use; here it
// only notes that it was called.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
