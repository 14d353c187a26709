/*
 * Connects NewsDetailActivity's WebView field and its share-button click to the views, and
 * releases both. The share view is kept in a field so that unbind can detach its listener. After
 * unbind the target is cleared, and calling unbind again throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View ivShareView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one is handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvView = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
