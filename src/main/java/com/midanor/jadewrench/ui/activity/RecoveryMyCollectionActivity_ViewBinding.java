/*
 * Binds the list view and the pull-to-refresh layout of RecoveryMyCollectionActivity to its
 * fields, finding each by id under a source view, and sets both back to null on unbind. The
 * one-argument constructor uses the activity window's decor view as that source.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class RecoveryMyCollectionActivity_ViewBinding implements Unbinder {
    private RecoveryMyCollectionActivity target;

    public RecoveryMyCollectionActivity_ViewBinding(RecoveryMyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecoveryMyCollectionActivity_ViewBinding(RecoveryMyCollectionActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is absent or the view is of another
        // type.
        target.rvListRcCollect = Utils.findRequiredViewAsType(source, R.id.rv_list_rc_collect, "field 'rvListRcCollect'", RecyclerView.class);
        target.mrlViewRcCollect = Utils.findRequiredViewAsType(source, R.id.mrl_view_rc_collect, "field 'mrlViewRcCollect'", TwinklingRefreshLayout.class);    }

    @Override
    public void unbind() {
        RecoveryMyCollectionActivity target = this.target;
        // Only one unbind is allowed. The first call clears target, so a second call throws.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.rvListRcCollect = null;
        target.mrlViewRcCollect = null;

    }
}
