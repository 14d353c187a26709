/*
 * Binds MaterialSupplierContactActivity's three text views and avatar image and sends clicks on
 * its phone, appeal and customer-service buttons to onViewClicked. The constructor looks up each
 * required view by ID and stores the clickable ones. unbind then nulls the activity fields,
 * detaches each listener and drops the stored views, in that order.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialSupplierContactActivity_ViewBinding implements Unbinder {
  private MaterialSupplierContactActivity target;

  private View viewContactCustomer;

  private View viewContactAppeal;

  private View viewContactPhone;

  /**
   * The single-argument form searches from the window's decor view, covering the whole content
   * layout.
   */
  public MaterialSupplierContactActivity_ViewBinding(MaterialSupplierContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialSupplierContactActivity_ViewBinding(MaterialSupplierContactActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the layout lacks the ID
    // or the view is of another type.
    target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
    target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
    target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'onViewClicked'");
    viewContactCustomer = view;
    // All three buttons share one handler, and onViewClicked tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_appeal, "method 'onViewClicked'");
    viewContactAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_phone, "method 'onViewClicked'");
    viewContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialSupplierContactActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialAddressName = null;
    target.txtMaterialAddressPhone = null;
    target.txtMaterialAddressDelivery = null;
    target.imgUserHeader = null;

    // Listeners are cleared before the references so the buttons no longer hold the activity.
    viewContactCustomer.setOnClickListener(null);
    viewContactCustomer = null;
    viewContactAppeal.setOnClickListener(null);
    viewContactAppeal = null;
    viewContactPhone.setOnClickListener(null);
    viewContactPhone = null;
  }
}
