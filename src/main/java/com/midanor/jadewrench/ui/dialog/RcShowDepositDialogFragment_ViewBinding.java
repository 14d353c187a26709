/*
 * Wires the explanation text field and the confirm click of RcShowDepositDialogFragment to views
 * found under the given root, and undoes both in unbind. The constructor fails at once if either
 * view is missing, and the confirm tap is passed on to the fragment's onViewClicked. unbind may
 * run only once.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the explanation text and the confirm button for RcShowDepositDialogFragment.
 */
public class RcShowDepositDialogFragment_ViewBinding implements Unbinder {
  private RcShowDepositDialogFragment target;

  private View confirmView;

  public RcShowDepositDialogFragment_ViewBinding(final RcShowDepositDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView; the message names the field.
    target.mTxtBondExplain = Utils.findRequiredViewAsType(source, R.id.txt_bond_explain, "field 'mTxtBondExplain'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.txt_show_deposit_confirm, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing listener drops repeated taps that come close together, so one press closes
    // the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RcShowDepositDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call throw.
    this.target = null;

    target.mTxtBondExplain = null;

    // Listener is removed through the stored view because the target's fields are already nulled.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
