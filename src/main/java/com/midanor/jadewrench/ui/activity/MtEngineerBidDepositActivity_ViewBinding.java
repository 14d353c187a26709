/*
 * Wires MtEngineerBidDepositActivity's fields to views in its layout and sends clicks on five
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * in the source view, casting it where an activity field holds it, and keeps the clickable views
 * in its own fields. unbind must then be called once to clear both sets of references. Each click
 * listener is a Butter Knife debouncing listener, so rapid repeat taps are collapsed before they
 * reach onViewClicked.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtEngineerBidDepositActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MtEngineerBidDepositActivity target;

  /**
   * Clickable views are kept here as well as on the activity so unbind can detach their listeners;
   * mTxtBondFcBuyView, mRlResumeChooseView and mTvProtocolView have no matching activity field at
   * all.
   */
  private View mIvRightView;
  private View mBtnEngineerDepositNextView;
  private View mTxtBondFcBuyView;
  private View mRlResumeChooseView;
  private View mTvProtocolView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set before
   * this runs, or the required lookups fail.
   */
  public MtEngineerBidDepositActivity_ViewBinding(MtEngineerBidDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtEngineerBidDepositActivity_ViewBinding(final MtEngineerBidDepositActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is absent from
    // source; castView likewise throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    // All five listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views: each is bound to a field with a type check but given no listener.
    target.mTxtBondPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_price, "field 'mTxtBondPrice'", TextView.class);
    target.mTxtBondFunctionPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price, "field 'mTxtBondFunctionPrice'", TextView.class);
    target.mLlBondDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail1, "field 'mLlBondDetail1'", LinearLayout.class);
    target.mTxtBondPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_price2, "field 'mTxtBondPrice2'", TextView.class);
    target.mTxtBondFunctionPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price2, "field 'mTxtBondFunctionPrice2'", TextView.class);
    target.mLlBondDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail2, "field 'mLlBondDetail2'", LinearLayout.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_method, "field 'mTxtEngineerPayMethod'", TextView.class);
    target.mTxtEngineerBidDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_date, "field 'mTxtEngineerBidDate'", TextView.class);
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", RecyclerView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_engineer_deposit_next, "field 'mBtnEngineerDepositNext' and method 'onViewClicked'");
    target.mBtnEngineerDepositNext = Utils.castView(view, R.id.btn_engineer_deposit_next, "field 'mBtnEngineerDepositNext'", Button.class);
    mBtnEngineerDepositNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only view: it is found and given a listener but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.txt_bond_fc_buy, "method 'onViewClicked'");
    mTxtBondFcBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "method 'onViewClicked'");
    mRlResumeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    mTvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtEngineerBidDepositActivity target = this.target;
    // A second unbind throws here instead of reaching the view fields below, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before any field is touched.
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
    target.mTxtEngineerPayMethod = null;
    target.mTxtEngineerBidDate = null;
    target.mRvEngineerBid = null;
    target.mTxtEngineerBidDetail = null;
    target.mCbTickRegister = null;
    target.mBtnEngineerDepositNext = null;

    // Detaching listeners drops the anonymous listeners' reference to the activity, so views that
    // outlive it do not keep it alive.
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    mBtnEngineerDepositNextView.setOnClickListener(null);
    mBtnEngineerDepositNextView = null;
    mTxtBondFcBuyView.setOnClickListener(null);
    mTxtBondFcBuyView = null;
    mRlResumeChooseView.setOnClickListener(null);
    mRlResumeChooseView = null;
    mTvProtocolView.setOnClickListener(null);
    mTvProtocolView = null;
  }
}
