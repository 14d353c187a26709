/*
 * Connects HomeForumFragment's bound fields and click handler to the views under a root view. The
 * constructor looks up the title, search icon, list and refresh layout by id, and both header
 * icons get listeners that forward to onClick. unbind clears the fields and listeners and can run
 * only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class HomeForumFragment_ViewBinding implements Unbinder {
  private HomeForumFragment target;

  private View viewIvRight;

  private View viewIvLeft;

  public HomeForumFragment_ViewBinding(final HomeForumFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The right icon is both a bound field and a click target, so it is looked up once, cast to
    // ImageView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'mTfl'", TwinklingRefreshLayout.class);
    // The left icon has no field; it is kept only so unbind can remove its listener, which
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeForumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRv = null;
    target.mTfl = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
