/*
 * Binds the bid-deposit screen's layout views into fields of a ZbBuildingBidDepositActivity and
 * routes taps on five views to that activity's single onViewClicked handler. The constructor runs
 * every lookup, cast and listener registration at once, so any missing id or wrong view type
 * aborts binding before the screen is usable. The object keeps the activity and the five clickable
 * views until unbind, which clears the activity's fields, detaches the listeners and may be called
 * only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbBuildingBidDepositActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind knows the bindings were
   * already released.
   */
  private ZbBuildingBidDepositActivity target;

  /**
   * Kept apart from target.mIvRight because unbind nulls the activity's fields before it detaches
   * listeners, so this is the handle that is still left at that point.
   */
  private View viewIvRight;

  /**
   * The resume-choose row has no field on the activity, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View viewRlResumeChoose;

  private View viewTxtBondFcBuy;

  private View viewBtnEngineerDepositNext;

  private View viewTvProtocol;

  public ZbBuildingBidDepositActivity_ViewBinding(ZbBuildingBidDepositActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // activity's content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ZbBuildingBidDepositActivity_ViewBinding(final ZbBuildingBidDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is absent from the tree,
    // so a missing view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    // Checks that the found view really is an ImageView and throws with the field description if
    // it is not, instead of a bare ClassCastException.
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these lookups finds and casts in one step; none registers a listener, so these views
    // are only read or updated by the activity.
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
    target.mTxtEngineerPayBond = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_bond, "field 'mTxtEngineerPayBond'", TextView.class);
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", RecyclerView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    // The four views bound from here on are click targets only and get no activity field.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "method 'onViewClicked'");
    viewRlResumeChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bond_fc_buy, "method 'onViewClicked'");
    viewTxtBondFcBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_engineer_deposit_next, "method 'onViewClicked'");
    viewBtnEngineerDepositNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbBuildingBidDepositActivity target = this.target;
    // A second unbind is treated as a programming error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind call hits the check above even though the rest of this
    // method has already run.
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
    target.mTxtEngineerPayBond = null;
    target.mRvEngineerBid = null;
    target.mTxtEngineerBidDetail = null;
    target.mCbTickRegister = null;

    // Each anonymous listener captures the final target, so removing it stops the still-living
    // view tree from holding the activity after unbind.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewRlResumeChoose.setOnClickListener(null);
    viewRlResumeChoose = null;
    viewTxtBondFcBuy.setOnClickListener(null);
    viewTxtBondFcBuy = null;
    viewBtnEngineerDepositNext.setOnClickListener(null);
    viewBtnEngineerDepositNext = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
