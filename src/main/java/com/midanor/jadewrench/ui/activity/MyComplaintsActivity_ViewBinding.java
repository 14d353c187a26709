/*
 * Finds the title text, the complaints list and the refresh layout under the given root and
 * assigns them to MyComplaintsActivity's fields. unbind sets those fields back to null and may be
 * called only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * Binds the views of MyComplaintsActivity by id and routes their clicks.
 */
public class MyComplaintsActivity_ViewBinding implements Unbinder {
  private MyComplaintsActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public MyComplaintsActivity_ViewBinding(MyComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyComplaintsActivity_ViewBinding(MyComplaintsActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_myComplaints, "field 'mRvList'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyComplaintsActivity target = this.target;
    // Calling unbind a second time throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mTrlView = null;
  }
}
