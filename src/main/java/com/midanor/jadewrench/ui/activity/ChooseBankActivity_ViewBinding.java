/*
 * Binds ChooseBankActivity's views from a root view: it looks up each required view by id, stores
 * the right-hand text, title text and swipe-menu list into the activity's fields, and sends clicks
 * on three views to the activity's onViewClicked. The clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. Bind once, then unbind once; a second
 * unbind throws because target is already null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ChooseBankActivity_ViewBinding implements Unbinder {
  private ChooseBankActivity target;

  private View view7f090913;

  private View view7f090415;

  private View view7f0900d6;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ChooseBankActivity_ViewBinding(ChooseBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBankActivity_ViewBinding(final ChooseBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view7f090913 = view;
    // The debouncing listener filters rapid repeated taps, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", SwipeMenuRecyclerView.class);
    // The back and other-bank views have no field in the activity and are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_otherBank, "method 'onViewClicked'");
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBankActivity target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mTvTitleRelease = null;
    target.mRvView = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    view7f090913.setOnClickListener(null);
    view7f090913 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
