/*
 * Binds MyComplaintsDetailActivity's annotated fields to views found by id under a root view, and
 * routes clicks on iv_left to target.onClick through a DebouncingOnClickListener. unbind undoes
 * this: it drops the target, nulls every bound field and removes the click listener. A second call
 * to unbind throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MyComplaintsDetailActivity_ViewBinding implements Unbinder {
  private MyComplaintsDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener set in the constructor.
   */
  private View ivLeftView;

  public MyComplaintsDetailActivity_ViewBinding(MyComplaintsDetailActivity target) {
    // The one-argument form searches from the Activity window's decor view, so the content view
    // must already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public MyComplaintsDetailActivity_ViewBinding(final MyComplaintsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_myComplaintsDetail, "field 'mTvNum'", TextView.class);
    target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look_myComplaintsDetail, "field 'mTvLook'", TextView.class);
    target.mTvComplaintTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_myComplaintsDetail, "field 'mTvComplaintTitle'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_violationReason_myComplaintsDetail, "field 'mTvReason'", TextView.class);
    target.mTvDealDate = Utils.findRequiredViewAsType(source, R.id.tv_dealDate_myComplaintsDetail, "field 'mTvDealDate'", TextView.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view_myComplaintsDetail, "field 'mRvView'", RecyclerView.class);
    // The description string appears in the error that is thrown when the id cannot be found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyComplaintsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the null check above instead of
    // touching the fields again.
    this.target = null;

    target.mTvTitle = null;
    target.mTvNum = null;
    target.mTvLook = null;
    target.mTvComplaintTitle = null;
    target.mTvReason = null;
    target.mTvDealDate = null;
    target.mRvView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
