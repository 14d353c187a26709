/*
 * WebView that adds a 3 dp horizontal ProgressBar as a child pinned to its top-left and installs
 * its own chrome client to drive it. Each progress report below 100 shows the bar and sets its
 * value; a report of 100 hides it.
 */
package com.midanor.jadewrench.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar along its top edge; the bar follows the page's loading
 * progress and hides once the page is loaded.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        // Delegating makes sure the bar is built whichever constructor is used.
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        // x and y of 0 place the bar at the top-left of the web view's layout.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        mProgressBar.setMax(100);
        addView(mProgressBar);
        // Setting another chrome client on this view replaces this one, and the bar then stops
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
