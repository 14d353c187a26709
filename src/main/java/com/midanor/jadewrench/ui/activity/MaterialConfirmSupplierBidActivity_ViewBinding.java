/*
 * Connects MaterialConfirmSupplierBidActivity to its views. The constructor looks up the three
 * required views into the activity's fields and gives the agreement link and pay button debounced
 * listeners that both call onViewClicked. unbind clears the fields and listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialConfirmSupplierBidActivity_ViewBinding implements Unbinder {
  private MaterialConfirmSupplierBidActivity target;

  private View viewProtocol;

  private View viewConfirmPay;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public MaterialConfirmSupplierBidActivity_ViewBinding(MaterialConfirmSupplierBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialConfirmSupplierBidActivity_ViewBinding(
      final MaterialConfirmSupplierBidActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the view is missing or of another type.
    target.txtMaterialConfirmBidNo = Utils.findRequiredViewAsType(source, R.id.txt_material_confirm_bidNo, "field 'txtMaterialConfirmBidNo'", TextView.class);
    target.txtMaterialPrice = Utils.findRequiredViewAsType(source, R.id.txt_material_price, "field 'txtMaterialPrice'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    // DebouncingOnClickListener drops rapid repeat taps instead of passing each one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onViewClicked'");
    viewConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialConfirmSupplierBidActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialConfirmBidNo = null;
    target.txtMaterialPrice = null;
    target.mCbTickRegister = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
  }
}
