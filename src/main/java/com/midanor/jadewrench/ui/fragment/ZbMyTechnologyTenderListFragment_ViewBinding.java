/*
 * Finds the tender list and its refresh layout by id in the given root view and assigns them to
 * the fragment's fields. unbind nulls both fields and forgets the fragment, so calling it twice
 * throws.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyTechnologyTenderListFragment_ViewBinding implements Unbinder {
  private ZbMyTechnologyTenderListFragment target;

  public ZbMyTechnologyTenderListFragment_ViewBinding(ZbMyTechnologyTenderListFragment target,
      View source) {
    this.target = target;

    target.mRvListTender = Utils.findRequiredViewAsType(source, R.id.rv_list_tender, "field 'mRvListTender'", RecyclerView.class);
    target.mMrlViewTender = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender, "field 'mMrlViewTender'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZbMyTechnologyTenderListFragment target = this.target;
    // A null target means bindings were already cleared, and a repeat unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListTender = null;
    target.mMrlViewTender = null;
  }
}
