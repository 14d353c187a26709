// Stand-in for com.pts80.framework.ui.DisplayUtil (in-house library, not served by any registry).
// Written from this app's calls: dip2px(Context, float).
package com.pts80.framework.ui;

import android.content.Context;

public class DisplayUtil {

    /** Converts a size in dp to pixels for the context's screen density, rounded. */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
