/*
 * Looks up RecoveryReleaseActivity's tab layout and pager by id in a source view and assigns them
 * to its fields; unbind() clears those fields and the back-reference. The one-argument form
 * searches the window's decor view. A missing view or a wrong type fails at lookup with an
 * exception naming the field, and unbinding twice throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollViewPager;

public class RecoveryReleaseActivity_ViewBinding implements Unbinder {
  private RecoveryReleaseActivity target;

  public RecoveryReleaseActivity_ViewBinding(RecoveryReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryReleaseActivity_ViewBinding(RecoveryReleaseActivity target, View source) {
    this.target = target;

    target.mTabLayoutScrap = Utils.findRequiredViewAsType(source, R.id.tabLayout_scrap, "field 'mTabLayoutScrap'", TabLayout.class);
    target.mViewPageScrap = Utils.findRequiredViewAsType(source, R.id.viewPage_scrap, "field 'mViewPageScrap'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RecoveryReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutScrap = null;
    target.mViewPageScrap = null;
  }
}
