/*
 * Connects MaterialFixFirmBidActivity's fields to the layout. The constructor fills each field by
 * id and gives three views listeners that forward to onViewClicked; this is how the add-contact
 * link, the confirm button and the edit link reach the activity. unbind nulls the same fields and
 * detaches those listeners through view references the binding keeps itself.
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
import com.pts80.framework.ui.NoScrollListView;

/**
 * Binds the activity's views by id and routes the three clickable views to onViewClicked; unbind
 * reverses every step.
 */
public class MaterialFixFirmBidActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so a null value marks a spent binding.
   */
  private MaterialFixFirmBidActivity target;

  /**
   * The three click views are kept here as plain View because unbind clears the activity's typed
   * fields before it reaches the listeners.
   */
  private View viewTxtAddContact;

  private View viewBtnMaterialBidConfirm;

  private View viewTxtMaterialAddressUpdate;

  public MaterialFixFirmBidActivity_ViewBinding(MaterialFixFirmBidActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public MaterialFixFirmBidActivity_ViewBinding(final MaterialFixFirmBidActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtMaterialOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_material_orderNo, "field 'txtMaterialOrderNo'", TextView.class);
    target.txtMaterialAddressName = Utils.findRequiredViewAsType(source, R.id.txt_material_address_name, "field 'txtMaterialAddressName'", TextView.class);
    target.txtMaterialAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_material_address_phone, "field 'txtMaterialAddressPhone'", TextView.class);
    target.txtMaterialAddressDelivery = Utils.findRequiredViewAsType(source, R.id.txt_material_address_delivery, "field 'txtMaterialAddressDelivery'", TextView.class);
    target.llShowContact = Utils.findRequiredViewAsType(source, R.id.ll_show_contact, "field 'llShowContact'", LinearLayout.class);
    // The description names both the field and the method, so a missing id reports that both
    // depend on it.
    view = Utils.findRequiredView(source, R.id.txt_add_contact, "field 'txtAddContact' and method 'onViewClicked'");
    // castView checks the type the field needs, so a view of another type fails here at bind time.
    target.txtAddContact = Utils.castView(view, R.id.txt_add_contact, "field 'txtAddContact'", TextView.class);
    viewTxtAddContact = view;
    // The debouncing listener drops repeat clicks that come in quickly, which keeps one tap from
    // starting two screens or requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout view must be a NoScrollListView or a subclass of it, or the typed lookup fails.
    target.rvListMaterialBid = Utils.findRequiredViewAsType(source, R.id.rv_list_material_bid, "field 'rvListMaterialBid'", NoScrollListView.class);
    target.txtMaterialBidAmount = Utils.findRequiredViewAsType(source, R.id.txt_material_bid_amount, "field 'txtMaterialBidAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_material_bid_confirm, "field 'btnMaterialBidConfirm' and method 'onViewClicked'");
    // The confirm view must be a Button, while the other two click views are TextViews.
    target.btnMaterialBidConfirm = Utils.castView(view, R.id.btn_material_bid_confirm, "field 'btnMaterialBidConfirm'", Button.class);
    viewBtnMaterialBidConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_material_address_update, "field 'txtMaterialAddressUpdate' and method 'onViewClicked'");
    target.txtMaterialAddressUpdate = Utils.castView(view, R.id.txt_material_address_update, "field 'txtMaterialAddressUpdate'", TextView.class);
    viewTxtMaterialAddressUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialFixFirmBidActivity target = this.target;
    // Unbinding twice is an error, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a later call sees the binding as spent even if a
    // step below throws.
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds none of the bound views
    // after unbind.
    target.txtMaterialOrderNo = null;
    target.txtMaterialAddressName = null;
    target.txtMaterialAddressPhone = null;
    target.txtMaterialAddressDelivery = null;
    target.llShowContact = null;
    target.txtAddContact = null;
    target.rvListMaterialBid = null;
    target.txtMaterialBidAmount = null;
    target.btnMaterialBidConfirm = null;
    target.txtMaterialAddressUpdate = null;

    // Clearing the listeners drops their references to the activity so it is not kept alive
    // through its views.
    viewTxtAddContact.setOnClickListener(null);
    viewTxtAddContact = null;
    viewBtnMaterialBidConfirm.setOnClickListener(null);
    viewBtnMaterialBidConfirm = null;
    viewTxtMaterialAddressUpdate.setOnClickListener(null);
    viewTxtMaterialAddressUpdate = null;
  }
}
