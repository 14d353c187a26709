/*
 * Wires the activity's fields to views in its layout and sends clicks on five of those views to
 * its onViewClicked. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument constructor finds each view by id, casts it and assigns it to the activity. For
 * each clickable view it also keeps a reference and sets a debouncing click listener. unbind
 * undoes all of this: it nulls the activity's fields, removes the listeners, and throws if it is
 * called again.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineReleaseBuyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private MachineReleaseBuyActivity target;

  /**
   * These view references exist so that unbind can remove the listeners set in the constructor.
   */
  private View viewTxtMrBuyType;

  private View viewTxtMrBuyTax;

  private View viewTxtMrBuyTran;

  private View viewTxtMrBuyAddress;

  private View viewBtnRecoveryNext;

  public MachineReleaseBuyActivity_ViewBinding(MachineReleaseBuyActivity target) {
    // Using the decor view means every id lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MachineReleaseBuyActivity_ViewBinding(final MachineReleaseBuyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the string names the field in that error
    // message.
    target.mEditMrBuyTitle = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_title, "field 'mEditMrBuyTitle'", EditText.class);
    target.mEditMrBuyName = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_name, "field 'mEditMrBuyName'", EditText.class);
    // Clickable views are found first and cast separately, so the same reference can be kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.txt_mr_buy_type, "field 'mTxtMrBuyType' and method 'onViewClicked'");
    target.mTxtMrBuyType = Utils.castView(view, R.id.txt_mr_buy_type, "field 'mTxtMrBuyType'", TextView.class);
    viewTxtMrBuyType = view;
    // The debouncing listener forwards to onViewClicked, which picks its action by the clicked
    // view's id; all five listeners do the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditMrBuyModel = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_model, "field 'mEditMrBuyModel'", EditText.class);
    target.mEditMrBuyNum = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_num, "field 'mEditMrBuyNum'", EditText.class);
    target.mEditMrBuyUnit = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_unit, "field 'mEditMrBuyUnit'", EditText.class);
    target.mEditMrBuyBrand = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_brand, "field 'mEditMrBuyBrand'", EditText.class);
    target.mEditMrBuyPrice = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_price, "field 'mEditMrBuyPrice'", EditText.class);
    target.mEditMrBuyPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_mr_buy_payMethod, "field 'mEditMrBuyPayMethod'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_mr_buy_tax, "field 'mTxtMrBuyTax' and method 'onViewClicked'");
    target.mTxtMrBuyTax = Utils.castView(view, R.id.txt_mr_buy_tax, "field 'mTxtMrBuyTax'", TextView.class);
    viewTxtMrBuyTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mr_buy_tran, "field 'mTxtMrBuyTran' and method 'onViewClicked'");
    target.mTxtMrBuyTran = Utils.castView(view, R.id.txt_mr_buy_tran, "field 'mTxtMrBuyTran'", TextView.class);
    viewTxtMrBuyTran = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mr_buy_address, "field 'mTxtMrBuyAddress' and method 'onViewClicked'");
    target.mTxtMrBuyAddress = Utils.castView(view, R.id.txt_mr_buy_address, "field 'mTxtMrBuyAddress'", TextView.class);
    viewTxtMrBuyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditRmBuyRemark = Utils.findRequiredViewAsType(source, R.id.edit_rm_buy_remark, "field 'mEditRmBuyRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_recovery_next, "field 'mBtnRecoveryNext' and method 'onViewClicked'");
    target.mBtnRecoveryNext = Utils.castView(view, R.id.btn_recovery_next, "field 'mBtnRecoveryNext'", Button.class);
    viewBtnRecoveryNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MachineReleaseBuyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call trips the guard above.
    this.target = null;

    target.mEditMrBuyTitle = null;
    target.mEditMrBuyName = null;
    target.mTxtMrBuyType = null;
    target.mEditMrBuyModel = null;
    target.mEditMrBuyNum = null;
    target.mEditMrBuyUnit = null;
    target.mEditMrBuyBrand = null;
    target.mEditMrBuyPrice = null;
    target.mEditMrBuyPayMethod = null;
    target.mTxtMrBuyTax = null;
    target.mTxtMrBuyTran = null;
    target.mTxtMrBuyAddress = null;
    target.mEditRmBuyRemark = null;
    target.mBtnRecoveryNext = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewTxtMrBuyType.setOnClickListener(null);
    viewTxtMrBuyType = null;
    viewTxtMrBuyTax.setOnClickListener(null);
    viewTxtMrBuyTax = null;
    viewTxtMrBuyTran.setOnClickListener(null);
    viewTxtMrBuyTran = null;
    viewTxtMrBuyAddress.setOnClickListener(null);
    viewTxtMrBuyAddress = null;
    viewBtnRecoveryNext.setOnClickListener(null);
    viewBtnRecoveryNext = null;
  }
}
