/*
 * Binds the list activity's RecyclerView and refresh layout to its fields by view id, and sets
 * them back to null when unbind is called.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MachineMyBuyBidListActivity_ViewBinding implements Unbinder {
    private MachineMyBuyBidListActivity target;

    public MachineMyBuyBidListActivity_ViewBinding(MachineMyBuyBidListActivity target) {
        // With no root given, lookups use the activity window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MachineMyBuyBidListActivity_ViewBinding(MachineMyBuyBidListActivity target, View source) {
        this.target = target;

        target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
        target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MachineMyBuyBidListActivity target = this.target;
        // Unbinding a second time throws, because the target reference is cleared after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListFixRelease = null;
        target.mrlViewFixRelease = null;
    }
}
