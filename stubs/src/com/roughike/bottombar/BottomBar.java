// Stand-in for com.roughike.bottombar.BottomBar (not served by any registry). Written from this
// app's use: a horizontal bar whose child views in the layout are the tabs, each known by its view
// id (e.g. @+id/tab_home). Tapping another tab selects it; setting the listener reports the tab
// already selected (the first one at start), so the screen can show its first page.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    private OnTabSelectListener onTabSelectListener;
    private View selectedTab;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Tabs here are the bar's own child views in the layout, unlike roughike BottomBar, which
        // builds its tabs from the XML file named by bb_tabXmlResource.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View tab) {
                    if (tab != selectedTab) {
                        select(tab);
                    }
                }
            });
        }
        if (getChildCount() > 0) {
            selectedTab = getChildAt(0);
            selectedTab.setSelected(true);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (selectedTab != null) {
            listener.onTabSelected(selectedTab.getId());
        }
    }

    private void select(View tab) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        selectedTab = tab;
        tab.setSelected(true);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }
}
