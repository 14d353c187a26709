/*
 * Connects the three @BindView fields of PopularizeActivity to their views by id, and clears them
 * again. The one-argument constructor searches the activity's decor view. The two-argument one
 * searches the given view, and Utils.findRequiredViewAsType throws if a view is missing or of the
 * wrong type.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class PopularizeActivity_ViewBinding implements Unbinder {
  private PopularizeActivity target;

  public PopularizeActivity_ViewBinding(PopularizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopularizeActivity_ViewBinding(PopularizeActivity target, View source) {
    this.target = target;

    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.tkl_popularize, "field 'mTrlView'", TwinklingRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_popularize, "field 'mRvList'", RecyclerView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopularizeActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrlView = null;
    target.mRvList = null;
    target.mIvRight = null;
  }
}
