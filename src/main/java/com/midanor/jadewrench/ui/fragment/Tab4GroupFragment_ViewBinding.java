/*
 * Wires a Tab4GroupFragment to its layout. The constructor looks up nineteen views by id and
 * stores them straight into the fragment's fields. It then attaches click handlers to seven more
 * views, and all of them funnel into the fragment's single onClick(View). Those seven clickable
 * views are kept here because the fragment holds no reference to them, and unbind must reach them
 * later to detach their listeners. unbind reverses everything and may be called only once per
 * binding.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

import datepicker.views.DatePicker;

public class Tab4GroupFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fragment's fields can be cleared; it is null afterwards, which is how
   * a second unbind is detected.
   */
  private Tab4GroupFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment sees this view solely as the View
   * passed to onClick.
   */
  private View ibLess1Group;

  private View ibAdd1Group;

  private View ibLess2Group;

  private View ibAdd2Group;

  private View ibChTravelModeGroup;

  private View ibGradeGroup;

  private View tvNextGroup;

  /**
   * The source must be the root view already inflated from the fragment's layout. Every lookup is
   * a required one, so a layout missing any of these ids, or holding a view of another type, fails
   * here rather than leaving a null field.
   */
  public Tab4GroupFragment_ViewBinding(final Tab4GroupFragment target, View source) {
    this.target = target;

    View view;
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum_group, "field 'mTvOrderNum'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1_group, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2_group, "field 'mTvNum2'", TextView.class);
    target.mTvTravelMode = Utils.findRequiredViewAsType(source, R.id.tv_travelMode_group, "field 'mTvTravelMode'", TextView.class);
    target.mEtStartCity = Utils.findRequiredViewAsType(source, R.id.et_startCity_group, "field 'mEtStartCity'", EditText.class);
    target.mEtStartAddress = Utils.findRequiredViewAsType(source, R.id.et_startAddress_group, "field 'mEtStartAddress'", EditText.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade_group, "field 'mTvGrade'", TextView.class);
    target.mEtRequire = Utils.findRequiredViewAsType(source, R.id.et_require_group, "field 'mEtRequire'", EditText.class);
    target.mScBtn1 = Utils.findRequiredViewAsType(source, R.id.sc_btn1, "field 'mScBtn1'", SwitchCompat.class);
    target.mScBtn2 = Utils.findRequiredViewAsType(source, R.id.sc_btn2, "field 'mScBtn2'", SwitchCompat.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.startDate_group, "field 'mTvStartDate'", TextView.class);
    target.mRbSave = Utils.findRequiredViewAsType(source, R.id.rb_save_group, "field 'mRbSave'", RadioButton.class);
    target.mDpDateView = Utils.findRequiredViewAsType(source, R.id.dp_dateView_group, "field 'mDpDateView'", DatePicker.class);
    target.mLlInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoiceInfo_group, "field 'mLlInvoiceInfo'", LinearLayout.class);
    target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoiceTitle_group, "field 'mEtInvoiceTitle'", EditText.class);
    target.mEtInvoiceDec = Utils.findRequiredViewAsType(source, R.id.et_invoiceDec_group, "field 'mEtInvoiceDec'", EditText.class);
    target.mEtAcceptPeople = Utils.findRequiredViewAsType(source, R.id.et_acceptPeople_group, "field 'mEtAcceptPeople'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_group, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address_group, "field 'mEtAddress'", EditText.class);
    // The same local is reused for each clickable view; it is copied into a field before the
    // listener is set so unbind can find it later.
    view = Utils.findRequiredView(source, R.id.ib_less1_group, "method 'onClick'");
    ibLess1Group = view;
    // Each handler forwards to the same target.onClick, so the fragment must tell the views apart
    // by the clicked view's id. The debouncing listener lets clicks arriving in rapid succession
    // trigger onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add1_group, "method 'onClick'");
    ibAdd1Group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_less2_group, "method 'onClick'");
    ibLess2Group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add2_group, "method 'onClick'");
    ibAdd2Group = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_chTravelMode_group, "method 'onClick'");
    ibChTravelModeGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_grade_group, "method 'onClick'");
    ibGradeGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_next_group is bound only as a click target and is never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_next_group, "method 'onClick'");
    tvNextGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Tab4GroupFragment target = this.target;
    // The first call clears target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released while the
    // fragment instance lives on; fragment code touching these fields after unbind sees null.
    target.mTvOrderNum = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvTravelMode = null;
    target.mEtStartCity = null;
    target.mEtStartAddress = null;
    target.mTvGrade = null;
    target.mEtRequire = null;
    target.mScBtn1 = null;
    target.mScBtn2 = null;
    target.mTvStartDate = null;
    target.mRbSave = null;
    target.mDpDateView = null;
    target.mLlInvoiceInfo = null;
    target.mEtInvoiceTitle = null;
    target.mEtInvoiceDec = null;
    target.mEtAcceptPeople = null;
    target.mEtPhone = null;
    target.mEtAddress = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that point back at the fragment.
    ibLess1Group.setOnClickListener(null);
    ibLess1Group = null;
    ibAdd1Group.setOnClickListener(null);
    ibAdd1Group = null;
    ibLess2Group.setOnClickListener(null);
    ibLess2Group = null;
    ibAdd2Group.setOnClickListener(null);
    ibAdd2Group = null;
    ibChTravelModeGroup.setOnClickListener(null);
    ibChTravelModeGroup = null;
    ibGradeGroup.setOnClickListener(null);
    ibGradeGroup = null;
    tvNextGroup.setOnClickListener(null);
    tvNextGroup = null;
  }
}
