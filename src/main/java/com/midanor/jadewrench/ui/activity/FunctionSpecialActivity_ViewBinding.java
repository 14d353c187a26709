/*
 * Connects FunctionSpecialActivity's image and button fields and its no-argument onViewClicked
 * handler to views under a source view. unbind clears those fields and the button's listener, and
 * it may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class FunctionSpecialActivity_ViewBinding implements Unbinder {
  private FunctionSpecialActivity target;

  private View viewFunctionSpecialPay;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public FunctionSpecialActivity_ViewBinding(FunctionSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionSpecialActivity_ViewBinding(final FunctionSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.imgFcSpecialIcon = Utils.findRequiredViewAsType(source, R.id.img_fc_special_icon, "field 'imgFcSpecialIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_function_special_pay, "field 'btnFunctionSpecialPay' and method 'onViewClicked'");
    target.btnFunctionSpecialPay = Utils.castView(view, R.id.btn_function_special_pay, "field 'btnFunctionSpecialPay'", Button.class);
    viewFunctionSpecialPay = view;
    // Debounced clicks are forwarded without the view, because the activity's handler takes no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FunctionSpecialActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFcSpecialIcon = null;
    target.btnFunctionSpecialPay = null;

    viewFunctionSpecialPay.setOnClickListener(null);
    viewFunctionSpecialPay = null;
  }
}
