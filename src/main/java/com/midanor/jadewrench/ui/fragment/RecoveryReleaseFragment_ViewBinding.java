/*
 * Binds RecoveryReleaseFragment's title, its tab layout and its NoScrollViewPager into target
 * fields, and sends back-icon clicks to a no-argument onViewClicked. unbind nulls those fields,
 * detaches the listener, and throws if it is called twice.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollViewPager;

public class RecoveryReleaseFragment_ViewBinding implements Unbinder {
  private RecoveryReleaseFragment target;

  private View ivLeftView;

  public RecoveryReleaseFragment_ViewBinding(final RecoveryReleaseFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayoutScrap = Utils.findRequiredViewAsType(source, R.id.tabLayout_scrap, "field 'mTabLayoutScrap'", TabLayout.class);
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.mViewPageScrap = Utils.findRequiredViewAsType(source, R.id.viewPage_scrap, "field 'mViewPageScrap'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other fragments, this handler takes no view, since only one view is bound to
        // it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayoutScrap = null;
    target.mViewPageScrap = null;

    // The back icon is reachable only through this reference, so its listener must be removed
    // here.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
