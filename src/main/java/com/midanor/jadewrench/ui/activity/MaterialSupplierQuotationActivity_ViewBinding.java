/*
 * Binds the single RecyclerView of MaterialSupplierQuotationActivity and clears it again on
 * unbind. The header and footer views are found by the activity itself.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialSupplierQuotationActivity_ViewBinding implements Unbinder {
  private MaterialSupplierQuotationActivity target;

  public MaterialSupplierQuotationActivity_ViewBinding(MaterialSupplierQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialSupplierQuotationActivity_ViewBinding(MaterialSupplierQuotationActivity target,
      View source) {
    this.target = target;

    // Throws with the field name if rv_material is missing or is not a RecyclerView.
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialSupplierQuotationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterial = null;
  }
}
