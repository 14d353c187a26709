/*
 * Attaches debounced click listeners to the success activity's detail and home buttons, both of
 * which call its onViewClicked. It keeps the two button views so that unbind can later remove
 * those listeners and release the activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Only click handlers are bound here; the success activity declares no view fields for this
 * binding to fill.
 */
public class MaterialReleaseSuccessActivity_ViewBinding implements Unbinder {
  private MaterialReleaseSuccessActivity target;

  /**
   * Held only so unbind can detach the listener; unbind nulls it afterwards.
   */
  private View viewBtnMaterialDetail;

  private View viewBtnMaterialHome;

  /**
   * The decor view is used as the root, so this must run after the layout has been set.
   */
  public MaterialReleaseSuccessActivity_ViewBinding(MaterialReleaseSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks both buttons up under source. A missing id makes findRequiredView fail here, at bind
   * time, rather than when the button is clicked.
   */
  public MaterialReleaseSuccessActivity_ViewBinding(final MaterialReleaseSuccessActivity target,
      View source) {
    // unbind checks this reference to detect a repeat call.
    this.target = target;

    View view;
    // Both buttons share onViewClicked, which must switch on the view id to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_material_detail, "method 'onViewClicked'");
    viewBtnMaterialDetail = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on detail does not finish
    // the screen and start two list screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_material_home, "method 'onViewClicked'");
    viewBtnMaterialHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialReleaseSuccessActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listeners drops their captured reference to the activity.
    viewBtnMaterialDetail.setOnClickListener(null);
    viewBtnMaterialDetail = null;
    viewBtnMaterialHome.setOnClickListener(null);
    viewBtnMaterialHome = null;
  }
}
