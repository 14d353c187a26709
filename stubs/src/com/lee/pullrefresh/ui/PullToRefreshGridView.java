// Stand-in for com.lee.pullrefresh.ui.PullToRefreshGridView of the "lee" PullToRefresh library
// (not served by any registry): PullToRefreshBase around a GridView.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        return new GridView(context);
    }
}
