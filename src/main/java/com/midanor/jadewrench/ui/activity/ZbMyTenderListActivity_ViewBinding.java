/*
 * Wires the activity's tab strip and pager: the one-argument constructor uses the window's decor
 * view as the search root, and the two-argument one looks up both ids there and assigns them to
 * the activity's fields, failing fast if either view is absent or of the wrong type.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.MyViewPager;

public class ZbMyTenderListActivity_ViewBinding implements Unbinder {
  private ZbMyTenderListActivity target;

  public ZbMyTenderListActivity_ViewBinding(ZbMyTenderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZbMyTenderListActivity_ViewBinding(ZbMyTenderListActivity target, View source) {
    this.target = target;

    target.mTlViewResume = Utils.findRequiredViewAsType(source, R.id.tl_view_resume, "field 'mTlViewResume'", TabLayout.class);
    target.mVpPagerResume = Utils.findRequiredViewAsType(source, R.id.vp_pager_resume, "field 'mVpPagerResume'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    ZbMyTenderListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlViewResume = null;
    target.mVpPagerResume = null;
  }
}
