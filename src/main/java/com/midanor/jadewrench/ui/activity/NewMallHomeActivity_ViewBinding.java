/*
 * Puts the frame_home view of NewMallHomeActivity's layout into its mFrameLayout field, searching
 * the window's decor view when only the activity is given. The field is cleared in unbind.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds NewMallHomeActivity's frame that holds the stacked WebViews.
 */
public class NewMallHomeActivity_ViewBinding implements Unbinder {
  private NewMallHomeActivity target;

  public NewMallHomeActivity_ViewBinding(NewMallHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMallHomeActivity_ViewBinding(NewMallHomeActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_home, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewMallHomeActivity target = this.target;
    // target is nulled first, so calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
