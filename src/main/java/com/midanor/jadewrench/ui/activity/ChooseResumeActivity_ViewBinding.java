/*
 * Binds ChooseResumeActivity's views from a root view: the list, refresh layout, title and
 * right-hand text go into the activity's fields, and clicks on the right-hand text, the back view
 * and the send button all go to the activity's single onClick. The three clickable views are also
 * kept in this object's fields so unbind can remove their listeners. Bind once and unbind once; a
 * second unbind throws because target is already null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ChooseResumeActivity_ViewBinding implements Unbinder {
  private ChooseResumeActivity target;

  private View view7f090913;

  private View view7f090415;

  private View view7f0900f4;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public ChooseResumeActivity_ViewBinding(ChooseResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseResumeActivity_ViewBinding(final ChooseResumeActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_chooseResume, "field 'mRvList'", RecyclerView.class);
    target.mMrlView = Utils.findRequiredViewAsType(source, R.id.trl_view_chooseResume, "field 'mMrlView'", TwinklingRefreshLayout.class);
    target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
    // The right-hand text is both stored in a field and given a listener, so its lookup covers
    // both and castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view7f090913 = view;
    // The debouncing listener filters rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back and send have no field in the activity and are looked up only to attach clicks.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_chooseResume, "method 'onClick'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseResumeActivity target = this.target;
    // Stops a second unbind, since target is cleared just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mMrlView = null;
    target.mTvTitleRelease = null;
    target.mTvRight = null;

    // Clearing each listener drops the views' references to the activity once unbinding is done.
    view7f090913.setOnClickListener(null);
    view7f090913 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
