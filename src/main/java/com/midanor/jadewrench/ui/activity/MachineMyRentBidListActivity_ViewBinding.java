/*
 * Assigns the activity's RecyclerView and TwinklingRefreshLayout fields from views found by id,
 * and nulls them again on unbind. The one-argument constructor searches the window's decor view.
 * unbind works once per binding instance, because it then drops its target.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MachineMyRentBidListActivity_ViewBinding implements Unbinder {
    private MachineMyRentBidListActivity target;

    public MachineMyRentBidListActivity_ViewBinding(MachineMyRentBidListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MachineMyRentBidListActivity_ViewBinding(MachineMyRentBidListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has a different type; the
        // quoted field name goes into that error.
        target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
        target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MachineMyRentBidListActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListFixRelease = null;
        target.mrlViewFixRelease = null;
    }
}
