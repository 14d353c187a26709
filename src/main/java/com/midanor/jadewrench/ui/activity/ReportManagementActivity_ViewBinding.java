/*
 * Connects a ReportManagementActivity to its views and click handlers. The constructor looks up
 * the title text, the right icon, the list, the refresh layout and the relative layout by id and
 * stores them in the activity's fields. It also sends clicks on the left and right icons to the
 * activity's onClick(View). unbind reverses all of this and may run only once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ReportManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails the check below instead of clearing
   * fields twice.
   */
  private ReportManagementActivity target;

  private View ivRightView;

  private View ivLeftView;

  public ReportManagementActivity_ViewBinding(ReportManagementActivity target) {
    // The one-argument form searches the activity's whole window decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ReportManagementActivity_ViewBinding(final ReportManagementActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // If the id is absent from source, each required lookup fails with an exception whose message
    // carries the description string.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // The view is kept here so unbind can detach its listener after the target itself is released.
    ivRightView = view;
    // The debouncing listener suppresses rapid repeat clicks before handing the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_reportManagement, "field 'mRvList'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    // The left icon gets only a click handler and no field, so unbind clears it through ivLeftView
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above rejects any later call.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRvList = null;
    target.mTrlView = null;
    target.mRl = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
