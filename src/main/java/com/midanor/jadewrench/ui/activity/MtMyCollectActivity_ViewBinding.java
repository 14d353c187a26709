/*
 * Binds the six views of the saved-items screen to the activity's fields, and routes clicks on the
 * search icon and the cancel text to onViewClicked. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. Each required lookup fails with the
 * quoted description when an id is missing or has the wrong type. The two clickable views are kept
 * so unbind can detach their listeners, and unbind may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;

public class MtMyCollectActivity_ViewBinding implements Unbinder {
  private MtMyCollectActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View imgCollectSearchView;

  private View txtCollectSearchCancelView;

  public MtMyCollectActivity_ViewBinding(MtMyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMyCollectActivity_ViewBinding(final MtMyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.mRvResumeInvite = Utils.findRequiredViewAsType(source, R.id.rv_resume_invite, "field 'mRvResumeInvite'", RecyclerView.class);
    target.mMrlResumeInvite = Utils.findRequiredViewAsType(source, R.id.mrl_resume_invite, "field 'mMrlResumeInvite'", TwinklingRefreshLayout.class);
    target.mTlViewCollect = Utils.findRequiredViewAsType(source, R.id.tl_view_collect, "field 'mTlViewCollect'", TabLayout.class);
    target.mLlCollectType = Utils.findRequiredViewAsType(source, R.id.ll_collect_type, "field 'mLlCollectType'", LinearLayout.class);
    target.mEditCollectSearch = Utils.findRequiredViewAsType(source, R.id.edit_collect_search, "field 'mEditCollectSearch'", IconCenterEditText.class);
    target.mLlCollectSearch = Utils.findRequiredViewAsType(source, R.id.ll_collect_search, "field 'mLlCollectSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_collect_search, "method 'onViewClicked'");
    imgCollectSearchView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_collect_search_cancel, "method 'onViewClicked'");
    txtCollectSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MtMyCollectActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvResumeInvite = null;
    target.mMrlResumeInvite = null;
    target.mTlViewCollect = null;
    target.mLlCollectType = null;
    target.mEditCollectSearch = null;
    target.mLlCollectSearch = null;

    // Detach the listeners, which hold a reference to the activity, before dropping the view
    // references.
    imgCollectSearchView.setOnClickListener(null);
    imgCollectSearchView = null;
    txtCollectSearchCancelView.setOnClickListener(null);
    txtCollectSearchCancelView = null;
  }
}
