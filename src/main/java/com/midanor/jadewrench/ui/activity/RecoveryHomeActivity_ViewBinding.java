/*
 * Binds RecoveryHomeActivity's two view fields by looking up fl_content and bb_view under a root
 * view, failing if either is missing or of the wrong type, and clears them again on unbind.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.roughike.bottombar.BottomBar;

public class RecoveryHomeActivity_ViewBinding implements Unbinder {
  private RecoveryHomeActivity target;

  public RecoveryHomeActivity_ViewBinding(RecoveryHomeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryHomeActivity_ViewBinding(RecoveryHomeActivity target, View source) {
    this.target = target;

    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mBbView = Utils.findRequiredViewAsType(source, R.id.bb_view, "field 'mBbView'", BottomBar.class);
  }

  @Override
  public void unbind() {
    RecoveryHomeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContent = null;
    target.mBbView = null;
  }
}
