/*
 * Connects NewsListActivity's list and refresh-layout fields and the clear button's click to their
 * views, and releases them. The one-argument constructor searches the window's decor view. Each id
 * must be present and of the stated type. Unbinding clears both fields, detaches the clear
 * button's listener and clears the target, so a second unbind throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View clearButton;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    target.mRvListNews = Utils.findRequiredViewAsType(source, R.id.rv_list_news, "field 'mRvListNews'", RecyclerView.class);
    target.mMrlViewNews = Utils.findRequiredViewAsType(source, R.id.mrl_view_news, "field 'mMrlViewNews'", TwinklingRefreshLayout.class);
    View view;
    // The clear button is looked up only to attach the click; it is kept in clearButton so unbind
    // can remove that listener again.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    clearButton = view;
    // The debouncing listener drops repeat taps that arrive before the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListNews = null;
    target.mMrlViewNews = null;

    clearButton.setOnClickListener(null);
    clearButton = null;
  }
}
