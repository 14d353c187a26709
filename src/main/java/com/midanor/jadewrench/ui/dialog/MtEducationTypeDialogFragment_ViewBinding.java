/*
 * Wires the title, cancel and list views of MtEducationTypeDialogFragment from an inflated layout
 * into its fields, routes cancel taps to its onViewClicked, and undoes all of it in unbind. The
 * constructor looks up each view by id and fails, naming the quoted field, if a view is missing or
 * has the wrong type. Each binding can be unbound once.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtEducationTypeDialogFragment_ViewBinding implements Unbinder {
  private MtEducationTypeDialogFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View viewTxtTypeCancel;

  public MtEducationTypeDialogFragment_ViewBinding(final MtEducationTypeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTxtTypeTitle = Utils.findRequiredViewAsType(source, R.id.txt_type_title, "field 'mTxtTypeTitle'", TextView.class);
    // Fetched untyped because the same view both fills a field and gets a click listener; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_type_cancel, "field 'mTxtTypeCancel' and method 'onViewClicked'");
    target.mTxtTypeCancel = Utils.castView(view, R.id.txt_type_cancel, "field 'mTxtTypeCancel'", TextView.class);
    viewTxtTypeCancel = view;
    // The debouncing listener drops taps that follow too closely on an accepted one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MtEducationTypeDialogFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTypeTitle = null;
    target.mTxtTypeCancel = null;
    target.mRvType = null;

    // Removing the listener drops the view's reference to the fragment through the captured
    // target.
    viewTxtTypeCancel.setOnClickListener(null);
    viewTxtTypeCancel = null;
  }
}
