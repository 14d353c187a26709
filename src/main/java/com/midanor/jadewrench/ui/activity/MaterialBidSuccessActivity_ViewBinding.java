/*
 * Links the two buttons of MaterialBidSuccessActivity to its onViewClicked handler through
 * debounced click listeners. No views are stored in the activity itself; each button is kept here
 * so unbind can detach its listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialBidSuccessActivity_ViewBinding implements Unbinder {
  private MaterialBidSuccessActivity target;

  private View btnMaterialDetailView;

  private View btnMaterialHomeView;

  public MaterialBidSuccessActivity_ViewBinding(MaterialBidSuccessActivity target) {
    // The search starts from the window's decor view, so both button ids must exist in the layout
    // or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialBidSuccessActivity_ViewBinding(final MaterialBidSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_material_detail, "method 'onViewClicked'");
    btnMaterialDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_material_home, "method 'onViewClicked'");
    btnMaterialHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialBidSuccessActivity target = this.target;
    // A second unbind fails here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnMaterialDetailView.setOnClickListener(null);
    btnMaterialDetailView = null;
    btnMaterialHomeView.setOnClickListener(null);
    btnMaterialHomeView = null;
  }
}
