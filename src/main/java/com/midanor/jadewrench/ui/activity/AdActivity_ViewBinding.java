/*
 * Binds AdActivity's ad image and skip label to its fields and sends clicks on both views to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners that the
 * constructor set.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View imgAdView;
  private View txtJumpView;

  public AdActivity_ViewBinding(AdActivity target) {
    // With no root view given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_ad, "field 'mImgAd' and method 'onViewClicked'");
    target.mImgAd = Utils.castView(view, R.id.img_ad, "field 'mImgAd'", ImageView.class);
    imgAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_jump, "field 'mTxtJump' and method 'onViewClicked'");
    target.mTxtJump = Utils.castView(view, R.id.txt_jump, "field 'mTxtJump'", TextView.class);
    txtJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAd = null;
    target.mTxtJump = null;

    // Removing the listeners stops the views from holding callbacks into the activity after
    // unbinding.
    imgAdView.setOnClickListener(null);
    imgAdView = null;
    txtJumpView.setOnClickListener(null);
    txtJumpView = null;
  }
}
