/*
 * Puts two views found by id into a MyMaterialTempBidActivity's fields and clears them again on
 * unbind. The binding holds the activity only from construction until that one unbind.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * Binds the list and the refresh layout by id; a missing id or wrong view type throws when
 * binding.
 */
public class MyMaterialTempBidActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; null means the bindings were already cleared.
   */
  private MyMaterialTempBidActivity target;

  public MyMaterialTempBidActivity_ViewBinding(MyMaterialTempBidActivity target) {
    // Searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyMaterialTempBidActivity_ViewBinding(MyMaterialTempBidActivity target, View source) {
    this.target = target;

    target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
    target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMaterialTempBidActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call stops at the null check above.
    this.target = null;

    target.rvListFixRelease = null;
    target.mrlViewFixRelease = null;
  }
}
