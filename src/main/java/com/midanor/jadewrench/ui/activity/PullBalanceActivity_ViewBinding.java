/*
 * Binds PullBalanceActivity's title and balance text to views under a root, and forwards clicks on
 * the back icon, the detail link, the recharge row and the transfer row to the activity's onClick.
 * None of the four clickable views is a field, so their raw views are kept here only for
 * unbinding. unbind nulls the fields, detaches all four listeners and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class PullBalanceActivity_ViewBinding implements Unbinder {
  private PullBalanceActivity target;

  private View ivLeftView;

  private View tvLookDetailView;

  private View llRechargeView;

  private View llToBalanceView;

  /**
   * The decor-view root means the layout must be set first, and any missing id throws in the
   * constructor.
   */
  public PullBalanceActivity_ViewBinding(PullBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PullBalanceActivity_ViewBinding(final PullBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // quick double tap on recharge or transfer opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_deail, "method 'onClick'");
    tvLookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onClick'");
    llRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toBalance, "method 'onClick'");
    llToBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PullBalanceActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBalance = null;

    // Each listener captures the activity, so detaching them stops the views from referencing it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvLookDetailView.setOnClickListener(null);
    tvLookDetailView = null;
    llRechargeView.setOnClickListener(null);
    llRechargeView = null;
    llToBalanceView.setOnClickListener(null);
    llToBalanceView = null;
  }
}
