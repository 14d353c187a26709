/*
 * Binds ChooseOpenBankActivity's title text view and list view from a root view by id, failing
 * with an error naming the field if either is missing or of the wrong type. No click listeners are
 * set, so unbind only clears the two fields and throws if called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ChooseOpenBankActivity_ViewBinding implements Unbinder {
  private ChooseOpenBankActivity target;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public ChooseOpenBankActivity_ViewBinding(ChooseOpenBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseOpenBankActivity_ViewBinding(ChooseOpenBankActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_location, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseOpenBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
  }
}
