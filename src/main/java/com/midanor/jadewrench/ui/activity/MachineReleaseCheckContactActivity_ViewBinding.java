/*
 * Connects MachineReleaseCheckContactActivity's views and click handlers to a root view, and
 * clears them again on unbind. The constructor assigns four display views to the activity's fields
 * and wires three buttons to onViewClicked through debouncing listeners. Those buttons are kept
 * only here, so that unbind can detach their listeners. unbind may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineReleaseCheckContactActivity_ViewBinding implements Unbinder {
  private MachineReleaseCheckContactActivity target;

  private View viewBtnContactCustomer;

  private View viewBtnContactAppeal;

  private View viewBtnContactPhone;

  public MachineReleaseCheckContactActivity_ViewBinding(MachineReleaseCheckContactActivity target) {
    // The decor view is the root for every lookup, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MachineReleaseCheckContactActivity_ViewBinding(final MachineReleaseCheckContactActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
    target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
    target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", ImageView.class);
    // The three buttons are not stored on the activity; only these binding fields hold them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_contact_customer, "method 'onViewClicked'");
    viewBtnContactCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_appeal, "method 'onViewClicked'");
    viewBtnContactAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_phone, "method 'onViewClicked'");
    viewBtnContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineReleaseCheckContactActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialAddressName = null;
    target.txtMaterialAddressPhone = null;
    target.txtMaterialAddressDelivery = null;
    target.imgUserHeader = null;

    // Detaching each listener before dropping the reference stops the views from keeping the
    // activity reachable.
    viewBtnContactCustomer.setOnClickListener(null);
    viewBtnContactCustomer = null;
    viewBtnContactAppeal.setOnClickListener(null);
    viewBtnContactAppeal = null;
    viewBtnContactPhone.setOnClickListener(null);
    viewBtnContactPhone = null;
  }
}
