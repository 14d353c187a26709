/*
 * Connects MaterialTempQuotationActivity's category list, amount text and next button to views
 * found by id, either in the activity's window or in a given root view, and sends taps on the next
 * button to the activity's onViewClicked. unbind undoes this once: it clears the activity's fields
 * and removes the button's click listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.midanor.jadewrench.R;

public class MaterialTempQuotationActivity_ViewBinding implements Unbinder {
  private MaterialTempQuotationActivity target;

  private View viewBtnMaterialNext;

  public MaterialTempQuotationActivity_ViewBinding(MaterialTempQuotationActivity target) {
    // This constructor searches from the window's decor view, so the activity's content must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTempQuotationActivity_ViewBinding(final MaterialTempQuotationActivity target, View source) {
    this.target = target;

    View view;
    target.rvEditCategory = Utils.findRequiredViewAsType(source, R.id.rv_edit_category, "field 'rvEditCategory'", RecyclerView.class);
    target.txtMaterialAmount = Utils.findRequiredViewAsType(source, R.id.txt_material_amount, "field 'txtMaterialAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_material_next, "method 'onViewClicked'");
    target.btnMaterialNext = Utils.castView(view, R.id.btn_material_next, "field 'btnMaterialNext'", Button.class);
    // The button is also kept here so unbind can remove its listener after the activity's field
    // has been cleared.
    viewBtnMaterialNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialTempQuotationActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEditCategory = null;
    target.txtMaterialAmount = null;
    target.btnMaterialNext = null;
    viewBtnMaterialNext.setOnClickListener(null);
    viewBtnMaterialNext = null;
  }
}
