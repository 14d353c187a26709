/*
 * Connects FunctionPurchaseActivity's annotated view fields and its onViewClicked handler to views
 * found under a source view, and disconnects them in unbind. The constructor looks up each
 * required view by id and assigns it into the activity's package-visible fields. It also keeps the
 * three clickable views so unbind can remove their listeners. unbind may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class FunctionPurchaseActivity_ViewBinding implements Unbinder {
  private FunctionPurchaseActivity target;

  private View viewFunctionPay;

  private View viewImgSpecial;

  private View viewProtocol;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public FunctionPurchaseActivity_ViewBinding(FunctionPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionPurchaseActivity_ViewBinding(final FunctionPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes this call fail, and the quoted text names
    // the field in that error.
    target.listFunction = Utils.findRequiredViewAsType(source, R.id.list_function, "field 'listFunction'", NoScrollListView.class);
    target.txtPayAmount = Utils.findRequiredViewAsType(source, R.id.txt_pay_amount, "field 'txtPayAmount'", TextView.class);
    target.txtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtDiscountAmount'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_function_pay, "field 'btnFunctionPay' and method 'onViewClicked'");
    target.btnFunctionPay = Utils.castView(view, R.id.btn_function_pay, "field 'btnFunctionPay'", Button.class);
    viewFunctionPay = view;
    // Forwards the clicked view itself, so onViewClicked can branch on its id; the debouncing base
    // class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_function_special, "method 'onViewClicked'");
    viewImgSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionPurchaseActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing later on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFunction = null;
    target.txtPayAmount = null;
    target.txtDiscountAmount = null;
    target.mCbTickRegister = null;
    target.btnFunctionPay = null;

    // Removes the listeners so the views no longer call into the activity after unbinding.
    viewFunctionPay.setOnClickListener(null);
    viewFunctionPay = null;
    viewImgSpecial.setOnClickListener(null);
    viewImgSpecial = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
  }
}
