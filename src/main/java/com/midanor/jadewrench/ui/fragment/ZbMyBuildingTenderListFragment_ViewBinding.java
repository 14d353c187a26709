/*
 * Connects the tender fragment's list and refresh-layout fields to views in the inflated root. The
 * constructor fails if either id is missing or has the wrong type. unbind nulls both fields and
 * throws if called after bindings are already cleared.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyBuildingTenderListFragment_ViewBinding implements Unbinder {
  private ZbMyBuildingTenderListFragment target;

  public ZbMyBuildingTenderListFragment_ViewBinding(ZbMyBuildingTenderListFragment target,
      View source) {
    this.target = target;

    target.mRvListTender = Utils.findRequiredViewAsType(source, R.id.rv_list_tender, "field 'mRvListTender'", RecyclerView.class);
    target.mMrlViewTender = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender, "field 'mMrlViewTender'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZbMyBuildingTenderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListTender = null;
    target.mMrlViewTender = null;
  }
}
