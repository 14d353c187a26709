/*
 * Binds ReleaseScarpActivity's five annotated view fields from its layout and sends clicks on the
 * back arrow to the activity's no-argument onClick; unbind reverses this. The one-argument
 * constructor binds against the activity's decor view. The binding holds the activity until
 * unbind, which throws on a second call.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.MyViewPager;

public class ReleaseScarpActivity_ViewBinding implements Unbinder {
  private ReleaseScarpActivity target;

  private View mIvLeftView;

  public ReleaseScarpActivity_ViewBinding(ReleaseScarpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseScarpActivity_ViewBinding(final ReleaseScarpActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPageScrap = Utils.findRequiredViewAsType(source, R.id.viewpage_scrap, "field 'mViewPageScrap'", MyViewPager.class);
    target.mTablayoutScrap = Utils.findRequiredViewAsType(source, R.id.tablayout_scrap, "field 'mTablayoutScrap'", TabLayout.class);
    // The back arrow is both a field and a click target, so it is found once, cast for the field
    // and also stored in mIvLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseScarpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPageScrap = null;
    target.mTablayoutScrap = null;
    target.mIvLeft = null;
    target.mTvTitleRelease = null;
    target.mTvRight = null;

    // Detaching the listener drops the anonymous class's captured target, so the view tree no
    // longer references the activity.
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
  }
}
