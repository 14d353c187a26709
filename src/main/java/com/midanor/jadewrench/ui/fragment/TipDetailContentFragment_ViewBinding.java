/*
 * Binds TipDetailContentFragment's image grid and WebView from the inflated root and clears both
 * on unbind. This is the Unbinder the fragment stores in onCreateView and calls from
 * onDestroyView.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class TipDetailContentFragment_ViewBinding implements Unbinder {
  private TipDetailContentFragment target;

  public TipDetailContentFragment_ViewBinding(TipDetailContentFragment target, View source) {
    this.target = target;

    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mWvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'mWvView'", WebView.class);
  }

  @Override
  public void unbind() {
    TipDetailContentFragment target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvImage = null;
    target.mWvView = null;
  }
}
