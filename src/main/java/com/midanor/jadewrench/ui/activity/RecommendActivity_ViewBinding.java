/*
 * Binds RecommendActivity's list and pull-to-refresh fields by view id and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view. unbind may run only
 * once, because a second call finds target already cleared and throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the tree or the view has another
    // type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_recommend, "field 'mRvList'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_recommend, "field 'mTrlView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTrlView = null;
  }
}
