/*
 * Binds MtShowContactDialogFragment's contact info and address text views, and sends clicks on the
 * call and close views to its onViewClicked, which tells them apart by view id. unbind clears the
 * fields, removes both listeners and throws if called again.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtShowContactDialogFragment_ViewBinding implements Unbinder {
  private MtShowContactDialogFragment target;

  /**
   * Both clicked views are held here only so unbind can remove their listeners.
   */
  private View callView;

  private View closeView;

  public MtShowContactDialogFragment_ViewBinding(final MtShowContactDialogFragment target,
      View source) {
    this.target = target;

    target.mTxtContactInfo = Utils.findRequiredViewAsType(source, R.id.txt_contact_info, "field 'mTxtContactInfo'", TextView.class);
    target.mTxtContactAddress = Utils.findRequiredViewAsType(source, R.id.txt_contact_address, "field 'mTxtContactAddress'", TextView.class);
    // No field is bound for this view; it is looked up only to receive a click listener.
    View view = Utils.findRequiredView(source, R.id.img_contact_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because one handler serves both buttons.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_contact_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtShowContactDialogFragment target = this.target;
    // A null target here means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtContactInfo = null;
    target.mTxtContactAddress = null;

    callView.setOnClickListener(null);
    callView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
