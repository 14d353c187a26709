/*
 * Binds an activity's layout views to its fields and click handling, then releases them. The
 * constructor looks up each view by id under a source view, stores twelve of them in the
 * activity's fields, and attaches debounced click listeners to five that all forward to the
 * activity's onViewClicked. The binding keeps the activity and those five clickable views so that
 * unbind can later null the fields and detach every listener. Unbind is meant to run once; a
 * second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbTechnologyBidDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null then marks the binding as cleared.
   */
  private ZbTechnologyBidDepositActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View ivRightView;

  private View txtBondFcBuyView;

  private View rlResumeChooseView;

  private View btnEngineerDepositNextView;

  private View tvProtocolView;

  public ZbTechnologyBidDepositActivity_ViewBinding(ZbTechnologyBidDepositActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so the activity's
    // content must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZbTechnologyBidDepositActivity_ViewBinding(final ZbTechnologyBidDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the id is absent; the string names what needed it in
    // that message.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // Each listener captures the final target, so it stays reachable from the view until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get fields only, not listeners, so the binding keeps no reference to them.
    target.mTxtBondPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_price, "field 'mTxtBondPrice'", TextView.class);
    target.mTxtBondFunctionPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price, "field 'mTxtBondFunctionPrice'", TextView.class);
    target.mLlBondDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail1, "field 'mLlBondDetail1'", LinearLayout.class);
    target.mTxtBondPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_price2, "field 'mTxtBondPrice2'", TextView.class);
    target.mTxtBondFunctionPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price2, "field 'mTxtBondFunctionPrice2'", TextView.class);
    target.mLlBondDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail2, "field 'mLlBondDetail2'", LinearLayout.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    // This and the next three views are bound only for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.txt_bond_fc_buy, "method 'onViewClicked'");
    txtBondFcBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "method 'onViewClicked'");
    rlResumeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All five clickable views share one handler, so onViewClicked must tell them apart by the
    // passed view's id.
    view = Utils.findRequiredView(source, R.id.btn_engineer_deposit_next, "method 'onViewClicked'");
    btnEngineerDepositNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbTechnologyBidDepositActivity target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the cleared state visible even if a later step fails.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout views.
    target.mIvRight = null;
    target.mTxtBondPrice = null;
    target.mTxtBondFunctionPrice = null;
    target.mLlBondDetail1 = null;
    target.mTxtBondPrice2 = null;
    target.mTxtBondFunctionPrice2 = null;
    target.mLlBondDetail2 = null;
    target.mTxtResumeType = null;
    target.mTxtResumeTitle = null;
    target.mTxtEngineerBidPrice = null;
    target.mTxtEngineerBidDetail = null;
    target.mCbTickRegister = null;

    // Removing each listener also drops the anonymous class's reference to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    txtBondFcBuyView.setOnClickListener(null);
    txtBondFcBuyView = null;
    rlResumeChooseView.setOnClickListener(null);
    rlResumeChooseView = null;
    btnEngineerDepositNextView.setOnClickListener(null);
    btnEngineerDepositNextView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
