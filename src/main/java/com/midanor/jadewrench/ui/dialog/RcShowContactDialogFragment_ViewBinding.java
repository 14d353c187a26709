/*
 * Binds the two contact TextViews into the fragment's fields and wires the call and close images
 * to its onViewClicked(View) handler through debouncing listeners. The two image views are held
 * only here, so unbind() can remove their listeners. unbind() nulls the target reference first, so
 * calling it twice throws IllegalStateException.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RcShowContactDialogFragment_ViewBinding implements Unbinder {
  private RcShowContactDialogFragment target;

  private View imgContactCallView;

  private View imgContactCloseView;

  public RcShowContactDialogFragment_ViewBinding(final RcShowContactDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from source or is not a TextView.
    target.mTxtContactInfo = Utils.findRequiredViewAsType(source, R.id.txt_contact_info, "field 'mTxtContactInfo'", TextView.class);
    target.mTxtContactAddress = Utils.findRequiredViewAsType(source, R.id.txt_contact_address, "field 'mTxtContactAddress'", TextView.class);
    // This view has no field on the fragment; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.img_contact_call, "method 'onViewClicked'");
    imgContactCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_contact_close, "method 'onViewClicked'");
    imgContactCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RcShowContactDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtContactInfo = null;
    target.mTxtContactAddress = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    imgContactCallView.setOnClickListener(null);
    imgContactCallView = null;
    imgContactCloseView.setOnClickListener(null);
    imgContactCloseView = null;
  }
}
