/*
 * Binds EmailRecoveryFragment's phone field, code field and countdown button. It routes clicks on
 * the countdown button and the confirm button through debouncing listeners to target.onClick.
 * unbind clears the three fields, detaches both listeners and may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.CountDownButton;

public class EmailRecoveryFragment_ViewBinding implements Unbinder {
  private EmailRecoveryFragment target;

  private View viewTxtCode;

  private View viewBtnConfirm;

  public EmailRecoveryFragment_ViewBinding(final EmailRecoveryFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The same view is both the mTxtCode field and a click source, so it is found once and then
    // cast to CountDownButton.
    view = Utils.findRequiredView(source, R.id.txt_code, "field 'mTxtCode' and method 'onClick'");
    target.mTxtCode = Utils.castView(view, R.id.txt_code, "field 'mTxtCode'", CountDownButton.class);
    viewTxtCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtVCode = Utils.findRequiredViewAsType(source, R.id.et_vCode, "field 'mEtVCode'", EditText.class);
    // Confirm has no field; only its listener is bound, and its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailRecoveryFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTxtCode = null;
    target.mEtVCode = null;

    // Detaching the listeners releases the fragment reference they hold.
    viewTxtCode.setOnClickListener(null);
    viewTxtCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
