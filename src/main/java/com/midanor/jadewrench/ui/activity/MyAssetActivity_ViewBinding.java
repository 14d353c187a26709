/*
 * Binds MyAssetActivity's five text views by id and sends taps on the back arrow and four tile
 * layouts to its single onClick method. The constructor performs all lookups and listener setup
 * under a root view. It stores each clickable view so that unbind can later remove the listeners
 * and null the activity's fields. Lookups throw if an id is missing from the inflated layout. The
 * binding is meant to be unbound once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MyAssetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind. A null value marks the binding as already released.
   */
  private MyAssetActivity target;

  /**
   * References to the five clickable views exist only so unbind can detach their listeners.
   */
  private View ivLeftView;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  public MyAssetActivity_ViewBinding(MyAssetActivity target) {
    // The decor view is the search root, so the layout must already be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetActivity_ViewBinding(final MyAssetActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvPullBalance = Utils.findRequiredViewAsType(source, R.id.tv_pull_balance, "field 'mTvPullBalance'", TextView.class);
    target.mTvCornBalance = Utils.findRequiredViewAsType(source, R.id.tv_corn_balance, "field 'mTvCornBalance'", TextView.class);
    target.mTvCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_card_balance, "field 'mTvCardBalance'", TextView.class);
    // The back arrow has no field in the activity and is fetched only to receive the click
    // listener. The quoted text appears only in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All four tiles share the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onClick'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssetActivity target = this.target;
    // Guards against a second call, which would otherwise fail on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBalance = null;
    target.mTvPullBalance = null;
    target.mTvCornBalance = null;
    target.mTvCardBalance = null;

    // Removing the listeners breaks the link from each view back to the activity held by the
    // anonymous listener.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
  }
}
