/*
 * Binds the purchase-list activity's RecyclerView and refresh layout to its fields by view id, and
 * sets them back to null on unbind.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MachineMyBuyReleaseActivity_ViewBinding implements Unbinder {
    private MachineMyBuyReleaseActivity target;

    public MachineMyBuyReleaseActivity_ViewBinding(MachineMyBuyReleaseActivity target) {
        // The window's decor view serves as the lookup root, so the activity's layout must already
        // be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public MachineMyBuyReleaseActivity_ViewBinding(MachineMyBuyReleaseActivity target, View source) {
        this.target = target;

        target.rvListBuyRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_buy_release, "field 'rvListBuyRelease'", RecyclerView.class);
        target.mrlViewBuyRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_buy_release, "field 'mrlViewBuyRelease'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MachineMyBuyReleaseActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListBuyRelease = null;
        target.mrlViewBuyRelease = null;
    }
}
