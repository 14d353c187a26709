/*
 * Binds the list view and the pull-to-refresh layout of RecoveryMyBuyReleaseActivity to its
 * fields, finding each by id under a source view, and sets both fields back to null on unbind. The
 * one-argument constructor uses the activity window's decor view as that source.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class RecoveryMyBuyReleaseActivity_ViewBinding implements Unbinder {
    private RecoveryMyBuyReleaseActivity target;

    public RecoveryMyBuyReleaseActivity_ViewBinding(RecoveryMyBuyReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecoveryMyBuyReleaseActivity_ViewBinding(RecoveryMyBuyReleaseActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is absent or the view is of another
        // type, so the layout must contain both views.
        target.rvListBuyRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_buy_release, "field 'rvListBuyRelease'", RecyclerView.class);
        target.mrlViewBuyRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_buy_release, "field 'mrlViewBuyRelease'", TwinklingRefreshLayout.class);    }

    @Override
    public void unbind() {
        RecoveryMyBuyReleaseActivity target = this.target;
        // Unbind works only once: the first call clears target, so a second call throws here.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.rvListBuyRelease = null;
        target.mrlViewBuyRelease = null;

    }
}
