// Stand-in for com.umeng.socialize.utils.Log of the Umeng share SDK (an outside service). Written
// from this app's use: writes an error line to the Android log.
package com.umeng.socialize.utils;

public class Log {

    private static final String TAG = "umengsocial";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
