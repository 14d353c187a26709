/*
 * Fills the activity's list and refresh-layout fields with the views found by id under a root
 * view. unbind sets them back to null. The one-argument constructor uses the window's decor view
 * as that root. Bindings can be cleared only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtRecoveryBidSuccessActivity_ViewBinding implements Unbinder {
  private MtRecoveryBidSuccessActivity target;

  public MtRecoveryBidSuccessActivity_ViewBinding(MtRecoveryBidSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtRecoveryBidSuccessActivity_ViewBinding(MtRecoveryBidSuccessActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used in the failure message if the id is missing or the view has
    // the wrong type.
    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtRecoveryBidSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the bindings as released, so a second unbind call throws.
    this.target = null;

    target.mRvListEngineering = null;
    target.mMrlViewEngineering = null;
  }
}
