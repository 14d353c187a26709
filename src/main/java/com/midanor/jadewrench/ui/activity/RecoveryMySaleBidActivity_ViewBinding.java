/*
 * Binds the list view and the pull-to-refresh layout of RecoveryMySaleBidActivity to its fields,
 * finding each by id under a source view, and sets both back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as that source.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class RecoveryMySaleBidActivity_ViewBinding implements Unbinder {
    private RecoveryMySaleBidActivity target;

    public RecoveryMySaleBidActivity_ViewBinding(RecoveryMySaleBidActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecoveryMySaleBidActivity_ViewBinding(RecoveryMySaleBidActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is absent or the view is of another
        // type.
        target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
        target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);    }

    @Override
    public void unbind() {
        RecoveryMySaleBidActivity target = this.target;
        // Unbind can run only once. After the first call target is null, and a repeat call throws.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.rvListFixRelease = null;
        target.mrlViewFixRelease = null;

    }
}
