/*
 * ButterKnife binding whose constructor finds the list and refresh layout by id in the inflated
 * view and stores them in the fragment's two annotated fields. findRequiredViewAsType fails if
 * either id is missing, and unbind clears both fields.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyResumeListFragment_ViewBinding implements Unbinder {
  private MtMyResumeListFragment target;

  public MtMyResumeListFragment_ViewBinding(MtMyResumeListFragment target, View source) {
    this.target = target;

    target.mRvListTender = Utils.findRequiredViewAsType(source, R.id.rv_list_tender, "field 'mRvListTender'", RecyclerView.class);
    target.mMrlViewTender = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender, "field 'mMrlViewTender'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MtMyResumeListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListTender = null;
    target.mMrlViewTender = null;
  }
}
