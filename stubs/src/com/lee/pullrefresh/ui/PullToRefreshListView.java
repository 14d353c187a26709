// Stand-in for com.lee.pullrefresh.ui.PullToRefreshListView of the "lee" PullToRefresh library
// (not served by any registry): PullToRefreshBase around a ListView.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }
}
