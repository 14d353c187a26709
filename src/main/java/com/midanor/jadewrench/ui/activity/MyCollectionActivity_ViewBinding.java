/*
 * Connects MyCollectionActivity to its views. The constructor finds the title bar, the title check
 * box, the list and the refresh layout, and stores them in the activity's fields. It also puts
 * debounced click listeners on tv_title and iv_left, and both listeners forward to the activity's
 * onClick. The two clicked views are kept in fields so that unbind can detach their listeners
 * later. unbind may run only once, and only after the constructor has run.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Kept only so unbind can remove the tv_title listener; view7f090415 does the same for iv_left.
   */
  private View view7f090713;

  private View view7f090415;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups throw.
   */
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'root'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, so the view is fetched untyped
    // first and cast to CheckBox afterwards.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", CheckBox.class);
    view7f090713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTflView = Utils.findRequiredViewAsType(source, R.id.tfl_view, "field 'mTflView'", TwinklingRefreshLayout.class);
    // iv_left is required only for its click; no activity field receives it.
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
    MyCollectionActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mTflView = null;

    view7f090713.setOnClickListener(null);
    view7f090713 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
  }
}
