/*
 * Connects a CornRechargeActivity to its layout through ButterKnife. The constructor finds the
 * title text view and the amount input, and stores them in the activity's fields. It then puts
 * debounced click listeners on the back icon and the next button, and both forward to the
 * activity's onClick(View). unbind undoes all of this and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class CornRechargeActivity_ViewBinding implements Unbinder {
  private CornRechargeActivity target;

  private View ivLeftView;

  private View btnNextView;

  /**
   * Searches the whole window, so the activity's layout must already be set, or the required
   * lookups below throw.
   */
  public CornRechargeActivity_ViewBinding(CornRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CornRechargeActivity_ViewBinding(final CornRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'mEdtRechargeMoney'", EditText.class);
    // findRequiredView throws when the id is missing, and the description string names the binding
    // in that error.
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
    CornRechargeActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtRechargeMoney = null;

    // The clicked views are kept in their own fields because the activity holds no reference to
    // them.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
