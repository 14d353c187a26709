// Stand-in for com.roughike.bottombar.OnTabSelectListener of roughike BottomBar (not served by
// any registry). Written from this app's use: told the view id of the tab selected.
package com.roughike.bottombar;

public interface OnTabSelectListener {

    void onTabSelected(int tabId);
}
