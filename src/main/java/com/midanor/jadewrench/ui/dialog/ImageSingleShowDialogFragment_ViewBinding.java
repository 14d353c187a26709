/*
 * Looks up the zoomable photo view and the close icon in the dialog's layout and stores them in
 * the fragment's fields. unbind nulls them so the fragment drops its view references.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.midanor.jadewrench.R;

public class ImageSingleShowDialogFragment_ViewBinding implements Unbinder {
  private ImageSingleShowDialogFragment target;

  public ImageSingleShowDialogFragment_ViewBinding(ImageSingleShowDialogFragment target,
      View source) {
    this.target = target;

    // Lookup fails if either id is missing from the layout or refers to a different view type.
    target.mPhotoViewShow = Utils.findRequiredViewAsType(source, R.id.photoView_show, "field 'mPhotoViewShow'", PhotoView.class);
    target.mImgShowClose = Utils.findRequiredViewAsType(source, R.id.img_show_close, "field 'mImgShowClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageSingleShowDialogFragment target = this.target;
    // Unbinding twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoViewShow = null;
    target.mImgShowClose = null;
  }
}
