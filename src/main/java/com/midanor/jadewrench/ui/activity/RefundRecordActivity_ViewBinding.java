/*
 * Connects RefundRecordActivity's mRvList to the view with id rv_list_refundRecord, and sets it
 * back to null on unbind. One binding can be unbound only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds RefundRecordActivity's list by id.
 */
public class RefundRecordActivity_ViewBinding implements Unbinder {
  private RefundRecordActivity target;

  public RefundRecordActivity_ViewBinding(RefundRecordActivity target) {
    // With no root view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RefundRecordActivity_ViewBinding(RefundRecordActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_refundRecord, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundRecordActivity target = this.target;
    // The first unbind clears target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
