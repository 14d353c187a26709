/*
 * Connects MaterialTempOrderDetailActivity's list, count label and detail button to views under
 * the decor view by default. The button serves both as a field and as the click target that calls
 * the no-argument onViewClicked. unbind clears the three fields and the listener, and throws if it
 * runs twice.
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

public class MaterialTempOrderDetailActivity_ViewBinding implements Unbinder {
  private MaterialTempOrderDetailActivity target;

  private View btnMaterialDetailView;

  public MaterialTempOrderDetailActivity_ViewBinding(MaterialTempOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTempOrderDetailActivity_ViewBinding(final MaterialTempOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvEditCategory = Utils.findRequiredViewAsType(source, R.id.rv_edit_category, "field 'rvEditCategory'", RecyclerView.class);
    // One lookup serves both the field and the listener, so the view is then cast separately to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_material_detail, "field 'btnMaterialDetail' and method 'onViewClicked'");
    target.btnMaterialDetail = Utils.castView(view, R.id.btn_material_detail, "field 'btnMaterialDetail'", Button.class);
    btnMaterialDetailView = view;
    // Debounced, so a quick double tap does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialTempOrderDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEditCategory = null;
    target.btnMaterialDetail = null;
    target.txtOrderNum = null;

    // Detaching the listener drops its reference to the activity.
    btnMaterialDetailView.setOnClickListener(null);
    btnMaterialDetailView = null;
  }
}
