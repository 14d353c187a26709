/*
 * Fills the nine view fields of a ProductSkuFragment, eight TextViews and one RecyclerView, from
 * the inflated layout, and sets them back to null on unbind. It registers no listeners, so unbind
 * has only fields to clear. Each lookup throws if its id is missing or the widget has a different
 * class, so the layout must keep every one of these ids.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ProductSkuFragment_ViewBinding implements Unbinder {
  private ProductSkuFragment target;

  public ProductSkuFragment_ViewBinding(ProductSkuFragment target, View source) {
    this.target = target;

    target.mTvProWeight = Utils.findRequiredViewAsType(source, R.id.tv_proWeight, "field 'mTvProWeight'", TextView.class);
    target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
    target.mTvProItem = Utils.findRequiredViewAsType(source, R.id.tv_proItem, "field 'mTvProItem'", TextView.class);
    target.mTvProSize = Utils.findRequiredViewAsType(source, R.id.tv_proSize, "field 'mTvProSize'", TextView.class);
    // The tv_unit id fills the field named mTvProUnit; here the id and the field name do not
    // match.
    target.mTvProUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvProUnit'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'mTvMarketPrice'", TextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopPrice, "field 'mTvShopPrice'", TextView.class);
    target.mTvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_deliveryDate, "field 'mTvDeliveryDate'", TextView.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSkuFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProWeight = null;
    target.mTvOrigin = null;
    target.mTvProItem = null;
    target.mTvProSize = null;
    target.mTvProUnit = null;
    target.mTvMarketPrice = null;
    target.mTvShopPrice = null;
    target.mTvDeliveryDate = null;
    target.mRvView = null;
  }
}
