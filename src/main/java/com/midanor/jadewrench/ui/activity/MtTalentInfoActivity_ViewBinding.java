/*
 * Looks up the tab bar, pager and search field under the given root and assigns them to the
 * activity's fields. No listeners are attached, so unbind only clears the fields and forgets the
 * activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class MtTalentInfoActivity_ViewBinding implements Unbinder {
  private MtTalentInfoActivity target;

  public MtTalentInfoActivity_ViewBinding(MtTalentInfoActivity target) {
    // With no root view given, the window's decor view is the root for all three lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MtTalentInfoActivity_ViewBinding(MtTalentInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the error.
    target.mTlView = Utils.findRequiredViewAsType(source, R.id.tl_view_project, "field 'mTlView'", TabLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager_project, "field 'mVpPager'", ViewPager.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
  }

  @Override
  public void unbind() {
    MtTalentInfoActivity target = this.target;
    // target is nulled on the first call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlView = null;
    target.mVpPager = null;
    target.mEditSearch = null;
  }
}
