/*
 * Fills the activity's RecyclerView and TwinklingRefreshLayout fields from views looked up by id,
 * and clears them on unbind. Without a source view, the lookup searches the window's decor view.
 * Each binding instance can be unbound only once, since unbind drops its reference to the
 * activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MachineMyRentReleaseActivity_ViewBinding implements Unbinder {
    private MachineMyRentReleaseActivity target;

    public MachineMyRentReleaseActivity_ViewBinding(MachineMyRentReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MachineMyRentReleaseActivity_ViewBinding(MachineMyRentReleaseActivity target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or the view has the wrong type, and the error
        // names the quoted field.
        target.rvListBuyRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_buy_release, "field 'rvListBuyRelease'", RecyclerView.class);
        target.mrlViewBuyRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_buy_release, "field 'mrlViewBuyRelease'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MachineMyRentReleaseActivity target = this.target;
        // Calling unbind twice throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListBuyRelease = null;
        target.mrlViewBuyRelease = null;
    }
}
