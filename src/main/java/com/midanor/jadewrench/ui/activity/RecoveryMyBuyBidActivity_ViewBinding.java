/*
 * Binds RecoveryMyBuyBidActivity's list and refresh-layout fields by ID under a root view, and
 * clears them on unbind. A missing view, or one of the wrong type, fails at bind time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class RecoveryMyBuyBidActivity_ViewBinding implements Unbinder {
  private RecoveryMyBuyBidActivity target;

  public RecoveryMyBuyBidActivity_ViewBinding(RecoveryMyBuyBidActivity target) {
    // Defaults the root to the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryMyBuyBidActivity_ViewBinding(RecoveryMyBuyBidActivity target, View source) {
    this.target = target;

    target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
    target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecoveryMyBuyBidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.rvListFixRelease = null;
    target.mrlViewFixRelease = null;
  }
}
