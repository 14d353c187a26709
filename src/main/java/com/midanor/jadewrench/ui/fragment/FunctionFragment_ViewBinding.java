/*
 * Connects FunctionFragment's bound fields and click handler to the views under a root view. The
 * constructor looks up each view by id, assigns it to the fragment's field, and gives the pay
 * button, the special image and the protocol link listeners that forward to onViewClicked. unbind
 * clears those fields and listeners and can run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  private View viewImgFunctionSpecial;

  private View viewTvProtocol;

  private View viewBtnFunctionPay;

  /**
   * Each lookup throws IllegalStateException naming the field when its id is missing, so a layout
   * lacking any of these views fails at bind time.
   */
  public FunctionFragment_ViewBinding(final FunctionFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.listFunction = Utils.findRequiredViewAsType(source, R.id.list_function, "field 'listFunction'", NoScrollListView.class);
    target.txtPayAmount = Utils.findRequiredViewAsType(source, R.id.txt_pay_amount, "field 'txtPayAmount'", TextView.class);
    target.txtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtDiscountAmount'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    // The pay button is both a bound field and a click target, so it is looked up once, cast to
    // Button, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_function_pay, "field 'btnFunctionPay' and method 'onViewClicked'");
    target.btnFunctionPay = Utils.castView(view, R.id.btn_function_pay, "field 'btnFunctionPay'", Button.class);
    viewBtnFunctionPay = view;
    // The listener forwards to onViewClicked, which switches on the view id; the debouncing
    // listener suppresses quick repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    // The special image and the protocol link have no fields and are kept only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.img_function_special, "method 'onViewClicked'");
    viewImgFunctionSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.listFunction = null;
    target.txtPayAmount = null;
    target.txtDiscountAmount = null;
    target.mCbTickRegister = null;
    target.btnFunctionPay = null;
    target.mIvLeft = null;

    viewBtnFunctionPay.setOnClickListener(null);
    viewBtnFunctionPay = null;
    viewImgFunctionSpecial.setOnClickListener(null);
    viewImgFunctionSpecial = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
