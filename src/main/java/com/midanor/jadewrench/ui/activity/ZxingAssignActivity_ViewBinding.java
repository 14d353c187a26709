/*
 * Binds the scan-login screen: it stores the title view in the activity and sends taps on the back
 * icon, confirm and cancel views to the activity's onClick, and unbind undoes both steps.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZxingAssignActivity_ViewBinding implements Unbinder {
  private ZxingAssignActivity target;

  private View ivLeftView;

  private View tvRequestLoginView;

  private View cancleRequestLoginView;

  /**
   * Searches the whole window from the decor view, so the content view must be set beforehand.
   */
  public ZxingAssignActivity_ViewBinding(ZxingAssignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZxingAssignActivity_ViewBinding(final ZxingAssignActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The three clickable views are click targets only, so each is kept in a private field for
    // unbind; a missing id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass the tapped view, and onClick chooses cancel, back or confirm by
        // its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_request_login, "method 'onClick'");
    tvRequestLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_request_login, "method 'onClick'");
    cancleRequestLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZxingAssignActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Removing listeners drops their captured reference to the activity before the view references
    // are cleared.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRequestLoginView.setOnClickListener(null);
    tvRequestLoginView = null;
    cancleRequestLoginView.setOnClickListener(null);
    cancleRequestLoginView = null;
  }
}
