/*
 * Assigns ImageViewerActivity's pager and counter fields from the view tree and nulls them on
 * unbind. There are no click bindings, so unbind only clears the two fields. Lookups throw when an
 * id is missing or the view has another type.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the viewer's pager and its page counter.
 */
public class ImageViewerActivity_ViewBinding implements Unbinder {
  private ImageViewerActivity target;

  public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewerActivity_ViewBinding(final ImageViewerActivity target, View source) {
    this.target = target;

    target.mVpImage = Utils.findRequiredViewAsType(source, R.id.vp_image_viewer, "field 'mVpImage'", ViewPager.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index_image_viewer, "field 'mTvIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageViewerActivity target = this.target;
    // Unbinding twice fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpImage = null;
    target.mTvIndex = null;
  }
}
