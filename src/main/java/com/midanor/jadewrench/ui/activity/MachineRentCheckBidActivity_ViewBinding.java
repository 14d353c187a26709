/*
 * Wires MachineRentCheckBidActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. Three clickable views get listeners that all forward to the
 * activity's single onViewClicked handler. The binding keeps its own references to those three
 * views, so unbind can detach their listeners after it has cleared the activity's fields. Call
 * unbind at most once per binding; afterwards every bound field of the activity is null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the views and click handlers of MachineRentCheckBidActivity. Each required view must exist
 * in the layout, or findRequired* fails at bind time.
 */
public class MachineRentCheckBidActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the same activity. It is null once unbind has run, which is how
   * a second unbind is detected.
   */
  private MachineRentCheckBidActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it removes the
   * listener from this view.
   */
  private View viewTxtAddContact;

  private View viewTxtMrcAddressUpdate;

  private View viewTxtMrcConfirm;

  public MachineRentCheckBidActivity_ViewBinding(MachineRentCheckBidActivity target) {
    // Uses the window's decor view as the root of the lookup, so the activity's content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MachineRentCheckBidActivity_ViewBinding(final MachineRentCheckBidActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtMrcOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_mrc_orderNo, "field 'mTxtMrcOrderNo'", TextView.class);
    target.mTxtMrcTitle = Utils.findRequiredViewAsType(source, R.id.txt_mrc_title, "field 'mTxtMrcTitle'", TextView.class);
    target.mTxtMrcBrand = Utils.findRequiredViewAsType(source, R.id.txt_mrc_brand, "field 'mTxtMrcBrand'", TextView.class);
    target.mTxtMrcRentNum = Utils.findRequiredViewAsType(source, R.id.txt_mrc_rentNum, "field 'mTxtMrcRentNum'", TextView.class);
    target.mTxtMrcRentTime = Utils.findRequiredViewAsType(source, R.id.txt_mrc_rentTime, "field 'mTxtMrcRentTime'", TextView.class);
    target.mTxtMrcInoutPrice = Utils.findRequiredViewAsType(source, R.id.txt_mrc_inoutPrice, "field 'mTxtMrcInoutPrice'", TextView.class);
    target.mTxtMrcPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_mrc_payMethod, "field 'mTxtMrcPayMethod'", TextView.class);
    target.mTxtMrcAccommodation = Utils.findRequiredViewAsType(source, R.id.txt_mrc_accommodation, "field 'mTxtMrcAccommodation'", TextView.class);
    target.mTxtMrcInvoice = Utils.findRequiredViewAsType(source, R.id.txt_mrc_invoice, "field 'mTxtMrcInvoice'", TextView.class);
    target.mTxtMrcPrice = Utils.findRequiredViewAsType(source, R.id.txt_mrc_price, "field 'mTxtMrcPrice'", TextView.class);
    target.mTxtMrcAmount = Utils.findRequiredViewAsType(source, R.id.txt_mrc_amount, "field 'mTxtMrcAmount'", TextView.class);
    // For a clickable view the lookup and the cast are split, because the untyped view is needed
    // both for the cast into the field and for the listener. The description names both uses, so a
    // missing id reports them together.
    view = Utils.findRequiredView(source, R.id.txt_add_contact, "field 'mTxtAddContact' and method 'onViewClicked'");
    target.mTxtAddContact = Utils.castView(view, R.id.txt_add_contact, "field 'mTxtAddContact'", TextView.class);
    viewTxtAddContact = view;
    // All three listeners call the same onViewClicked, and the activity tells them apart by the
    // clicked view's id. The debouncing base drops a click that arrives before the previous one
    // has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMrcAddressName = Utils.findRequiredViewAsType(source, R.id.txt_mrc_address_name, "field 'mTxtMrcAddressName'", TextView.class);
    target.mTxtMrcAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_mrc_address_phone, "field 'mTxtMrcAddressPhone'", TextView.class);
    target.mTxtMrcAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_mrc_address_delivery, "field 'mTxtMrcAddressDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_mrc_address_update, "field 'mTxtMrcAddressUpdate' and method 'onViewClicked'");
    target.mTxtMrcAddressUpdate = Utils.castView(view, R.id.txt_mrc_address_update, "field 'mTxtMrcAddressUpdate'", TextView.class);
    viewTxtMrcAddressUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlShowContact = Utils.findRequiredViewAsType(source, R.id.ll_show_contact, "field 'mLlShowContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_mrc_confirm, "field 'mTxtMrcConfirm' and method 'onViewClicked'");
    // The confirm view is cast to Button, while the other two clickable views are TextViews, so a
    // layout view of another type fails here at bind time.
    target.mTxtMrcConfirm = Utils.castView(view, R.id.txt_mrc_confirm, "field 'mTxtMrcConfirm'", Button.class);
    viewTxtMrcConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineRentCheckBidActivity target = this.target;
    // Reads the target into a local first so the field can be cleared before the views are
    // released. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtMrcOrderNo = null;
    target.mTxtMrcTitle = null;
    target.mTxtMrcBrand = null;
    target.mTxtMrcRentNum = null;
    target.mTxtMrcRentTime = null;
    target.mTxtMrcInoutPrice = null;
    target.mTxtMrcPayMethod = null;
    target.mTxtMrcAccommodation = null;
    target.mTxtMrcInvoice = null;
    target.mTxtMrcPrice = null;
    target.mTxtMrcAmount = null;
    target.mTxtAddContact = null;
    target.mTxtMrcAddressName = null;
    target.mTxtMrcAddressPhone = null;
    target.mTxtMrcAddressDelivery = null;
    target.mTxtMrcAddressUpdate = null;
    target.mLlShowContact = null;
    target.mTxtMrcConfirm = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through its views.
    viewTxtAddContact.setOnClickListener(null);
    viewTxtAddContact = null;
    viewTxtMrcAddressUpdate.setOnClickListener(null);
    viewTxtMrcAddressUpdate = null;
    viewTxtMrcConfirm.setOnClickListener(null);
    viewTxtMrcConfirm = null;
  }
}
