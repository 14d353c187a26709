/*
 * Binds ReleaseFragment's title and its RecyclerView into target fields, and sends clicks on the
 * back icon and the right-hand text to the fragment's single onClick. The clickable views are kept
 * here so unbind can remove their listeners; unbind nulls the fields and throws if called a second
 * time.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ReleaseFragment_ViewBinding implements Unbinder {
  private ReleaseFragment target;

  private View ivLeftView;

  private View tvRightView;

  public ReleaseFragment_ViewBinding(final ReleaseFragment target, View source) {
    this.target = target;

    View view;
    // The title is looked up by tv_title_release, not tv_title; a layout without that id makes
    // binding throw.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_release, "field 'mRvList'", RecyclerView.class);
    // Both clickable views call the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseFragment target = this.target;
    // The target reference is the only state that marks whether the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
