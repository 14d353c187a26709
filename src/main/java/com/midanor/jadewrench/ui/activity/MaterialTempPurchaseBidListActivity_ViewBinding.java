/*
 * Looks up the bid list's RecyclerView under the given root and stores it in the activity's field.
 * unbind clears that field and throws if it is called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialTempPurchaseBidListActivity_ViewBinding implements Unbinder {
  private MaterialTempPurchaseBidListActivity target;

  public MaterialTempPurchaseBidListActivity_ViewBinding(
      MaterialTempPurchaseBidListActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTempPurchaseBidListActivity_ViewBinding(
      MaterialTempPurchaseBidListActivity target, View source) {
    this.target = target;

    target.rvListMaterialBid = Utils.findRequiredViewAsType(source, R.id.rv_list_material_bid, "field 'rvListMaterialBid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialTempPurchaseBidListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListMaterialBid = null;
  }
}
