/*
 * Finds the WebView with id wv in the activity's layout and stores it in ForumAdvActivity.webView.
 * unbind clears it again and throws if called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ForumAdvActivity_ViewBinding implements Unbinder {
  private ForumAdvActivity target;

  public ForumAdvActivity_ViewBinding(ForumAdvActivity target) {
    // Searches for the view from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForumAdvActivity_ViewBinding(ForumAdvActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ForumAdvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
