/*
 * Binds AddBankCardActivityOne's title, name, card number and checkbox views to its fields. Clicks
 * on back, next and the agreement text go to onClick through debouncing listeners. unbind reverses
 * all of this.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AddBankCardActivityOne_ViewBinding implements Unbinder {
  private AddBankCardActivityOne target;

  private View ivLeftView;
  private View tvAgreeView;
  private View btnNextView;

  public AddBankCardActivityOne_ViewBinding(AddBankCardActivityOne target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivityOne_ViewBinding(final AddBankCardActivityOne target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout changes must keep these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'mEdtCardNumber'", EditText.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
    // The back, agreement and next views are bound only for clicks, so their View is kept for
    // unbind without being stored in a field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivityOne target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtName = null;
    target.mEdtCardNumber = null;
    target.mCb = null;

    // Each stored view loses its listener before the reference is dropped, so no click reaches the
    // activity after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
