/*
 * Wires BalanceActivity's title and balance text fields to its layout. Clicks on the back icon,
 * the detail link and the two option rows go to the activity's onClick. Each listener view is kept
 * in a field so unbind can remove its listener, and unbind also nulls the bound fields; a second
 * unbind throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View ivLeftView;

  private View tvLookDeailView;

  private View ll1View;

  private View ll2View;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // The decor view is the search root, so this needs the activity's layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    // Throws if tv_title is missing or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // Debounced so that a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_deail, "method 'onClick'");
    tvLookDeailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_1 and ll_2 lead to the recharge and withdraw branches of onClick.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest is cleared, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvBalance = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvLookDeailView.setOnClickListener(null);
    tvLookDeailView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
  }
}
