/*
 * Assigns MoreMyOrderFragment's tab layout and pager from the given source view, throwing if
 * either id is missing or holds a view of the wrong class; unbind clears both fields back to null.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollViewPager;

public class MoreMyOrderFragment_ViewBinding implements Unbinder {
  private MoreMyOrderFragment target;

  public MoreMyOrderFragment_ViewBinding(MoreMyOrderFragment target, View source) {
    this.target = target;

    target.mTltTabView = Utils.findRequiredViewAsType(source, R.id.tlt_tabView_moreMyOrder, "field 'mTltTabView'", TabLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager_moreMyOrder, "field 'mVpPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MoreMyOrderFragment target = this.target;
    // A second unbind throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTltTabView = null;
    target.mVpPager = null;
  }
}
