/*
 * Connects the list fragment's RecyclerView and refresh layout fields to views found by id in the
 * given root view, and clears them again in unbind.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyTalentRecruitListFragment_ViewBinding implements Unbinder {
  private MtMyTalentRecruitListFragment target;

  public MtMyTalentRecruitListFragment_ViewBinding(MtMyTalentRecruitListFragment target,
      View source) {
    this.target = target;

    target.mRvTalentRecruit = Utils.findRequiredViewAsType(source, R.id.rv_talent_recruit, "field 'mRvTalentRecruit'", RecyclerView.class);
    target.mMrlTalentRecruit = Utils.findRequiredViewAsType(source, R.id.mrl_talent_recruit, "field 'mMrlTalentRecruit'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtMyTalentRecruitListFragment target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTalentRecruit = null;
    target.mMrlTalentRecruit = null;
  }
}
