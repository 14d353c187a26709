/*
 * Connects the fragment's two @BindView fields to views in its inflated layout and clears them on
 * unbind. The constructor looks each view up by id in source and casts it to the field's type,
 * failing if either view is absent.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyMaterialBidListFragment_ViewBinding implements Unbinder {
  private ZbMyMaterialBidListFragment target;

  public ZbMyMaterialBidListFragment_ViewBinding(ZbMyMaterialBidListFragment target,
      View source) {
    this.target = target;

    target.mRvListEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_list_engineer_bid, "field 'mRvListEngineerBid'", RecyclerView.class);
    target.mMrlViewEngineerBid = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineer_bid, "field 'mMrlViewEngineerBid'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZbMyMaterialBidListFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled, and after
    // unbind both view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListEngineerBid = null;
    target.mMrlViewEngineerBid = null;
  }
}
