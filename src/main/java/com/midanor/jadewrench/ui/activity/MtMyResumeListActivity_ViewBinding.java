/*
 * Looks up the tab strip and pager by id in a view tree and assigns them to the target activity's
 * fields, failing if either is missing or has the wrong type. unbind clears both fields and drops
 * the target.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.MyViewPager;

public class MtMyResumeListActivity_ViewBinding implements Unbinder {
  private MtMyResumeListActivity target;

  public MtMyResumeListActivity_ViewBinding(MtMyResumeListActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MtMyResumeListActivity_ViewBinding(MtMyResumeListActivity target, View source) {
    this.target = target;

    target.mTlViewResume = Utils.findRequiredViewAsType(source, R.id.tl_view_resume, "field 'mTlViewResume'", TabLayout.class);
    target.mVpPagerResume = Utils.findRequiredViewAsType(source, R.id.vp_pager_resume, "field 'mVpPagerResume'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    MtMyResumeListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlViewResume = null;
    target.mVpPagerResume = null;
  }
}
