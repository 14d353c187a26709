/*
 * Binds the phone field, the code button and the code field of a PhoneRecoveryFragment layout into
 * its fields, and routes clicks on the code button and the confirm button to its onClick. Each
 * lookup throws if its id is missing, and typed lookups also throw if the widget has another
 * class. unbind clears the three fields and both listeners and may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.CountDownButton;

public class PhoneRecoveryFragment_ViewBinding implements Unbinder {
  private PhoneRecoveryFragment target;

  private View txtCodeView;

  private View btnConfirmView;

  public PhoneRecoveryFragment_ViewBinding(final PhoneRecoveryFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_phoneRecovery, "field 'mEtPhone'", EditText.class);
    // The code button is both stored as a CountDownButton and listened to, so the widget with this
    // id must be of that class.
    view = Utils.findRequiredView(source, R.id.txt_code_phoneRecovery, "field 'mTxtCode' and method 'onClick'");
    target.mTxtCode = Utils.castView(view, R.id.txt_code_phoneRecovery, "field 'mTxtCode'", CountDownButton.class);
    txtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtVCode = Utils.findRequiredViewAsType(source, R.id.et_vCode_phoneRecovery, "field 'mEtVCode'", EditText.class);
    // The confirm button is listened to but not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRecoveryFragment target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTxtCode = null;
    target.mEtVCode = null;

    // The listeners capture the fragment, so removing them releases it from the views.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
