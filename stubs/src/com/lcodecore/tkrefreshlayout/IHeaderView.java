// Stand-in for com.lcodecore.tkrefreshlayout.IHeaderView of TwinklingRefreshLayout (not served by
// any registry). The view a TwinklingRefreshLayout shows above its content while refreshing
// (the app's BezierLayout).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    /** The view to show; the layout adds it above its content. */
    View getView();

    /** A refresh has started: show the refreshing state. */
    void startAnim();

    /** The refresh has finished: back to the idle state. */
    void reset();
}
