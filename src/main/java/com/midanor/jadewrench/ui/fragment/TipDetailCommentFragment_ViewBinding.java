/*
 * Binds TipDetailCommentFragment's comment list and refresh layout from its root view and clears
 * them on unbind. The two header text views are not handled here; the fragment looks them up
 * itself from the inflated header.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class TipDetailCommentFragment_ViewBinding implements Unbinder {
  private TipDetailCommentFragment target;

  public TipDetailCommentFragment_ViewBinding(TipDetailCommentFragment target, View source) {
    this.target = target;

    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TipDetailCommentFragment target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComment = null;
    target.mTrlView = null;
  }
}
