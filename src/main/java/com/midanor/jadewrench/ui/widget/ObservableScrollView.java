/*
 * ScrollView that forwards each onScrollChanged to one listener, passing itself and the new and
 * old scroll offsets in pixels. A later setScrollViewListener replaces the earlier listener, and
 * null stops the reports.
 */
package com.midanor.jadewrench.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to a listener (the home pages fade their title bar
 * with it).
 */
public class ObservableScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The parent's own handling runs before the listener hears of the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // x and y are the new offsets and oldx and oldy the previous ones, e.g. y 300 with
            // oldy 250 means 50 px scrolled down since the last report.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
