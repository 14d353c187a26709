/*
 * Connects MtMyEmployActivity's two view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, and unbind drops the target, so a
 * second call fails.
 */
package com.midanor.jadewrench.ui.activity.interfaces;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.MyViewPager;

public class MtMyEmployActivity_ViewBinding implements Unbinder {
  private MtMyEmployActivity target;

  public MtMyEmployActivity_ViewBinding(MtMyEmployActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMyEmployActivity_ViewBinding(MtMyEmployActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it; the quoted field name only
    // labels the error raised when the view is missing or of another type.
    target.mTlViewResume = Utils.findRequiredViewAsType(source, R.id.tl_view_resume, "field 'mTlViewResume'", TabLayout.class);
    target.mVpPagerResume = Utils.findRequiredViewAsType(source, R.id.vp_pager_resume, "field 'mVpPagerResume'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    MtMyEmployActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlViewResume = null;
    target.mVpPagerResume = null;
  }
}
