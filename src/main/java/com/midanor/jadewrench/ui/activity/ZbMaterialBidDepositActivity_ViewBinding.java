/*
 * Binds the deposit activity's views with ButterKnife. The constructor finds each required view in
 * the source view, casts it into the activity field, and wires five views to the activity's
 * onViewClicked through debounced click listeners. Views that have listeners are kept in fields so
 * unbind can remove those listeners. unbind then nulls every field and may run only once.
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

public class ZbMaterialBidDepositActivity_ViewBinding implements Unbinder {
  private ZbMaterialBidDepositActivity target;

  private View ivRightView;

  private View txtBondFcBuyView;

  private View rlResumeChooseView;

  private View btnEngineerDepositNextView;

  private View tvProtocolView;

  public ZbMaterialBidDepositActivity_ViewBinding(ZbMaterialBidDepositActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZbMaterialBidDepositActivity_ViewBinding(final ZbMaterialBidDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the given field and method, when the
    // id is absent, so a missing view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    // iv_right is both an injected field and a click target, so it is found once and used for
    // both.
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, which keeps a double tap from starting two requests or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType finds and casts in one step; a view of another type throws with this
    // field name in the message.
    target.mTxtBondPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_price, "field 'mTxtBondPrice'", TextView.class);
    target.mTxtBondFunctionPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price, "field 'mTxtBondFunctionPrice'", TextView.class);
    target.mLlBondDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail1, "field 'mLlBondDetail1'", LinearLayout.class);
    target.mTxtBondPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_price2, "field 'mTxtBondPrice2'", TextView.class);
    target.mTxtBondFunctionPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price2, "field 'mTxtBondFunctionPrice2'", TextView.class);
    target.mLlBondDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail2, "field 'mLlBondDetail2'", LinearLayout.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    // The four click-only views are not injected into the activity; their references are held here
    // only so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.txt_bond_fc_buy, "method 'onViewClicked'");
    txtBondFcBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "method 'onViewClicked'");
    rlResumeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_engineer_deposit_next, "method 'onViewClicked'");
    btnEngineerDepositNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ZbMaterialBidDepositActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mTxtEngineerTimeRequire = null;
    target.mTxtEngineerBidDetail = null;
    target.mCbTickRegister = null;

    // Clearing the listeners stops the anonymous listeners, which hold the activity, from reaching
    // it through views that outlive the binding.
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
