/*
 * Binds AddBankCardActivityThree's title, code input and countdown button to its fields. Clicks on
 * the countdown button, back and success go to onClick through debouncing listeners. unbind clears
 * the fields and listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.CountDownButton;

public class AddBankCardActivityThree_ViewBinding implements Unbinder {
  private AddBankCardActivityThree target;

  private View cdbCodeView;
  private View ivLeftView;
  private View btnSuccessView;

  public AddBankCardActivityThree_ViewBinding(AddBankCardActivityThree target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivityThree_ViewBinding(final AddBankCardActivityThree target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtPassCode = Utils.findRequiredViewAsType(source, R.id.edt_pass_code, "field 'mEdtPassCode'", EditText.class);
    // The countdown button is both stored in mCdbCode and bound for clicks, so one lookup feeds
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.cdb_code, "field 'mCdbCode' and method 'onClick'");
    // castView throws if the view under cdb_code is not a CountDownButton, so this id must keep
    // that type in the layout.
    target.mCdbCode = Utils.castView(view, R.id.cdb_code, "field 'mCdbCode'", CountDownButton.class);
    cdbCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and success are bound only for clicks, so they are kept in private fields just so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_success, "method 'onClick'");
    btnSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivityThree target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtPassCode = null;
    target.mCdbCode = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    cdbCodeView.setOnClickListener(null);
    cdbCodeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;
  }
}
