/*
 * Connects LargePaymentNoticeActivity's annotated fields to views in its window and routes
 * contact-button taps to onViewClicked. The constructor looks up each required view and installs
 * the click listener. unbind reverses this exactly once, clearing the fields and detaching the
 * listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.ObservableScrollView;

public class LargePaymentNoticeActivity_ViewBinding implements Unbinder {
  private LargePaymentNoticeActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btnContactCustomerView;

  public LargePaymentNoticeActivity_ViewBinding(LargePaymentNoticeActivity target) {
    // The one-argument form searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public LargePaymentNoticeActivity_ViewBinding(final LargePaymentNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type; the quoted text names
    // the field in that error.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mScrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'mScrollHome'", ObservableScrollView.class);
    // Fetched as a plain View first so the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_contact_customer, "field 'mBtnContactCustomer' and method 'onViewClicked'");
    target.mBtnContactCustomer = Utils.castView(view, R.id.btn_contact_customer, "field 'mBtnContactCustomer'", LinearLayout.class);
    btnContactCustomerView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap is less likely to send two
    // service-id requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LargePaymentNoticeActivity target = this.target;
    // target is nulled immediately after this check, so any second unbind call fails here instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRl = null;
    target.mScrollHome = null;
    target.mBtnContactCustomer = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnContactCustomerView.setOnClickListener(null);
    btnContactCustomerView = null;
  }
}
