/*
 * Connects RecoveryReleaseConfirmBidActivity to its layout. The constructor finds two TextViews
 * and a CheckBox by id and writes them into the activity's fields, then gives the protocol text
 * and the confirm-pay button debounced click listeners that both forward to the activity's
 * onViewClicked. unbind undoes this by clearing the fields and detaching both listeners. The two
 * clickable views are kept in fields only so that unbind can reach them later.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryReleaseConfirmBidActivity_ViewBinding implements Unbinder {
  private RecoveryReleaseConfirmBidActivity target;

  private View protocolView;

  private View confirmPayView;

  public RecoveryReleaseConfirmBidActivity_ViewBinding(RecoveryReleaseConfirmBidActivity target) {
    // The window's decor view becomes the search root, so the activity's content view must already
    // be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryReleaseConfirmBidActivity_ViewBinding(final RecoveryReleaseConfirmBidActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message thrown when the id is missing from
    // the layout.
    target.txtMaterialConfirmBidNo = Utils.findRequiredViewAsType(source, R.id.txt_material_confirm_bidNo, "field 'txtMaterialConfirmBidNo'", TextView.class);
    target.txtMaterialPrice = Utils.findRequiredViewAsType(source, R.id.txt_material_price, "field 'txtMaterialPrice'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "method 'onViewClicked'");
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryReleaseConfirmBidActivity target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMaterialConfirmBidNo = null;
    target.txtMaterialPrice = null;
    target.mCbTickRegister = null;

    protocolView.setOnClickListener(null);
    protocolView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
  }
}
