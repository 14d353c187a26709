/*
 * Wires Tab4MyReleaseWatchActivity's title and list views from the layout and routes clicks on the
 * title and back icon to the activity's onClick, then undoes all of it in unbind. The title view
 * is both a field and a click target, so it is found once and cast.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class Tab4MyReleaseWatchActivity_ViewBinding implements Unbinder {
  private Tab4MyReleaseWatchActivity target;

  /**
   * Clicked views are kept here so unbind can clear their listeners after the activity fields are
   * nulled.
   */
  private View tvTitleView;

  private View ivLeftView;

  public Tab4MyReleaseWatchActivity_ViewBinding(Tab4MyReleaseWatchActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public Tab4MyReleaseWatchActivity_ViewBinding(final Tab4MyReleaseWatchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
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
    Tab4MyReleaseWatchActivity target = this.target;
    // A second unbind throws, because target is set to null straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
