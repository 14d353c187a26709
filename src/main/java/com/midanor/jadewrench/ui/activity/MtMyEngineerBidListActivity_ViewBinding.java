/*
 * Binds MtMyEngineerBidListActivity's RecyclerView and TwinklingRefreshLayout fields to views
 * found by id under a source view, and nulls them again on unbind.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyEngineerBidListActivity_ViewBinding implements Unbinder {
  private MtMyEngineerBidListActivity target;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  public MtMyEngineerBidListActivity_ViewBinding(MtMyEngineerBidListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMyEngineerBidListActivity_ViewBinding(MtMyEngineerBidListActivity target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type, so layout and
    // field types must match.
    target.mRvListEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_list_engineer_bid, "field 'mRvListEngineerBid'", RecyclerView.class);
    target.mMrlViewEngineerBid = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineer_bid, "field 'mMrlViewEngineerBid'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtMyEngineerBidListActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListEngineerBid = null;
    target.mMrlViewEngineerBid = null;
  }
}
