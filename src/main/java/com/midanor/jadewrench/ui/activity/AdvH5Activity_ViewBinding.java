/*
 * Binds the title text, back arrow and ProgressWebView from the layout into an AdvH5Activity's
 * fields. No listeners are attached here, because the activity installs its own back handler in
 * initEvent. unbind nulls the three fields and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.ProgressWebView;

public class AdvH5Activity_ViewBinding implements Unbinder {
  private AdvH5Activity target;

  /**
   * Views are looked up in the window's decor view, so the content view must already be set.
   */
  public AdvH5Activity_ViewBinding(AdvH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvH5Activity_ViewBinding(AdvH5Activity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    AdvH5Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mWvView = null;
  }
}
