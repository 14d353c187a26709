/*
 * Connects MaterialFixFirmOrderActivity to its layout. The constructor finds each required view
 * under the source root, assigns the activity's bound fields, and routes clicks on the three
 * action views to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listeners, and it may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialFixFirmOrderActivity_ViewBinding implements Unbinder {
  private MaterialFixFirmOrderActivity target;

  private View txtAddContactView;

  private View txtMaterialAddressUpdateView;

  private View btnMaterialAddressConfirmView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public MaterialFixFirmOrderActivity_ViewBinding(MaterialFixFirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialFixFirmOrderActivity_ViewBinding(final MaterialFixFirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtMaterialOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_material_orderNo, "field 'txtMaterialOrderNo'", TextView.class);
    target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
    target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
    target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
    target.llShowContact = Utils.findRequiredViewAsType(source, R.id.ll_show_contact, "field 'llShowContact'", LinearLayout.class);
    // The add-contact view is both a field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.txt_add_contact, "field 'txtAddContact' and method 'onViewClicked'");
    target.txtAddContact = Utils.castView(view, R.id.txt_add_contact, "field 'txtAddContact'", TextView.class);
    txtAddContactView = view;
    // DebouncingOnClickListener drops a repeat tap that comes before the previous click has
    // finished dispatching, which guards the buttons against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update link and confirm button are kept here only so their listeners can be removed in
    // unbind; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.txt_material_address_update, "method 'onViewClicked'");
    txtMaterialAddressUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_material_address_confirm, "method 'onViewClicked'");
    btnMaterialAddressConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFixFirmOrderActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialOrderNo = null;
    target.txtMaterialAddressName = null;
    target.txtMaterialAddressPhone = null;
    target.txtMaterialAddressDelivery = null;
    target.llShowContact = null;
    target.txtAddContact = null;

    // Listeners are detached so the views stop holding the anonymous classes that reference the
    // activity.
    txtAddContactView.setOnClickListener(null);
    txtAddContactView = null;
    txtMaterialAddressUpdateView.setOnClickListener(null);
    txtMaterialAddressUpdateView = null;
    btnMaterialAddressConfirmView.setOnClickListener(null);
    btnMaterialAddressConfirmView = null;
  }
}
