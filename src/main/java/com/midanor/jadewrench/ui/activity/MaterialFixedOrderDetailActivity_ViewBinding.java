/*
 * Wires the activity's rvMaterial and btnMaterialDetail fields to their required views and routes
 * clicks on the button to onViewClicked; unbind reverses both.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialFixedOrderDetailActivity_ViewBinding implements Unbinder {
  private MaterialFixedOrderDetailActivity target;

  /**
   * Kept so unbind can detach the button's click listener after the activity's fields are cleared.
   */
  private View view7f0900ca;

  public MaterialFixedOrderDetailActivity_ViewBinding(MaterialFixedOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialFixedOrderDetailActivity_ViewBinding(final MaterialFixedOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    // The lookup fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_material_detail, "field 'btnMaterialDetail' and method 'onViewClicked'");
    target.btnMaterialDetail = Utils.castView(view, R.id.btn_material_detail, "field 'btnMaterialDetail'", Button.class);
    view7f0900ca = view;
    // The debouncing listener ignores rapid repeat clicks, so onViewClicked is not started twice
    // from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFixedOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterial = null;
    target.btnMaterialDetail = null;

    // The listener is detached before the reference is dropped, so the button can no longer call
    // into the released activity.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
