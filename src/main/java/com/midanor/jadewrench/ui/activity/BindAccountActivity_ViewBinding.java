/*
 * Looks up the title view for a BindAccountActivity and sends taps on the back icon and the two
 * bind buttons to its onClick. It keeps each clickable view so unbind can detach it again.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then refuses a second call.
     */
    private BindAccountActivity target;

    private View viewIvLeft;

    private View viewTvBindAlipay;

    private View viewTvBindWechat;

    /**
     * Searches the activity's decor view, so the ids may be anywhere in its window.
     */
    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the id is missing or is not a
        // TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        // All three listeners call the same onClick with the tapped view, leaving the choice of
        // action to its switch on id; the debouncing base drops a tap that arrives before the
        // previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_alipay, "method 'onClick'");
        viewTvBindAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_wechat, "method 'onClick'");
        viewTvBindWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target before anything else makes a second unbind throw rather than
        // run twice.
        BindAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        // Removing the listeners drops their captured reference to the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvBindAlipay.setOnClickListener(null);
        viewTvBindAlipay = null;
        viewTvBindWechat.setOnClickListener(null);
        viewTvBindWechat = null;
    }
}
