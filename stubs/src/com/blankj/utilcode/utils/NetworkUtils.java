// Stand-in for com.blankj.utilcode.utils.NetworkUtils of the old AndroidUtilCode 1.x (package ...utils, not
// served by any registry; the served 1.30.x has other signatures). Written from this app's calls.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /** Whether the device has a connected network. */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
