/*
 * Looks up the banner and the counter text of an ImageShowDialogFragment2 in the inflated view and
 * assigns them to its fields. unbind clears both fields again.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class ImageShowDialogFragment2_ViewBinding implements Unbinder {
  private ImageShowDialogFragment2 target;

  public ImageShowDialogFragment2_ViewBinding(ImageShowDialogFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ConvenientBanner.
    target.mCbViewHome = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
    target.mCbViewCurrent = Utils.findRequiredViewAsType(source, R.id.cb_view_current, "field 'mCbViewCurrent'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageShowDialogFragment2 target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbViewHome = null;
    target.mCbViewCurrent = null;
  }
}
