/*
 * ButterKnife binding for the invitation fragment. The constructor looks up the RecyclerView and
 * TwinklingRefreshLayout by id in the source view and assigns them to the fragment, and unbind
 * nulls both fields again.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyTalentInviteFragment_ViewBinding implements Unbinder {
  private MtMyTalentInviteFragment target;

  public MtMyTalentInviteFragment_ViewBinding(MtMyTalentInviteFragment target, View source) {
    this.target = target;

    target.mRvTalentInvite = Utils.findRequiredViewAsType(source, R.id.rv_talent_invite, "field 'mRvTalentInvite'", RecyclerView.class);
    target.mMrlTalentInvite = Utils.findRequiredViewAsType(source, R.id.mrl_talent_invite, "field 'mMrlTalentInvite'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtMyTalentInviteFragment target = this.target;
    // Because target is nulled on the first unbind, any second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTalentInvite = null;
    target.mMrlTalentInvite = null;
  }
}
