/*
 * Connects MaterialEditCategoryActivity to its views. The list view is looked up into
 * rvEditCategory, and the left arrow and confirm button get debounced listeners that call
 * onViewClicked. unbind clears the field and both listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialEditCategoryActivity_ViewBinding implements Unbinder {
  private MaterialEditCategoryActivity target;

  private View viewLeft;

  private View viewConfirm;

  public MaterialEditCategoryActivity_ViewBinding(MaterialEditCategoryActivity target) {
    // The window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialEditCategoryActivity_ViewBinding(
      final MaterialEditCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvEditCategory = Utils.findRequiredViewAsType(source, R.id.rv_edit_category, "field 'rvEditCategory'", RecyclerView.class);
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_material_edit_category_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialEditCategoryActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEditCategory = null;

    // Listeners are removed before the view references are dropped, so later clicks no longer
    // reach the activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
