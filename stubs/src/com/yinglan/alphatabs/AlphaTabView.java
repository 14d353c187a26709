// Stand-in for com.yinglan.alphatabs.AlphaTabView of AlphaTabsIndicator (not served by any
// registry). Written from this app's use: one tab of an AlphaTabsIndicator; setIconAlpha(1) shows
// it as selected, 0 as not selected, by fading the tab between half and full opacity.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlphaTabView extends TextView {

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconAlpha(float alpha) {
        // The library blends each tab's normal and selected icons and text colours; this stub only
        // fades the whole view.
        setAlpha(0.5f + alpha / 2);
        setSelected(alpha >= 1f);
    }
}
