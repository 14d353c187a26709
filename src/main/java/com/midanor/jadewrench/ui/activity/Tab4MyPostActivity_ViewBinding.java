/*
 * Connects Tab4MyPostActivity's views and click handlers by resource id and disconnects them
 * again. The constructor looks up the four required views under a source view (the window's decor
 * view by default), keeps the two clickable views, and routes their clicks through
 * DebouncingOnClickListener to target.onClick. unbind nulls the activity's fields, removes both
 * listeners and can run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class Tab4MyPostActivity_ViewBinding implements Unbinder {
  private Tab4MyPostActivity target;

  /**
   * The iv_right view, kept so unbind can remove its click listener.
   */
  private View view7f090429;

  /**
   * The iv_left view, kept for the same reason.
   */
  private View view7f090415;

  public Tab4MyPostActivity_ViewBinding(Tab4MyPostActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Tab4MyPostActivity_ViewBinding(final Tab4MyPostActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_myPost, "field 'mRvList'", RecyclerView.class);
    target.mMrlView = Utils.findRequiredViewAsType(source, R.id.mrl_view, "field 'mMrlView'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab4MyPostActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRvList = null;
    target.mMrlView = null;

    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
  }
}
