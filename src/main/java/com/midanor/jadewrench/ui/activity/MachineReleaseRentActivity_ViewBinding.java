/*
 * Connects MachineReleaseRentActivity to its layout. The two-argument constructor looks up each
 * required view by id in a source view and stores it in the matching activity field. Five of those
 * views (type, unit, invoice, address and the next button) also get a debouncing click listener
 * that passes the clicked view to the activity's single onViewClicked handler. unbind undoes this
 * once, nulling the activity's fields and detaching the five listeners, so it must come after
 * construction and cannot be called twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineReleaseRentActivity_ViewBinding implements Unbinder {
  private MachineReleaseRentActivity target;

  /**
   * Each of the five view fields holds a view that was given a click listener, kept only so unbind
   * can detach it; views bound without a listener need no such field.
   */
  private View viewTxtMrRentType;

  private View viewEditMrRentUnit;

  private View viewTxtMrRentInvoice;

  private View viewTxtMrRentAddress;

  private View viewBtnRmRentNext;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be somewhere
   * in the activity's content hierarchy.
   */
  public MachineReleaseRentActivity_ViewBinding(MachineReleaseRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineReleaseRentActivity_ViewBinding(final MachineReleaseRentActivity target,
      View source) {
    // Kept so unbind can clear the same activity's fields; unbind's null check also uses it to
    // tell whether the binding is still active.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and that error names the quoted description. A layout change therefore fails here at bind
    // time rather than later as a null field.
    target.mEditMrRentTitle = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_title, "field 'mEditMrRentTitle'", EditText.class);
    target.mEditMrRentName = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_name, "field 'mEditMrRentName'", EditText.class);
    // Clickable views are looked up untyped first, so the same reference can be cast into the
    // field and also kept in viewTxtMrRentType for listener removal.
    view = Utils.findRequiredView(source, R.id.txt_mr_rent_type, "field 'mTxtMrRentType' and method 'onViewClicked'");
    target.mTxtMrRentType = Utils.castView(view, R.id.txt_mr_rent_type, "field 'mTxtMrRentType'", TextView.class);
    viewTxtMrRentType = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched, so a quick double tap calls onViewClicked once; the handler receives the view
    // and tells the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditMrRentModel = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_model, "field 'mEditMrRentModel'", EditText.class);
    target.mEditMrRentBrand = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_brand, "field 'mEditMrRentBrand'", EditText.class);
    target.mEditMrRentHours = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_hours, "field 'mEditMrRentHours'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_mr_rent_unit, "field 'mEditMrRentUnit' and method 'onViewClicked'");
    // This view is cast and stored as a TextView and is clickable like the type and invoice views,
    // all routed to the same onViewClicked.
    target.mEditMrRentUnit = Utils.castView(view, R.id.edit_mr_rent_unit, "field 'mEditMrRentUnit'", TextView.class);
    viewEditMrRentUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditMrRentTranPrice = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_tran_price, "field 'mEditMrRentTranPrice'", EditText.class);
    target.mEditMrRentPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_payMethod, "field 'mEditMrRentPayMethod'", EditText.class);
    target.mEditMrRentAccommodation = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_accommodation, "field 'mEditMrRentAccommodation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_mr_rent_invoice, "field 'mTxtMrRentInvoice' and method 'onViewClicked'");
    target.mTxtMrRentInvoice = Utils.castView(view, R.id.txt_mr_rent_invoice, "field 'mTxtMrRentInvoice'", TextView.class);
    viewTxtMrRentInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditMrRentDriver = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_driver, "field 'mEditMrRentDriver'", EditText.class);
    target.mEditMrRentRentPrice = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_rent_price, "field 'mEditMrRentRentPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_mr_rent_address, "field 'mTxtMrRentAddress' and method 'onViewClicked'");
    target.mTxtMrRentAddress = Utils.castView(view, R.id.txt_mr_rent_address, "field 'mTxtMrRentAddress'", TextView.class);
    viewTxtMrRentAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditMrRentRemark = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_remark, "field 'mEditMrRentRemark'", EditText.class);
    // The photo RecyclerView is only looked up and stored here, with no listener attached.
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    // The next button shares the same onViewClicked handler, so that handler must branch on
    // R.id.btn_rm_rent_next to act on it.
    view = Utils.findRequiredView(source, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext' and method 'onViewClicked'");
    target.mBtnRmRentNext = Utils.castView(view, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext'", Button.class);
    viewBtnRmRentNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditMrRentQty = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_qty, "field 'mEditMrRentQty'", EditText.class);
    target.mEditMrRentQtyUnit = Utils.findRequiredViewAsType(source, R.id.edit_mr_rent_qtyUnit, "field 'mEditMrRentQtyUnit'", EditText.class);
    target.mTxtMrRentPriceUnit = Utils.findRequiredViewAsType(source, R.id.txt_mr_rent_price_unit, "field 'mTxtMrRentPriceUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineReleaseRentActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its reference to the activity and any further call
    // reaches the guard above.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even while the activity
    // object lives on; activity code that reads these fields afterwards gets null.
    target.mEditMrRentTitle = null;
    target.mEditMrRentName = null;
    target.mTxtMrRentType = null;
    target.mEditMrRentModel = null;
    target.mEditMrRentBrand = null;
    target.mEditMrRentHours = null;
    target.mEditMrRentUnit = null;
    target.mEditMrRentTranPrice = null;
    target.mEditMrRentPayMethod = null;
    target.mEditMrRentAccommodation = null;
    target.mTxtMrRentInvoice = null;
    target.mEditMrRentDriver = null;
    target.mEditMrRentRentPrice = null;
    target.mTxtMrRentAddress = null;
    target.mEditMrRentRemark = null;
    target.mRvImgPhoto = null;
    target.mBtnRmRentNext = null;
    target.mEditMrRentQty = null;
    target.mEditMrRentQtyUnit = null;
    target.mTxtMrRentPriceUnit = null;

    // Each listener captures the final target, so detaching it removes the link from these views
    // back to the activity; the fields are then nulled so this binding holds no views either.
    viewTxtMrRentType.setOnClickListener(null);
    viewTxtMrRentType = null;
    viewEditMrRentUnit.setOnClickListener(null);
    viewEditMrRentUnit = null;
    viewTxtMrRentInvoice.setOnClickListener(null);
    viewTxtMrRentInvoice = null;
    viewTxtMrRentAddress.setOnClickListener(null);
    viewTxtMrRentAddress = null;
    viewBtnRmRentNext.setOnClickListener(null);
    viewBtnRmRentNext = null;
  }
}
