/*
 * Reads the current screen width in pixels from the context's display metrics.
 */
package com.midanor.jadewrench.ui.widget.datePick;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    /**
     * Width of the screen in pixels.
     */
    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
