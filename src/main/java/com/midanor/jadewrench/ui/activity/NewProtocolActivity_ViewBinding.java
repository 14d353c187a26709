/*
 * Looks up the WebView with id wv_view under the source view and stores it in
 * NewProtocolActivity's mWvView. unbind nulls that field and throws if called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NewProtocolActivity_ViewBinding implements Unbinder {
  private NewProtocolActivity target;

  public NewProtocolActivity_ViewBinding(NewProtocolActivity target) {
    // Uses the window decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewProtocolActivity_ViewBinding(NewProtocolActivity target, View source) {
    this.target = target;

    // Fails at once if wv_view is missing or is not a WebView.
    target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", WebView.class);
  }

  @Override
  public void unbind() {
    NewProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvView = null;
  }
}
