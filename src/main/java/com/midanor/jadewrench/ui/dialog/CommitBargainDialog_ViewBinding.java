/*
 * Connects CommitBargainDialog to its layout. The constructor looks up both text fields as
 * required views and sends taps on cancel and commit to onViewClicked through debounced listeners.
 * unbind may run only once; it nulls the fields and detaches both listeners, keeping the two
 * button views only for that step.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class CommitBargainDialog_ViewBinding implements Unbinder {
  private CommitBargainDialog target;

  private View cancelView;

  private View commitView;

  @UiThread
  public CommitBargainDialog_ViewBinding(CommitBargainDialog target, View source) {
    this.target = target;

    // A required lookup fails at bind time, naming the field in its message, when the id is absent
    // or of the wrong type.
    target.mEditBargain1 = Utils.findRequiredViewAsType(source, R.id.edit_bargain1, "field 'mEditBargain1'", EditText.class);
    target.mEditBargain2 = Utils.findRequiredViewAsType(source, R.id.edit_bargain2, "field 'mEditBargain2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitBargainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws at the check above.
    this.target = null;

    target.mEditBargain1 = null;
    target.mEditBargain2 = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
