/*
 * ButterKnife view binding for ZYTApplyActivity: the constructor looks up each @BindView id in the
 * source view and assigns the typed view into the activity's fields, and unbind clears them again.
 * It must run after the layout is set, because every lookup is required and fails when an id is
 * missing from the view tree.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZYTApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ZYTApplyActivity target;

  /**
   * Binds against the window's decor view, so the ids are searched across the activity's whole
   * content.
   */
  public ZYTApplyActivity_ViewBinding(ZYTApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
   * quoted field name appears in that error message.
   */
  public ZYTApplyActivity_ViewBinding(ZYTApplyActivity target, View source) {
    this.target = target;

    target.mRbType1 = Utils.findRequiredViewAsType(source, R.id.rb_type1, "field 'mRbType1'", RadioButton.class);
    target.mRbType2 = Utils.findRequiredViewAsType(source, R.id.rb_type2, "field 'mRbType2'", RadioButton.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mRbType1Loan = Utils.findRequiredViewAsType(source, R.id.rb_type1_loan, "field 'mRbType1Loan'", RadioButton.class);
    target.mRbType2Loan = Utils.findRequiredViewAsType(source, R.id.rb_type2_loan, "field 'mRbType2Loan'", RadioButton.class);
    target.mRbHaveMortgage = Utils.findRequiredViewAsType(source, R.id.rb_have_mortgage, "field 'mRbHaveMortgage'", RadioButton.class);
    target.mRbNonHaveMortgage = Utils.findRequiredViewAsType(source, R.id.rb_nonHave_mortgage, "field 'mRbNonHaveMortgage'", RadioButton.class);
    target.mEtMortgageGood = Utils.findRequiredViewAsType(source, R.id.et_mortgageGood, "field 'mEtMortgageGood'", EditText.class);
    target.mEtLoanUsage = Utils.findRequiredViewAsType(source, R.id.et_loanUsage, "field 'mEtLoanUsage'", EditText.class);
    target.mEtProjectName = Utils.findRequiredViewAsType(source, R.id.et_projectName, "field 'mEtProjectName'", EditText.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mRgLoanType = Utils.findRequiredViewAsType(source, R.id.rg_loanType, "field 'mRgLoanType'", RadioGroup.class);
    target.mRgIsMortgage = Utils.findRequiredViewAsType(source, R.id.rg_isMortgage, "field 'mRgIsMortgage'", RadioGroup.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mImportFlag = Utils.findRequiredViewAsType(source, R.id.tv_importFlag, "field 'mImportFlag'", TextView.class);
    // The view with id mortgageGood goes into mMortgageGoodDec, the label that the activity greys
    // out together with the pledge-goods field.
    target.mMortgageGoodDec = Utils.findRequiredViewAsType(source, R.id.mortgageGood, "field 'mMortgageGoodDec'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ZYTApplyActivity target = this.target;
    // A second unbind call throws instead of silently succeeding, because the first call dropped
    // the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the activity; any later use of them in the
    // activity would then hit null.
    target.mRbType1 = null;
    target.mRbType2 = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtMoney = null;
    target.mTvArea = null;
    target.mEtAddress = null;
    target.mRbType1Loan = null;
    target.mRbType2Loan = null;
    target.mRbHaveMortgage = null;
    target.mRbNonHaveMortgage = null;
    target.mEtMortgageGood = null;
    target.mEtLoanUsage = null;
    target.mEtProjectName = null;
    target.mRgType = null;
    target.mRgLoanType = null;
    target.mRgIsMortgage = null;
    target.mBtnSubmit = null;
    target.mImportFlag = null;
    target.mMortgageGoodDec = null;
    target.mCheckBox = null;
  }
}
