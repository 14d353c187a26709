/*
 * Connects the fragment's list and refresh-layout fields to views in the inflated root and clears
 * them again. The constructor looks up each id and fails if a view is missing or has the wrong
 * type. unbind nulls both fields and refuses a second call.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyBuildingBidListFragment_ViewBinding implements Unbinder {
  private ZbMyBuildingBidListFragment target;

  public ZbMyBuildingBidListFragment_ViewBinding(ZbMyBuildingBidListFragment target, View source) {
    this.target = target;

    target.mRvListEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_list_engineer_bid, "field 'mRvListEngineerBid'", RecyclerView.class);
    target.mMrlViewEngineerBid = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineer_bid, "field 'mMrlViewEngineerBid'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZbMyBuildingBidListFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListEngineerBid = null;
    target.mMrlViewEngineerBid = null;
  }
}
