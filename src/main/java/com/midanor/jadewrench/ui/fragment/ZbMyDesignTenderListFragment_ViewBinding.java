/*
 * Connects ZbMyDesignTenderListFragment's list and refresh layout: the constructor finds both
 * required views in source by id and type and stores them in the fragment's fields. unbind sets
 * both fields and the stored fragment to null.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyDesignTenderListFragment_ViewBinding implements Unbinder {
  private ZbMyDesignTenderListFragment target;

  public ZbMyDesignTenderListFragment_ViewBinding(ZbMyDesignTenderListFragment target,
      View source) {
    this.target = target;

    target.mRvListTender = Utils.findRequiredViewAsType(source, R.id.rv_list_tender, "field 'mRvListTender'", RecyclerView.class);
    target.mMrlViewTender = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender, "field 'mMrlViewTender'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZbMyDesignTenderListFragment target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListTender = null;
    target.mMrlViewTender = null;
  }
}
