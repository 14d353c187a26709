/*
 * Connects RecoveryBidCheckContactActivity's name, phone and address text views and avatar image
 * to its fields, and sends clicks on the customer-service, appeal and phone buttons to its
 * onViewClicked handler. The three buttons are kept here because the activity has no fields for
 * them, so unbind can detach their listeners. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryBidCheckContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private RecoveryBidCheckContactActivity target;

  private View viewBtnContactCustomer;

  private View viewBtnContactAppeal;

  private View viewBtnContactPhone;

  /**
   * Starts the view search from the window's decor view, so any id in the activity's layout can be
   * found.
   */
  public RecoveryBidCheckContactActivity_ViewBinding(RecoveryBidCheckContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryBidCheckContactActivity_ViewBinding(final RecoveryBidCheckContactActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not the expected type,
    // naming the field in the error.
    target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
    target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
    target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", ImageView.class);
    // Each button is only wired for clicks, with repeated quick taps suppressed by the debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'onViewClicked'");
    viewBtnContactCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_appeal, "method 'onViewClicked'");
    viewBtnContactAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_phone, "method 'onViewClicked'");
    viewBtnContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and cleared first, so any later unbind call fails the null check
    // instead of clearing twice.
    RecoveryBidCheckContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialAddressName = null;
    target.txtMaterialAddressPhone = null;
    target.txtMaterialAddressDelivery = null;
    target.imgUserHeader = null;

    // Detaching each listener ends the reference from the button back to the activity through the
    // anonymous listener.
    viewBtnContactCustomer.setOnClickListener(null);
    viewBtnContactCustomer = null;
    viewBtnContactAppeal.setOnClickListener(null);
    viewBtnContactAppeal = null;
    viewBtnContactPhone.setOnClickListener(null);
    viewBtnContactPhone = null;
  }
}
