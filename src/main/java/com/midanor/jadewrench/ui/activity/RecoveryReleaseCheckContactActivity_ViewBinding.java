/*
 * Wires RecoveryReleaseCheckContactActivity to its layout. Three text views and the avatar image
 * are looked up by id, and the customer, appeal and phone buttons each get a click listener that
 * forwards to onViewClicked. unbind() reverses this by nulling the fields and detaching the
 * listeners. The one-argument constructor searches the activity's decor view.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryReleaseCheckContactActivity_ViewBinding implements Unbinder {
  private RecoveryReleaseCheckContactActivity target;

  /**
   * The button views are kept here rather than on the activity, so that unbind() can remove their
   * listeners later.
   */
  private View btnContactCustomerView;
  private View btnContactAppealView;
  private View btnContactPhoneView;

  public RecoveryReleaseCheckContactActivity_ViewBinding(
      RecoveryReleaseCheckContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryReleaseCheckContactActivity_ViewBinding(
      final RecoveryReleaseCheckContactActivity target, View source) {
    this.target = target;

    // One local is reused for each button lookup; the field assignment right after each lookup
    // keeps that view reachable.
    View view;
    target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
    target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
    target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", ImageView.class);
    // findRequiredView throws if the layout lacks the id, and the exception message uses the
    // method description.
    view = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'onViewClicked'");
    btnContactCustomerView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_appeal, "method 'onViewClicked'");
    btnContactAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_phone, "method 'onViewClicked'");
    btnContactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryReleaseCheckContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of touching the already-null
    // button fields.
    this.target = null;

    target.txtMaterialAddressName = null;
    target.txtMaterialAddressPhone = null;
    target.txtMaterialAddressDelivery = null;
    target.imgUserHeader = null;

    // The anonymous listeners hold the activity, so removing them drops that reference.
    btnContactCustomerView.setOnClickListener(null);
    btnContactCustomerView = null;
    btnContactAppealView.setOnClickListener(null);
    btnContactAppealView = null;
    btnContactPhoneView.setOnClickListener(null);
    btnContactPhoneView = null;
  }
}
