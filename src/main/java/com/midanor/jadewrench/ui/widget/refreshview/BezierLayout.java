/*
 * Supplies a refresh header view to the pull-to-refresh layout through IHeaderView. The layout
 * takes the view from getView, calls startAnim when refreshing begins, and calls reset to hide the
 * centred spinner again.
 */
package com.midanor.jadewrench.ui.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Pull-to-refresh header of TwinklingRefreshLayout: a spinner shown while the list refreshes.
 */
public class BezierLayout extends FrameLayout implements IHeaderView {

    private final ProgressBar mProgress;

    public BezierLayout(Context context) {
        this(context, null);
    }

    public BezierLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reserves a 48 dp height, so the header has room even while the spinner is hidden.
        int height = dp(48);
        setMinimumHeight(height);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = dp(28);
        // The spinner is 28 dp square and centred in the header.
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
        // Stays hidden while the header is pulled, until startAnim shows it.
        mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Converts dp to pixels and truncates the fraction. For example, 48 dp at density 2.75 gives
     * 132 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    public View getView() {
        // The layout places this view itself as the header.
        return this;
    }

    @Override
    public void startAnim() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {
        mProgress.setVisibility(View.INVISIBLE);
    }
}
