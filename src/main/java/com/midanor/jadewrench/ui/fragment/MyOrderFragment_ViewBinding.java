/*
 * Looks up MyOrderFragment's refresh layout and order RecyclerView under the given root view and
 * stores them in the fragment's fields. unbind() nulls both fields and throws if it is called a
 * second time.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * Binds MyOrderFragment's refresh layout and order list by id.
 */
public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // class.
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view_myOrder, "field 'mTrlView'", TwinklingRefreshLayout.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view_myOrder, "field 'mRvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrlView = null;
    target.mRvView = null;
  }
}
