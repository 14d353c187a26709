/*
 * Butter Knife binding for MachineRentReleaseDetailActivity: the constructor looks up each
 * annotated view in the layout and stores it in the activity's fields. It also attaches one
 * debouncing click listener to each of the delete, cancel and check buttons, and every listener
 * forwards to the activity's onViewClicked. Those three views are kept here so unbind can detach
 * their listeners later. unbind nulls every field it set and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class MachineRentReleaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which marks the binding as cleared.
   */
  private MachineRentReleaseDetailActivity target;

  /**
   * Button views kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View viewDelete;
  private View viewCancel;
  private View viewCheck;

  public MachineRentReleaseDetailActivity_ViewBinding(
      MachineRentReleaseDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife throws if an id is missing or the view has the wrong
   * type, and the quoted description names the field in that error.
   */
  public MachineRentReleaseDetailActivity_ViewBinding(
      final MachineRentReleaseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mCbViewHome = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
    target.mTxtMrRentDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_title, "field 'mTxtMrRentDetailTitle'", TextView.class);
    target.mTxtMrRentDetailRetreatPrice = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_retreat_price, "field 'mTxtMrRentDetailRetreatPrice'", TextView.class);
    target.mTxtMrRentDetailName = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_name, "field 'mTxtMrRentDetailName'", TextView.class);
    target.mTxtMrRentDetailType = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_type, "field 'mTxtMrRentDetailType'", TextView.class);
    target.mTxtMrRentDetailModel = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_model, "field 'mTxtMrRentDetailModel'", TextView.class);
    target.mTxtMrRentDetailBrand = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_brand, "field 'mTxtMrRentDetailBrand'", TextView.class);
    target.mTxtMrRentDetailHours = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_hours, "field 'mTxtMrRentDetailHours'", TextView.class);
    target.mTxtMrRentDetailAccommodation = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_accommodation, "field 'mTxtMrRentDetailAccommodation'", TextView.class);
    target.mTxtMrRentDetailInvoice = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_invoice, "field 'mTxtMrRentDetailInvoice'", TextView.class);
    target.mTxtMrRentDetailDriver = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_driver, "field 'mTxtMrRentDetailDriver'", TextView.class);
    target.mTxtMrRentDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_price, "field 'mTxtMrRentDetailPrice'", TextView.class);
    target.mTxtMrRentDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_address, "field 'mTxtMrRentDetailAddress'", TextView.class);
    target.mTxtMrRentDetail = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail, "field 'mTxtMrRentDetail'", TextView.class);
    target.mTxtMrRentDetailPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_payMethod, "field 'mTxtMrRentDetailPayMethod'", TextView.class);
    // Each button is found as a plain View, cast for the field, and remembered, because the same
    // view needs both the field and a listener.
    view = Utils.findRequiredView(source, R.id.txt_recovery_release_delete, "field 'mTxtRecoveryReleaseDelete' and method 'onViewClicked'");
    target.mTxtRecoveryReleaseDelete = Utils.castView(view, R.id.txt_recovery_release_delete, "field 'mTxtRecoveryReleaseDelete'", TextView.class);
    viewDelete = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once, so a second
    // confirmation dialog does not open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_release_cancel, "field 'mTxtRecoveryReleaseCancel' and method 'onViewClicked'");
    target.mTxtRecoveryReleaseCancel = Utils.castView(view, R.id.txt_recovery_release_cancel, "field 'mTxtRecoveryReleaseCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_release_check, "field 'mTxtRecoveryReleaseCheck' and method 'onViewClicked'");
    target.mTxtRecoveryReleaseCheck = Utils.castView(view, R.id.txt_recovery_release_check, "field 'mTxtRecoveryReleaseCheck'", TextView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The status field is bound after the buttons; lookup order has no effect, because each id is
    // found on its own.
    target.mTxtMrRentDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_detail_status, "field 'mTxtMrRentDetailStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineRentReleaseDetailActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as released even
    // though the work goes on through the local copy.
    this.target = null;

    target.mCbViewHome = null;
    target.mTxtMrRentDetailTitle = null;
    target.mTxtMrRentDetailRetreatPrice = null;
    target.mTxtMrRentDetailName = null;
    target.mTxtMrRentDetailType = null;
    target.mTxtMrRentDetailModel = null;
    target.mTxtMrRentDetailBrand = null;
    target.mTxtMrRentDetailHours = null;
    target.mTxtMrRentDetailAccommodation = null;
    target.mTxtMrRentDetailInvoice = null;
    target.mTxtMrRentDetailDriver = null;
    target.mTxtMrRentDetailPrice = null;
    target.mTxtMrRentDetailAddress = null;
    target.mTxtMrRentDetail = null;
    target.mTxtMrRentDetailPayMethod = null;
    target.mTxtRecoveryReleaseDelete = null;
    target.mTxtRecoveryReleaseCancel = null;
    target.mTxtRecoveryReleaseCheck = null;
    target.mTxtMrRentDetailStatus = null;

    // Detaching the listeners drops the references that tie the button views back to the activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
  }
}
