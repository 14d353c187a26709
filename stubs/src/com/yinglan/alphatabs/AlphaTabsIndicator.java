// Stand-in for com.yinglan.alphatabs.AlphaTabsIndicator (not served by any registry). Written
// from this app's use: a horizontal row whose AlphaTabView children in the layout are the tabs;
// tapping one lights it, dims the others and tells the listener its position. This stand-in shows
// no badges, so removeAllBadge has none to clear.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AlphaTabsIndicator extends LinearLayout {

    private final List<AlphaTabView> tabs = new ArrayList<>();
    private OnTabChangedListner onTabChangedListner;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final AlphaTabView tab = (AlphaTabView) getChildAt(i);
            final int position = i;
            tabs.add(tab);
            tab.setIconAlpha(i == 0 ? 1f : 0f);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (AlphaTabView other : tabs) {
                        other.setIconAlpha(other == tab ? 1f : 0f);
                    }
                    if (onTabChangedListner != null) {
                        onTabChangedListner.onTabSelected(position);
                    }
                }
            });
        }
    }

    public AlphaTabView getTabView(int position) {
        return tabs.get(position);
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        onTabChangedListner = listener;
    }

    /**
     * Empty in this stub; the library clears the number or dot badge of every tab.
     */
    public void removeAllBadge() {
    }
}
