/*
 * Looks up the web view and the back image under the source view and assigns them to
 * UserGuideActivity's fields, then clears them again in unbind. No listeners are attached here,
 * because the activity wires its own click handling in initEvent.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.ProgressWebView;

public class UserGuideActivity_ViewBinding implements Unbinder {
  private UserGuideActivity target;

  public UserGuideActivity_ViewBinding(UserGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserGuideActivity_ViewBinding(UserGuideActivity target, View source) {
    this.target = target;

    target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", ProgressWebView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserGuideActivity target = this.target;
    // Only one unbind is allowed, and a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvView = null;
    target.mIvLeft = null;
  }
}
