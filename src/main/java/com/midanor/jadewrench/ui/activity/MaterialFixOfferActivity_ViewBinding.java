/*
 * Binds MaterialFixOfferActivity's material list into its rvMaterial field and sends debounced
 * taps on the submit button to the activity's no-argument onViewClicked. unbind clears both and
 * throws if it is called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialFixOfferActivity_ViewBinding implements Unbinder {
  private MaterialFixOfferActivity target;

  private View btnMaterialNextView;

  public MaterialFixOfferActivity_ViewBinding(MaterialFixOfferActivity target) {
    // Searches from the decor view, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialFixOfferActivity_ViewBinding(final MaterialFixOfferActivity target,
                                              View source) {
    this.target = target;

    View view;
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_material_next, "method 'onViewClicked'");
    btnMaterialNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument handler is called, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFixOfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterial = null;

    // Detaching the listener drops its captured reference to the activity.
    btnMaterialNextView.setOnClickListener(null);
    btnMaterialNextView = null;
  }
}
