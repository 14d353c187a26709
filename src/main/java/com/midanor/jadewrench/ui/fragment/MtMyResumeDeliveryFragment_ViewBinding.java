/*
 * Finds the RecyclerView and refresh layout for an MtMyResumeDeliveryFragment and assigns them to
 * its fields. A missing id or a wrong view type throws. unbind nulls them again.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyResumeDeliveryFragment_ViewBinding implements Unbinder {
  private MtMyResumeDeliveryFragment target;

  public MtMyResumeDeliveryFragment_ViewBinding(MtMyResumeDeliveryFragment target, View source) {
    this.target = target;

    target.mRvResumeInvite = Utils.findRequiredViewAsType(source, R.id.rv_resume_invite, "field 'mRvResumeInvite'", RecyclerView.class);
    target.mMrlResumeInvite = Utils.findRequiredViewAsType(source, R.id.mrl_resume_invite, "field 'mMrlResumeInvite'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtMyResumeDeliveryFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvResumeInvite = null;
    target.mMrlResumeInvite = null;
  }
}
