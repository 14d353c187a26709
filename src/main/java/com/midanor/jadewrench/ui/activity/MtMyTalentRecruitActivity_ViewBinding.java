/*
 * Finds the recruit activity's tab layout and view pager under a root view and stores them in its
 * fields. unbind clears both and throws if called a second time. The one-argument constructor
 * searches the window's decor view, so the layout must already be set.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.MyViewPager;

public class MtMyTalentRecruitActivity_ViewBinding implements Unbinder {
  private MtMyTalentRecruitActivity target;

  public MtMyTalentRecruitActivity_ViewBinding(MtMyTalentRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMyTalentRecruitActivity_ViewBinding(MtMyTalentRecruitActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TabLayout; the quoted text names the field
    // in that error.
    target.mTlViewTalent = Utils.findRequiredViewAsType(source, R.id.tl_view_talent, "field 'mTlViewTalent'", TabLayout.class);
    target.mVpPagerTalent = Utils.findRequiredViewAsType(source, R.id.vp_pager_talent, "field 'mVpPagerTalent'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    MtMyTalentRecruitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlViewTalent = null;
    target.mVpPagerTalent = null;
  }
}
