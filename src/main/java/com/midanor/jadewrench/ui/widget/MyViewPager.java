/*
 * ViewPager that can be told to ignore touches: setTouchIntercept(false) makes both touch hooks
 * return false without reaching ViewPager's own handling, so no swipe can start or continue.
 */
package com.midanor.jadewrench.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so a page can keep the touches for itself (a
 * drawer or an edit form inside the page).
 */
public class MyViewPager extends ViewPager {

    private boolean touchIntercept = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param touchIntercept false: the pager no longer pages on a swipe and leaves every touch to
     *                       its page
     */
    public void setTouchIntercept(boolean touchIntercept) {
        this.touchIntercept = touchIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false, the pager never takes a gesture away from its child views.
        return touchIntercept && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When false, touches are not consumed, so a drag that reaches the pager does not change
        // the page.
        return touchIntercept && super.onTouchEvent(ev);
    }
}
