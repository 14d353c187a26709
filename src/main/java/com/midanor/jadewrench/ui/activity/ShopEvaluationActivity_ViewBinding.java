/*
 * Attaches ShopEvaluationActivity's title, list and refresh layout to their views and sends taps
 * on the back icon to its onClick(). unbind drops those references so the activity no longer holds
 * the views.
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

public class ShopEvaluationActivity_ViewBinding implements Unbinder {
  private ShopEvaluationActivity target;

  private View ivLeftView;

  public ShopEvaluationActivity_ViewBinding(ShopEvaluationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShopEvaluationActivity_ViewBinding(final ShopEvaluationActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_shopEvaluation, "field 'mRvList'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
    View view;
    // Kept in a field so unbind can remove its listener; the debouncing listener ignores repeat
    // taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopEvaluationActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mTrlView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
