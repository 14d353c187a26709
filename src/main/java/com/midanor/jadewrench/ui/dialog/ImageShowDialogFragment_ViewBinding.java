/*
 * Finds the banner and the current-position label in the source view and assigns them to the
 * fragment's fields. unbind hands those references back as null, once only.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class ImageShowDialogFragment_ViewBinding implements Unbinder {
  private ImageShowDialogFragment target;

  public ImageShowDialogFragment_ViewBinding(ImageShowDialogFragment target, View source) {
    this.target = target;

    // Both ids must exist in the inflated layout with these exact view types, or binding fails at
    // construction.
    target.mCbViewHome = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
    target.mCbViewCurrent = Utils.findRequiredViewAsType(source, R.id.cb_view_current, "field 'mCbViewCurrent'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageShowDialogFragment target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbViewHome = null;
    target.mCbViewCurrent = null;
  }
}
