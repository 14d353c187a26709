/*
 * Connects a BalanceDetailActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it into the activity's fields, and routes clicks on the title and the
 * left icon to the activity's onClick. unbind reverses all of it. The two view fields keep the
 * clickable views so their listeners can be removed later. unbind may run once per binding,
 * because a second call finds target null and throws.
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

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  private View tvTitleView;

  private View ivLeftView;

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", CheckBox.class);
    tvTitleView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'root'", RelativeLayout.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above instead of clearing the fields
    // a second time.
    this.target = null;

    target.mTvTitle = null;
    target.mRvView = null;
    target.root = null;
    target.mTrlView = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
