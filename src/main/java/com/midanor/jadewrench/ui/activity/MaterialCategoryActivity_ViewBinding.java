/*
 * Attaches MaterialCategoryActivity to its layout. Four views go into the activity's fields, and
 * the back icon and the right button both call onViewClicked through debounced listeners. The two
 * clickable views are also held here so that unbind can remove their listeners and clear every
 * reference.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialCategoryActivity_ViewBinding implements Unbinder {
  private MaterialCategoryActivity target;

  private View tvRightView;

  private View ivLeftView;

  public MaterialCategoryActivity_ViewBinding(MaterialCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialCategoryActivity_ViewBinding(final MaterialCategoryActivity target, View source) {
    this.target = target;

    target.tvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'tvTitleRelease'", TextView.class);
    View view;
    // tv_right is both a stored field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMaterialTemp = Utils.findRequiredViewAsType(source, R.id.rv_material_temp, "field 'rvMaterialTemp'", RecyclerView.class);
    // The category list is a ListView, while the selection list is a RecyclerView.
    // findRequiredViewAsType throws if the view found has a different type.
    target.rvMaterialCategory = Utils.findRequiredViewAsType(source, R.id.rv_material_category, "field 'rvMaterialCategory'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialCategoryActivity target = this.target;
    // Clearing twice throws here instead of dereferencing the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRelease = null;
    target.tvRight = null;
    target.rvMaterialTemp = null;
    target.rvMaterialCategory = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
