/*
 * Binds MaterialSupplierActivity's two EditTexts and routes clicks on the back icon and confirm
 * button to its onViewClicked. The clicked views are kept in fields so unbind can detach their
 * listeners and clear every reference it set.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialSupplierActivity_ViewBinding implements Unbinder {
  private MaterialSupplierActivity target;

  private View viewIvLeft;

  private View viewSupplierConfirm;

  /**
   * Uses the window's decor view as the root, so the IDs are searched across the whole activity
   * layout.
   */
  public MaterialSupplierActivity_ViewBinding(MaterialSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialSupplierActivity_ViewBinding(MaterialSupplierActivity target, View source) {
    this.target = target;

    View view;
    target.editSupplierPay = Utils.findRequiredViewAsType(source, R.id.edit_supplier_pay, "field 'editSupplierPay'", EditText.class);
    target.editSupplierDeposit = Utils.findRequiredViewAsType(source, R.id.edit_supplier_deposit, "field 'editSupplierDeposit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // processed, so a double tap cannot call setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_supplier_confirm, "method 'onViewClicked'");
    viewSupplierConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialSupplierActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSupplierPay = null;
    target.editSupplierDeposit = null;

    // Removing the listener breaks the view's reference back to the activity before the view field
    // is dropped.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewSupplierConfirm.setOnClickListener(null);
    viewSupplierConfirm = null;
  }
}
