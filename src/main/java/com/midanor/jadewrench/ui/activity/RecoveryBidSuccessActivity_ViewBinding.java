/*
 * Connects the two buttons of RecoveryBidSuccessActivity to its onViewClicked method, and unbind
 * later releases them. All view lookups run in the constructor, so the activity's layout must
 * already be set. findRequiredView throws if either id is absent from the layout. The views are
 * kept only so unbind can remove their listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryBidSuccessActivity_ViewBinding implements Unbinder {
  private RecoveryBidSuccessActivity target;

  private View btnBidSuccessCheckView;
  private View btnBidSuccessHomeView;

  public RecoveryBidSuccessActivity_ViewBinding(RecoveryBidSuccessActivity target) {
    // This uses the window's decor view as the lookup root, which holds the content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryBidSuccessActivity_ViewBinding(final RecoveryBidSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_bid_success_check, "method 'onViewClicked'");
    btnBidSuccessCheckView = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread. A quick double tap therefore cannot finish the screen and start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid_success_home, "method 'onViewClicked'");
    btnBidSuccessHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnBidSuccessCheckView.setOnClickListener(null);
    btnBidSuccessCheckView = null;
    btnBidSuccessHomeView.setOnClickListener(null);
    btnBidSuccessHomeView = null;
  }
}
