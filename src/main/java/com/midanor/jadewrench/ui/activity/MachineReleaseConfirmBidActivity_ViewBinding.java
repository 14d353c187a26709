/*
 * Connects the confirm-bid activity to its views: the constructor looks up the two text views and
 * the check box into the activity's fields, and attaches debounced click listeners to the
 * agreement link and pay button that forward to onViewClicked. unbind reverses this by clearing
 * the fields and detaching the listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineReleaseConfirmBidActivity_ViewBinding implements Unbinder {
  private MachineReleaseConfirmBidActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0908ef;

  private View view7f0900ab;

  public MachineReleaseConfirmBidActivity_ViewBinding(MachineReleaseConfirmBidActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MachineReleaseConfirmBidActivity_ViewBinding(MachineReleaseConfirmBidActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the view is missing or has
    // another type.
    target.txtMaterialConfirmBidNo = Utils.findRequiredViewAsType(source, R.id.txt_material_confirm_bidNo, "field 'txtMaterialConfirmBidNo'", TextView.class);
    target.txtMaterialPrice = Utils.findRequiredViewAsType(source, R.id.txt_material_price, "field 'txtMaterialPrice'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    view7f0908ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onViewClicked'");
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineReleaseConfirmBidActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialConfirmBidNo = null;
    target.txtMaterialPrice = null;
    target.mCbTickRegister = null;

    view7f0908ef.setOnClickListener(null);
    view7f0908ef = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
  }
}
