// Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter of TwinklingRefreshLayout
// (not served by any registry). Written from this app's use: callers override onRefresh (pull down
// or startRefresh) and onLoadMore (pull up at the end of the list).
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
