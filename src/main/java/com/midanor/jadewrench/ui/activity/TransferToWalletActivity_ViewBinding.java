/*
 * Binds TransferToWalletActivity's title, balance text and amount input to views found under a
 * source view, and sends clicks on the back image and the next button to the activity's onClick.
 * The constructor fills the target's fields and keeps both clickable views, so that unbind can
 * later detach their listeners. unbind then clears every reference, and it may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class TransferToWalletActivity_ViewBinding implements Unbinder {
  private TransferToWalletActivity target;

  private View ivLeftView;

  private View btnNextView;

  public TransferToWalletActivity_ViewBinding(TransferToWalletActivity target) {
    // The one-argument form searches from the window's decor view, so the layout must already be
    // set on the activity, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public TransferToWalletActivity_ViewBinding(final TransferToWalletActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNowPullBalance = Utils.findRequiredViewAsType(source, R.id.tv_now_pull_balance, "field 'mTvNowPullBalance'", TextView.class);
    target.mEdtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'mEdtRechargeMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferToWalletActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNowPullBalance = null;
    target.mEdtRechargeMoney = null;

    // Detaching the listeners drops the anonymous listeners, which keep the activity reachable
    // through target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
