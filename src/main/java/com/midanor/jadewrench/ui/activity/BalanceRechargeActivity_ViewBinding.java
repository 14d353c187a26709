/*
 * Binds BalanceRechargeActivity to its layout. It fills the title and amount fields by id and
 * sends clicks on the left icon and the next button to the activity's single onClick, which tells
 * them apart by view id. unbind clears the fields and both listeners; a second call throws because
 * target is already null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
  private BalanceRechargeActivity target;

  private View ivLeftView;

  private View btnNextView;

  public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'mEdtRechargeMoney'", EditText.class);
    // iv_left has no field in the activity, so this view is kept only in ivLeftView, where unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    BalanceRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtRechargeMoney = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the cleared activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
