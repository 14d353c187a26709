/*
 * Connects AftermarketFragment's mRvView to the RecyclerView with id rv_view_aftermarket inside
 * the given source view, and clears it again on unbind.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AftermarketFragment_ViewBinding implements Unbinder {
  private AftermarketFragment target;

  public AftermarketFragment_ViewBinding(AftermarketFragment target, View source) {
    this.target = target;

    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view_aftermarket, "field 'mRvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AftermarketFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;
  }
}
