/*
 * Connects LocationActivity's annotated fields to views in its window and routes back-button taps
 * to onClick. unbind clears those fields and the listener, and it may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.locationview.ClearEditText;
import com.midanor.jadewrench.ui.widget.locationview.SideBar;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Held so unbind can detach the back button's listener.
   */
  private View ivLeftView;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_location, "field 'mRvList'", RecyclerView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", SideBar.class);
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    // Only the listener is needed here, so the view is not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind throws instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mDialog = null;
    target.mSidebar = null;
    target.mFilterEdit = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
