/*
 * Binds TechnicalForumActivity's content frame and tab indicator from the layout and clears both
 * on unbind; no click listeners are attached here. Lookups throw if an id is missing or the view
 * has another type.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public class TechnicalForumActivity_ViewBinding implements Unbinder {
  private TechnicalForumActivity target;

  public TechnicalForumActivity_ViewBinding(TechnicalForumActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TechnicalForumActivity_ViewBinding(TechnicalForumActivity target, View source) {
    this.target = target;

    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mBnvViewForum = Utils.findRequiredViewAsType(source, R.id.bnv_view_forum, "field 'mBnvViewForum'", AlphaTabsIndicator.class);
  }

  @Override
  public void unbind() {
    TechnicalForumActivity target = this.target;
    // target is nulled right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContent = null;
    target.mBnvViewForum = null;
  }
}
