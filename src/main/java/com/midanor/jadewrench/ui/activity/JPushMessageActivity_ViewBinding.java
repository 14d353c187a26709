/*
 * Finds the required WebView by id and stores it in mWvView; unbind clears that field and throws
 * if called twice. No click listeners are set up here.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * 极光推送消息类型-信息详情
 * ViewBinding
 */
public class JPushMessageActivity_ViewBinding implements Unbinder {
    private JPushMessageActivity target;

    public JPushMessageActivity_ViewBinding(JPushMessageActivity target) {
        // Searching from the decor view means the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public JPushMessageActivity_ViewBinding(JPushMessageActivity target, View source) {
        this.target = target;

        target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", WebView.class);
    }

    @Override
    public void unbind() {
        JPushMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvView = null;
    }
}
