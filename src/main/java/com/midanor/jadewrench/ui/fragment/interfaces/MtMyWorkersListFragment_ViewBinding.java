/*
 * Binds MtMyWorkersListFragment's RecyclerView and refresh-layout fields to views found in its
 * inflated layout, and clears them when unbound.
 */
package com.midanor.jadewrench.ui.fragment.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyWorkersListFragment_ViewBinding implements Unbinder {
  private MtMyWorkersListFragment target;

  public MtMyWorkersListFragment_ViewBinding(MtMyWorkersListFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another class, naming the field in the
    // message.
    target.mRvListTender = Utils.findRequiredViewAsType(source, R.id.rv_list_tender, "field 'mRvListTender'", RecyclerView.class);
    target.mMrlViewTender = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender, "field 'mMrlViewTender'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtMyWorkersListFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListTender = null;
    target.mMrlViewTender = null;
  }
}
