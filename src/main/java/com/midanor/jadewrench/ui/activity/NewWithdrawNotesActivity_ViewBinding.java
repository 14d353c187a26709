/*
 * Connects NewWithdrawNotesActivity's list and refresh-layout fields to their views and releases
 * them. The one-argument constructor looks the views up from the window's decor view, and each id
 * must resolve to a view of the stated type. unbind clears the fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class NewWithdrawNotesActivity_ViewBinding implements Unbinder {
  private NewWithdrawNotesActivity target;

  public NewWithdrawNotesActivity_ViewBinding(NewWithdrawNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWithdrawNotesActivity_ViewBinding(NewWithdrawNotesActivity target, View source) {
    this.target = target;

    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", RecyclerView.class);
    target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'mTrlView'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewWithdrawNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;
    target.mTrlView = null;
  }
}
