/*
 * Looks up the list and refresh layout by id in the given root view and stores them in the
 * fragment's fields. unbind clears those fields and drops the fragment reference, so a second
 * unbind throws.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyTechnologyBidListFragment_ViewBinding implements Unbinder {
  private ZbMyTechnologyBidListFragment target;

  public ZbMyTechnologyBidListFragment_ViewBinding(ZbMyTechnologyBidListFragment target,
      View source) {
    this.target = target;

    target.mRvListEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_list_engineer_bid, "field 'mRvListEngineerBid'", RecyclerView.class);
    target.mMrlViewEngineerBid = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineer_bid, "field 'mMrlViewEngineerBid'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZbMyTechnologyBidListFragment target = this.target;
    // A cleared target means unbind already ran, and a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListEngineerBid = null;
    target.mMrlViewEngineerBid = null;
  }
}
