/*
 * Binds the fragment's banner and current-position text view from the given root view, and nulls
 * both fields on unbind. The constructor must run first, and unbind may be called only once.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class ImageShowDialogFragment3_ViewBinding implements Unbinder {
  private ImageShowDialogFragment3 target;

  public ImageShowDialogFragment3_ViewBinding(ImageShowDialogFragment3 target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or holds a view of another type, so the layout
    // needs both ids.
    target.mCbViewHome = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
    target.mCbViewCurrent = Utils.findRequiredViewAsType(source, R.id.cb_view_current, "field 'mCbViewCurrent'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageShowDialogFragment3 target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbViewHome = null;
    target.mCbViewCurrent = null;
  }
}
