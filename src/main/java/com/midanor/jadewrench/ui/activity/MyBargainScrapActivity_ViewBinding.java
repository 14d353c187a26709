/*
 * Binds MyBargainScrapActivity's two filter headers, the right-hand text view and the record list
 * by id. Taps on the two headers and the back arrow go to the activity's onViewClicked method. The
 * constructor does all the lookups and listener setup. Each clickable view is remembered, so
 * unbind can detach its listener before nulling the activity's fields.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MyBargainScrapActivity_ViewBinding implements Unbinder {
  private MyBargainScrapActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, as with the two fields below.
   */
  private View rlBargainTimeView;

  private View rlBargainStyleView;

  private View ivLeftView;

  public MyBargainScrapActivity_ViewBinding(MyBargainScrapActivity target) {
    // Searches from the window's decor view, which requires the activity's layout to be inflated
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MyBargainScrapActivity_ViewBinding(final MyBargainScrapActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast and the listener, and both use the same View instance.
    view = Utils.findRequiredView(source, R.id.rl_bargain_time, "field 'mRlBargainTime' and method 'onViewClicked'");
    target.mRlBargainTime = Utils.castView(view, R.id.rl_bargain_time, "field 'mRlBargainTime'", RelativeLayout.class);
    rlBargainTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bargain_style, "field 'mRlBargainStyle' and method 'onViewClicked'");
    target.mRlBargainStyle = Utils.castView(view, R.id.rl_bargain_style, "field 'mRlBargainStyle'", RelativeLayout.class);
    rlBargainStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIvRight is bound as a field only and gets no click listener from this binding.
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", TextView.class);
    target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
    // The back arrow has no activity field and is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyBargainScrapActivity target = this.target;
    // Rejects a second unbind, since the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBargainTime = null;
    target.mRlBargainStyle = null;
    target.mIvRight = null;
    target.mRvListEngineering = null;

    // Detaching the listeners drops the views' references to the activity held inside each
    // anonymous listener.
    rlBargainTimeView.setOnClickListener(null);
    rlBargainTimeView = null;
    rlBargainStyleView.setOnClickListener(null);
    rlBargainStyleView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
