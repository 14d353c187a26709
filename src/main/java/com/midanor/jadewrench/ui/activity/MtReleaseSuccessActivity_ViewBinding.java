/*
 * Binds MtReleaseSuccessActivity's two tip texts and buttons and routes both button clicks to its
 * onViewClicked. The constructor looks up each view by id in a source view and keeps the two
 * clickable views, so unbind can detach their listeners and clear the activity's fields.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtReleaseSuccessActivity_ViewBinding implements Unbinder {
  private MtReleaseSuccessActivity target;

  private View tip1View;
  private View homeView;

  public MtReleaseSuccessActivity_ViewBinding(MtReleaseSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MtReleaseSuccessActivity_ViewBinding(final MtReleaseSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, naming the field
    // in the message.
    target.mTxtReleaseSuccessTip1 = Utils.findRequiredViewAsType(source, R.id.txt_release_success_tip1, "field 'mTxtReleaseSuccessTip1'", TextView.class);
    target.mTxtReleaseSuccessTip2 = Utils.findRequiredViewAsType(source, R.id.txt_release_success_tip2, "field 'mTxtReleaseSuccessTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_release_success_tip1, "field 'mBtnReleaseSuccessTip1' and method 'onViewClicked'");
    target.mBtnReleaseSuccessTip1 = Utils.castView(view, R.id.btn_release_success_tip1, "field 'mBtnReleaseSuccessTip1'", Button.class);
    tip1View = view;
    // DebouncingOnClickListener ignores further debounced clicks until the next main-thread frame,
    // so a quick double tap cannot navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release_success_home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtReleaseSuccessActivity target = this.target;
    // A second unbind fails here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtReleaseSuccessTip1 = null;
    target.mTxtReleaseSuccessTip2 = null;
    target.mBtnReleaseSuccessTip1 = null;

    // Removing the listeners stops the views from holding the inner classes, which reference the
    // activity.
    tip1View.setOnClickListener(null);
    tip1View = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
