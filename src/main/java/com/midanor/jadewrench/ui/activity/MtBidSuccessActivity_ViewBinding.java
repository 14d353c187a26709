/*
 * Binds the two bid-success buttons to the activity's single onViewClicked handler through
 * debounced click listeners, and detaches them on unbind, which may be called only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtBidSuccessActivity_ViewBinding implements Unbinder {
  private MtBidSuccessActivity target;

  private View btnBidSuccessCheck;

  private View btnBidSuccessHome;

  public MtBidSuccessActivity_ViewBinding(MtBidSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so both ids are searched across the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public MtBidSuccessActivity_ViewBinding(final MtBidSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is missing from source; the text names the binding in that error.
    view = Utils.findRequiredView(source, R.id.btn_bid_success_check, "method 'onViewClicked'");
    btnBidSuccessCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same handler, so the activity tells them apart by the clicked
        // view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid_success_home, "method 'onViewClicked'");
    btnBidSuccessHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Null target marks a completed unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views keeping the activity's anonymous callbacks alive.
    btnBidSuccessCheck.setOnClickListener(null);
    btnBidSuccessCheck = null;
    btnBidSuccessHome.setOnClickListener(null);
    btnBidSuccessHome = null;
  }
}
