/*
 * Binds ViolationRecordActivity's annotated fields to the views in its layout and wires both title
 * icons to its onClick. The constructor looks up every view and sets the listeners. unbind
 * reverses this exactly once. Each listener view is kept in a field so that unbind can detach it.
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

public class ViolationRecordActivity_ViewBinding implements Unbinder {
  private ViolationRecordActivity target;

  private View ivRightView;
  private View ivLeftView;

  public ViolationRecordActivity_ViewBinding(ViolationRecordActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public ViolationRecordActivity_ViewBinding(final ViolationRecordActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws if the id is missing or the view has another type, so a layout
    // that drifts from the fields fails at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One view serves both as the mIvRight field and as a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_violationRecord, "field 'mRvList'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
    target.mTvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_recordNum_violationRecord, "field 'mTvRecordNum'", TextView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    // iv_left is bound only for clicks; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ViolationRecordActivity target = this.target;
    // A second unbind throws, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRvList = null;
    target.mTrlView = null;
    target.mTvRecordNum = null;
    target.mRl = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
