/*
 * Connects NewPassRecoveryActivity's phone field, count-down code button and code input to views
 * found under a source view, and sends clicks on the code button and the confirm button to the
 * activity's single onClick. Construction does all lookups at once. unbind reverses them and may
 * run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.CountDownButton;

public class NewPassRecoveryActivity_ViewBinding implements Unbinder {
  private NewPassRecoveryActivity target;

  private View txtCodeView;

  private View confirmView;

  /**
   * Uses the window's decor view as the search root, so every id must be in the activity's
   * content.
   */
  public NewPassRecoveryActivity_ViewBinding(NewPassRecoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPassRecoveryActivity_ViewBinding(final NewPassRecoveryActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_phoneRecovery, "field 'mEtPhone'", EditText.class);
    // Fails at once if the id is absent. The quoted text names the member in that error.
    view = Utils.findRequiredView(source, R.id.txt_code_phoneRecovery, "field 'mTxtCode' and method 'onClick'");
    target.mTxtCode = Utils.castView(view, R.id.txt_code_phoneRecovery, "field 'mTxtCode'", CountDownButton.class);
    txtCodeView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so onClick runs once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtVCode = Utils.findRequiredViewAsType(source, R.id.et_vCode_phoneRecovery, "field 'mEtVCode'", EditText.class);
    // The confirm button has no field. It is kept only in confirmView so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewPassRecoveryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTxtCode = null;
    target.mEtVCode = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
