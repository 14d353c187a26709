// Stand-in for com.blankj.utilcode.utils.PhoneUtils of the old AndroidUtilCode 1.x (package ...utils, not
// served by any registry; the served 1.30.x has other signatures). Written from this app's calls.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /** Opens the dialer with the number filled in. */
    public static void dial(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Calls the number straight away (needs the CALL_PHONE permission). */
    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
