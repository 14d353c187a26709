// Stand-in for com.blankj.utilcode.utils.AppUtils of the old AndroidUtilCode 1.x (package ...utils, not
// served by any registry; the served 1.30.x has other signatures). Written from this app's calls.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** Whether an app with this package name is installed. */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
