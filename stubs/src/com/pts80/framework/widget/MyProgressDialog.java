// Stand-in for com.pts80.framework.widget.MyProgressDialog (in-house library, not served by any
// registry). Written from this app's calls: new MyProgressDialog(Context, themeResId), show(),
// isShowing(), dismiss() -- a dialog showing a spinning progress indicator while a request runs.
package com.pts80.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
        FrameLayout content = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
    }
}
