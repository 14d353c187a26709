/*
 * Looks up ten views of the activity's layout by id and stores each one in the matching field of
 * the activity. unbind later clears those fields again. The one-argument constructor uses the
 * window's decor view as the root for the lookups, and the two-argument form accepts any root.
 * Each lookup is required and typed, so a missing id or a view of the wrong class makes
 * construction fail with a message that names the field.
 */
package com.midanor.jadewrench.ui.activity;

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
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class EngineeringActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private EngineeringActivity target;

  public EngineeringActivity_ViewBinding(EngineeringActivity target) {
    // The decor view is the root of the whole window, so every id in the set content view can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringActivity_ViewBinding(EngineeringActivity target, View source) {
    this.target = target;

    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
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
    // The reference is read and nulled before the fields are cleared, so a second call throws
    // instead of clearing fields on an activity that is no longer bound.
    EngineeringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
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
