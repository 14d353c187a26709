/*
 * Binds ZYTIntroducedActivity for ButterKnife. It finds the WebView and stores it in the
 * activity's field, then puts a debounced click listener on the apply button that calls
 * onViewClicked. unbind clears the field and the listener and can run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZYTIntroducedActivity_ViewBinding implements Unbinder {
    private ZYTIntroducedActivity target;

    /**
     * The apply button has no field in the activity, so this reference is the only way unbind can
     * detach its listener.
     */
    private View btnApplyView;

    public ZYTIntroducedActivity_ViewBinding(ZYTIntroducedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZYTIntroducedActivity_ViewBinding(final ZYTIntroducedActivity target, View source) {
        this.target = target;

        target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", WebView.class);
        View view;
        // This required lookup throws if the layout lacks btn_apply; the message names only the
        // method because no field is bound to this view.
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
        btnApplyView = view;
        btnApplyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ZYTIntroducedActivity target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvView = null;

        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
    }
}
