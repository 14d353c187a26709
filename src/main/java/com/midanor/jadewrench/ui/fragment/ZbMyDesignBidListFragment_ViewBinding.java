/*
 * Connects ZbMyDesignBidListFragment's list and refresh layout: the constructor looks up both
 * views in source by id as their required types and stores them in the fragment's fields. unbind
 * clears both fields and drops the fragment reference.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyDesignBidListFragment_ViewBinding implements Unbinder {
  private ZbMyDesignBidListFragment target;

  public ZbMyDesignBidListFragment_ViewBinding(ZbMyDesignBidListFragment target, View source) {
    this.target = target;

    target.mRvListEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_list_engineer_bid, "field 'mRvListEngineerBid'", RecyclerView.class);
    target.mMrlViewEngineerBid = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineer_bid, "field 'mMrlViewEngineerBid'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZbMyDesignBidListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListEngineerBid = null;
    target.mMrlViewEngineerBid = null;
  }
}
