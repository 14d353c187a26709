/*
 * Connects EngineeringFragment's view fields to the inflated layout. The constructor looks up each
 * id in source, checks its type and assigns it, failing when a view is absent or of another class.
 * unbind clears every one of those fields and drops the fragment reference. A second unbind
 * therefore throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class EngineeringFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null marks a released binding.
   */
  private EngineeringFragment target;

  public EngineeringFragment_ViewBinding(EngineeringFragment target, View source) {
    this.target = target;

    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvList'", RecyclerView.class);
    target.mMrlView = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlView'", TwinklingRefreshLayout.class);
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu_engineering, "field 'mRvMenu'", RecyclerView.class);
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1_engineering, "field 'mTvTab1'", RadioButton.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2_engineering, "field 'mTvTab2'", RadioButton.class);
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3_engineering, "field 'mTvTab3'", RadioButton.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group_engineering, "field 'mRgGroup'", RadioGroup.class);
    target.mTvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4_engineering, "field 'mTvTab4'", TextView.class);
  }

  @Override
  public void unbind() {
    EngineeringFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.mDlView = null;
    target.mRvList = null;
    target.mMrlView = null;
    target.mRvMenu = null;
    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mTvTab3 = null;
    target.mRgGroup = null;
    target.mTvTab4 = null;
  }
}
