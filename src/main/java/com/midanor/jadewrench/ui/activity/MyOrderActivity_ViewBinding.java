/*
 * Finds MyOrderActivity's TabLayout and ViewPager by id and stores them in its fields, throwing if
 * either is missing or of another type. unbind nulls the fields.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;

/**
 * Binds MyOrderActivity's tabs and pager by id.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; the check there depends on that.
   */
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the whole window, so it only works once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mTlTabView = Utils.findRequiredViewAsType(source, R.id.tl_tabView_myOrder, "field 'mTlTabView'", TabLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager_myOrder, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A repeat unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTabView = null;
    target.mVpPager = null;
  }
}
