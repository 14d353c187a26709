/*
 * Looks up the close button, image and image container of an ImageActiveShowDialogFragment in the
 * inflated view and assigns them to its fields. unbind sets those fields back to null.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ImageActiveShowDialogFragment_ViewBinding implements Unbinder {
  private ImageActiveShowDialogFragment target;

  public ImageActiveShowDialogFragment_ViewBinding(ImageActiveShowDialogFragment target,
      View source) {
    this.target = target;

    target.mImgShowClose = Utils.findRequiredViewAsType(source, R.id.img_show_close, "field 'mImgShowClose'", ImageView.class);
    target.mImgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'mImgShow'", ImageView.class);
    target.mRlShowImage = Utils.findRequiredViewAsType(source, R.id.rl_show_image, "field 'mRlShowImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageActiveShowDialogFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShowClose = null;
    target.mImgShow = null;
    target.mRlShowImage = null;
  }
}
