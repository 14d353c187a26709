/*
 * Binds the activity's views to its fields and routes taps on the three clickable views to
 * ApplyInfoActivity.onClick through debounced listeners. The constructor does all the lookups,
 * keeping the clickable views so that unbind can detach their listeners and clear every field it
 * set. unbind may run only once for each binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private ApplyInfoActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners.
   */
  private View viewChoseAllInfo;

  private View viewChooseProjectInfo;

  private View viewLeft;

  public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInfoActivity_ViewBinding(final ApplyInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the string names the
    // field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list_info, "field 'mRcvList'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl, "field 'mTrlView'", TwinklingRefreshLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.ll, "field 'root'", LinearLayout.class);
    View view;
    // Found once and used both as the field's value and as the click source, hence the generic
    // lookup followed by a cast.
    view = Utils.findRequiredView(source, R.id.tv_chose_all_info, "field 'mTvChoseAllInfo' and method 'onClick'");
    target.mTvChoseAllInfo = Utils.castView(view, R.id.tv_chose_all_info, "field 'mTvChoseAllInfo'", TextView.class);
    viewChoseAllInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_project_info, "field 'mTvChooseProject' and method 'onClick'");
    target.mTvChooseProject = Utils.castView(view, R.id.tv_chose_project_info, "field 'mTvChooseProject'", TextView.class);
    viewChooseProjectInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click is bound here; this view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvList = null;
    target.mTrlView = null;
    target.root = null;
    target.mTvChoseAllInfo = null;
    target.mTvChooseProject = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    viewChoseAllInfo.setOnClickListener(null);
    viewChoseAllInfo = null;
    viewChooseProjectInfo.setOnClickListener(null);
    viewChooseProjectInfo = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
