/*
 * Binds the quotation screen's material amount text, category list and next button from a root
 * view into the activity's fields, and clears them again on unbind; unbind may run only once,
 * since it nulls its target and throws on a second call.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialTempBidQuotationActivity_ViewBinding implements Unbinder {
  private MaterialTempBidQuotationActivity target;

  public MaterialTempBidQuotationActivity_ViewBinding(MaterialTempBidQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTempBidQuotationActivity_ViewBinding(MaterialTempBidQuotationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, naming the quoted field in the error message.
    target.txtMaterialAmount = Utils.findRequiredViewAsType(source, R.id.txt_material_amount, "field 'txtMaterialAmount'", TextView.class);
    target.rvEditCategory = Utils.findRequiredViewAsType(source, R.id.rv_edit_category, "field 'rvEditCategory'", RecyclerView.class);
    target.btnMaterialNext = Utils.findRequiredViewAsType(source, R.id.btn_material_next, "field 'btnMaterialNext'", Button.class);
  }

  @Override
  public void unbind() {
    MaterialTempBidQuotationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialAmount = null;
    target.rvEditCategory = null;
    target.btnMaterialNext = null;
  }
}
