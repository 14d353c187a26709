/*
 * Binds RecoveryReleaseFragment3's title text view and routes clicks on the back icon and the buy
 * and sell rows to its single onViewClicked. The views with listeners are kept so unbind can
 * detach them, and unbind may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryReleaseFragment3_ViewBinding implements Unbinder {
  private RecoveryReleaseFragment3 target;

  /**
   * The three click views have no fields in the target; these references are the only way unbind
   * can reach them.
   */
  private View ivLeftView;

  private View rlRecoveryBuyView;

  private View rlRecoverySaleView;

  public RecoveryReleaseFragment3_ViewBinding(final RecoveryReleaseFragment3 target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The layout must contain each id, or the lookup throws with this description in its message.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recovery_buy, "method 'onViewClicked'");
    rlRecoveryBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recovery_sale, "method 'onViewClicked'");
    rlRecoverySaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryReleaseFragment3 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Removing the listeners releases the anonymous classes that capture the target fragment.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlRecoveryBuyView.setOnClickListener(null);
    rlRecoveryBuyView = null;
    rlRecoverySaleView.setOnClickListener(null);
    rlRecoverySaleView = null;
  }
}
