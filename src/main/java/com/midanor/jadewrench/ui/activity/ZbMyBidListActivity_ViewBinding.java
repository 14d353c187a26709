/*
 * Binds the activity's tab strip and pager fields by looking up their views by id, and clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.MyViewPager;

public class ZbMyBidListActivity_ViewBinding implements Unbinder {
  private ZbMyBidListActivity target;

  public ZbMyBidListActivity_ViewBinding(ZbMyBidListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZbMyBidListActivity_ViewBinding(ZbMyBidListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mTlViewResume = Utils.findRequiredViewAsType(source, R.id.tl_view_resume, "field 'mTlViewResume'", TabLayout.class);
    target.mVpPagerResume = Utils.findRequiredViewAsType(source, R.id.vp_pager_resume, "field 'mVpPagerResume'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    ZbMyBidListActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlViewResume = null;
    target.mVpPagerResume = null;
  }
}
