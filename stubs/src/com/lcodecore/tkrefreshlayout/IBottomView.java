// Stand-in for com.lcodecore.tkrefreshlayout.IBottomView of TwinklingRefreshLayout (not served by
// any registry). The view a TwinklingRefreshLayout shows below its content while loading more
// (the app's BottomProgressView).
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {

    /** The view to show; the layout adds it below its content. */
    View getView();

    /** Loading more has started: show the loading state. */
    void startAnim();

    /** Loading has finished: back to the idle state. */
    void reset();
}
