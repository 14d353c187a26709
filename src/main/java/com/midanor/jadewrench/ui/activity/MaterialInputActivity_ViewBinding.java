/*
 * Wires MaterialInputActivity to its layout: it binds the rv_material list and routes clicks on
 * the back icon and the Next button to onViewClicked. unbind clears the bound field and both
 * listeners, and can run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialInputActivity_ViewBinding implements Unbinder {
  private MaterialInputActivity target;
  private View ivLeftView;
  private View btnMaterialNextView;

  public MaterialInputActivity_ViewBinding(MaterialInputActivity target) {
    // Uses the activity's decor view as the root that all ids are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialInputActivity_ViewBinding(MaterialInputActivity target, View source) {
    this.target = target;

    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_material_next, "method 'onViewClicked'");
    btnMaterialNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialInputActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterial = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnMaterialNextView.setOnClickListener(null);
    btnMaterialNextView = null;
  }
}
