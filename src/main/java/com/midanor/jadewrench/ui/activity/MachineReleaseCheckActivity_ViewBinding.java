/*
 * Connects MachineReleaseCheckActivity's views and click handlers to a root view, and clears them
 * again on unbind. The constructor looks up each required view by id, assigns it to the activity's
 * fields and sends clicks on the three buttons to onViewClicked through debouncing listeners. It
 * keeps its own references to those three views so that unbind can detach their listeners. unbind
 * may run only once, and a second call throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineReleaseCheckActivity_ViewBinding implements Unbinder {
  private MachineReleaseCheckActivity target;

  private View viewTxtAddContact;

  private View viewBtnMaterialBidConfirm;

  private View viewTxtMaterialAddressUpdate;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public MachineReleaseCheckActivity_ViewBinding(MachineReleaseCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineReleaseCheckActivity_ViewBinding(final MachineReleaseCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTxtMaterialOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_material_orderNo, "field 'mTxtMaterialOrderNo'", TextView.class);
    // txt_add_contact is both a bound field and a click source, so one lookup serves both, and
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.txt_add_contact, "field 'mTxtAddContact' and method 'onViewClicked'");
    target.mTxtAddContact = Utils.castView(view, R.id.txt_add_contact, "field 'mTxtAddContact'", TextView.class);
    viewTxtAddContact = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one is
    // handled, so a quick double tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'mTxtMaterialAddressName'", TextView.class);
    target.mTxtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'mTxtMaterialAddressPhone'", TextView.class);
    target.mTxtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'mTxtMaterialAddressDelivery'", TextView.class);
    target.mLlShowContact = Utils.findRequiredViewAsType(source, R.id.ll_show_contact, "field 'mLlShowContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_material_address_update, "method 'onViewClicked'");
    viewTxtMaterialAddressUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_material_bid_confirm, "method 'onViewClicked'");
    viewBtnMaterialBidConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineReleaseCheckActivity target = this.target;
    // Clearing target first marks the binding as released, so a later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtMaterialOrderNo = null;
    target.mTxtAddContact = null;
    target.mTxtMaterialAddressName = null;
    target.mTxtMaterialAddressPhone = null;
    target.mTxtMaterialAddressDelivery = null;
    target.mLlShowContact = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous listener classes.
    viewTxtAddContact.setOnClickListener(null);
    viewTxtAddContact = null;
    viewTxtMaterialAddressUpdate.setOnClickListener(null);
    viewTxtMaterialAddressUpdate = null;
    viewBtnMaterialBidConfirm.setOnClickListener(null);
    viewBtnMaterialBidConfirm = null;
  }
}
