/*
 * Binds ZYTListActivity's RecyclerView and TwinklingRefreshLayout fields from the given root view
 * for ButterKnife, and unbind nulls them again. No click listeners are set, so the binding keeps
 * no views of its own beyond the target.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZYTListActivity_ViewBinding implements Unbinder {
    private ZYTListActivity target;

    public ZYTListActivity_ViewBinding(ZYTListActivity target) {
        // The decor view is the search root, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ZYTListActivity_ViewBinding(ZYTListActivity target, View source) {
        this.target = target;

        target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
        target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZYTListActivity target = this.target;
        // Guards against a second unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvView = null;
        target.mTrlView = null;
    }
}
