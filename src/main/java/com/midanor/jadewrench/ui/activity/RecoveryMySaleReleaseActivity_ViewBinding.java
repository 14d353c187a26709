/*
 * Binds RecoveryMySaleReleaseActivity's list and refresh-layout fields to views found by id in a
 * source view, and unbind() sets them back to null. The one-argument constructor uses the activity
 * window's decor view as the source, so it must run after the layout has been set. unbind() clears
 * target first, so a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class RecoveryMySaleReleaseActivity_ViewBinding implements Unbinder {
  private RecoveryMySaleReleaseActivity target;

  public RecoveryMySaleReleaseActivity_ViewBinding(RecoveryMySaleReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryMySaleReleaseActivity_ViewBinding(RecoveryMySaleReleaseActivity target,
      View source) {
    this.target = target;

    target.rvListBuyRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_buy_release, "field 'rvListBuyRelease'", RecyclerView.class);
    target.mrlViewBuyRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_buy_release, "field 'mrlViewBuyRelease'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecoveryMySaleReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListBuyRelease = null;
    target.mrlViewBuyRelease = null;
  }
}
