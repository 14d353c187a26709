// Stand-in for com.yinglan.alphatabs.OnTabChangedListner of AlphaTabsIndicator (not served by any
// registry). Written from this app's use: told the position of the tab tapped.
package com.yinglan.alphatabs;

public interface OnTabChangedListner {

    void onTabSelected(int tabNum);
}
