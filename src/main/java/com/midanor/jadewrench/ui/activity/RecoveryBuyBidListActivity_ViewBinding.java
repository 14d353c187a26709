/*
 * Connects RecoveryBuyBidListActivity to its views. The constructor finds each bound id under a
 * root view and stores it in the activity's field. For the four bottom buttons it also sets a
 * click listener that forwards to onViewClicked and keeps the button so the listener can be
 * removed later. unbind clears the activity's fields and those listeners, and works only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryBuyBidListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call to unbind throws IllegalStateException.
   */
  private RecoveryBuyBidListActivity target;

  /**
   * These references keep the buttons reachable after unbind has nulled the activity's fields, so
   * their listeners can still be cleared.
   */
  private View viewReleaseUpdate;

  private View viewReleaseAgain;

  private View viewReleaseCancel;

  private View viewReleaseBond;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public RecoveryBuyBidListActivity_ViewBinding(RecoveryBuyBidListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryBuyBidListActivity_ViewBinding(final RecoveryBuyBidListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvListMaterialBid = Utils.findRequiredViewAsType(source, R.id.rv_list_material_bid, "field 'rvListMaterialBid'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.txt_recovery_release_update, "field 'mTxtRecoveryReleaseUpdate' and method 'onViewClicked'");
    target.mTxtRecoveryReleaseUpdate = Utils.castView(view, R.id.txt_recovery_release_update, "field 'mTxtRecoveryReleaseUpdate'", TextView.class);
    viewReleaseUpdate = view;
    // DebouncingOnClickListener ignores a further click that arrives before its re-enable runs, so
    // a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_release_again, "field 'mTxtRecoveryReleaseAgain' and method 'onViewClicked'");
    target.mTxtRecoveryReleaseAgain = Utils.castView(view, R.id.txt_recovery_release_again, "field 'mTxtRecoveryReleaseAgain'", TextView.class);
    viewReleaseAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_release_cancel, "field 'mTxtRecoveryReleaseCancel' and method 'onViewClicked'");
    target.mTxtRecoveryReleaseCancel = Utils.castView(view, R.id.txt_recovery_release_cancel, "field 'mTxtRecoveryReleaseCancel'", TextView.class);
    viewReleaseCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_release_bond, "field 'mTxtRecoveryReleaseBond' and method 'onViewClicked'");
    target.mTxtRecoveryReleaseBond = Utils.castView(view, R.id.txt_recovery_release_bond, "field 'mTxtRecoveryReleaseBond'", TextView.class);
    viewReleaseBond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bid count text is bound without a listener, so it needs no stored reference for unbind.
    target.mTxtRecoveryBuyBidNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_bid_num, "field 'mTxtRecoveryBuyBidNum'", TextView.class);
  }

  /**
   * Nulls every field it set on the activity, then detaches the button listeners so the views no
   * longer reach the activity.
   */
  @Override
  public void unbind() {
    RecoveryBuyBidListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListMaterialBid = null;
    target.mTxtRecoveryReleaseUpdate = null;
    target.mTxtRecoveryReleaseAgain = null;
    target.mTxtRecoveryReleaseCancel = null;
    target.mTxtRecoveryReleaseBond = null;
    target.mTxtRecoveryBuyBidNum = null;

    // Runs after the target fields are cleared, using the references this class kept.
    viewReleaseUpdate.setOnClickListener(null);
    viewReleaseUpdate = null;
    viewReleaseAgain.setOnClickListener(null);
    viewReleaseAgain = null;
    viewReleaseCancel.setOnClickListener(null);
    viewReleaseCancel = null;
    viewReleaseBond.setOnClickListener(null);
    viewReleaseBond = null;
  }
}
