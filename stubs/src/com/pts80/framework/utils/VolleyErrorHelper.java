// Stand-in for com.pts80.framework.utils.VolleyErrorHelper (in-house library, not served by any
// registry). Written from this app's one call, getMessage(String, Context), which passes the text
// to show.
package com.pts80.framework.utils;

import android.content.Context;

public class VolleyErrorHelper {

    /** The message to show for a failed request: the given text. */
    public static String getMessage(String error, Context context) {
        return error;
    }
}
