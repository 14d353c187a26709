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

/**
 * Binds ScrapFragment's views by id without click handlers, so unbind only has to null the
 * fields.
 */
public class ScrapFragment_ViewBinding implements Unbinder {
  private ScrapFragment target;

  /**
   * Every lookup is required, so a missing id or a wrong widget type in the layout throws here
   * instead of leaving a null field.
   */
  public ScrapFragment_ViewBinding(ScrapFragment target, View source) {
    this.target = target;

    target.mRbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1_engineering, "field 'mRbTab1'", RadioButton.class);
    target.mRbTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2_engineering, "field 'mRbTab2'", RadioButton.class);
    target.mRbTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3_engineering, "field 'mRbTab3'", RadioButton.class);
    target.mTvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4_engineering, "field 'mTvTab4'", TextView.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group_engineering, "field 'mRgGroup'", RadioGroup.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvList'", RecyclerView.class);
    target.mRlView = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mRlView'", TwinklingRefreshLayout.class);
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu_engineering, "field 'mRvMenu'", RecyclerView.class);
    target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ScrapFragment target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears references so the fragment does not hold views after its view is destroyed.
    target.mRbTab1 = null;
    target.mRbTab2 = null;
    target.mRbTab3 = null;
    target.mTvTab4 = null;
    target.mRgGroup = null;
    target.mRvList = null;
    target.mRlView = null;
    target.mRvMenu = null;
    target.mDlView = null;
  }
}
