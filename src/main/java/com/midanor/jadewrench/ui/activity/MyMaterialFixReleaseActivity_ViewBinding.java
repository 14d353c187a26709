/*
 * Finds the fixed-purchase list and its refresh layout under the given root and assigns them to
 * MyMaterialFixReleaseActivity's fields. unbind sets them back to null and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MyMaterialFixReleaseActivity_ViewBinding implements Unbinder {
  private MyMaterialFixReleaseActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set beforehand.
   */
  public MyMaterialFixReleaseActivity_ViewBinding(MyMaterialFixReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMaterialFixReleaseActivity_ViewBinding(MyMaterialFixReleaseActivity target, View source) {
    this.target = target;

    target.rvListFixRelease = Utils.findRequiredViewAsType(source, R.id.rv_list_fix_release, "field 'rvListFixRelease'", RecyclerView.class);
    target.mrlViewFixRelease = Utils.findRequiredViewAsType(source, R.id.mrl_view_fix_release, "field 'mrlViewFixRelease'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMaterialFixReleaseActivity target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFixRelease = null;
    target.mrlViewFixRelease = null;
  }
}
