/*
 * Binds ProductCommentActivity's two fields in its constructor and nulls them in unbind; no click
 * handlers are set. The one-argument constructor searches the window's decor view, so the content
 * view must be set before binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * Binds ProductCommentActivity's refresh layout and list by id.
 */
public class ProductCommentActivity_ViewBinding implements Unbinder {
  private ProductCommentActivity target;

  public ProductCommentActivity_ViewBinding(ProductCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductCommentActivity_ViewBinding(ProductCommentActivity target, View source) {
    this.target = target;

    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view_productComment, "field 'mTrlView'", TwinklingRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_productComment, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCommentActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrlView = null;
    target.mRvList = null;
  }
}
