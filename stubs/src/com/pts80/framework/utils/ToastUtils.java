// Stand-in for com.pts80.framework.utils.ToastUtils (in-house library, not served by any registry).
// Written from this app's calls: show(Context, String) and show1(Context, String).
package com.pts80.framework.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /** Shows a short toast. */
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows a long toast (used for payment failures, whose messages are longer). */
    public static void show1(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
