/*
 * Binds ProtocolActivity's WebView field to the view with id wv_view under a root, and throws in
 * the constructor if that view is missing. There are no click bindings, so no listener views are
 * kept; unbind clears the field and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", WebView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvView = null;
  }
}
