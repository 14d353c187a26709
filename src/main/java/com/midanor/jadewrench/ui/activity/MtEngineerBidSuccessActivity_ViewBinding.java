/*
 * Binds MtEngineerBidSuccessActivity's list and refresh-layout fields to views in its layout and
 * clears them on unbind. A lookup throws if either id is missing or its view has the wrong type. A
 * second unbind throws IllegalStateException because the first one sets target to null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtEngineerBidSuccessActivity_ViewBinding implements Unbinder {
  private MtEngineerBidSuccessActivity target;

  /**
   * Uses the window's decor view, so the activity's content view must be set first.
   */
  public MtEngineerBidSuccessActivity_ViewBinding(MtEngineerBidSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtEngineerBidSuccessActivity_ViewBinding(MtEngineerBidSuccessActivity target, View source) {
    this.target = target;

    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtEngineerBidSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListEngineering = null;
    target.mMrlViewEngineering = null;
  }
}
