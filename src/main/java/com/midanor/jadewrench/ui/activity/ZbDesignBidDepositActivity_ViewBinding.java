/*
 * Binds views from a ZbDesignBidDepositActivity layout to that activity's fields through
 * ButterKnife's Utils lookups. It also routes clicks on five views to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring at once, and unbind
 * reverses both by nulling the activity's fields and detaching the listeners. The target and the
 * five clickable views are the state shared between those two phases, so unbind must follow
 * construction and may run only once.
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

public class ZbDesignBidDepositActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind clears it; a null value here is how unbind detects a second call.
   */
  private ZbDesignBidDepositActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; for three of them these
   * fields are the only reference, because the activity gets no field for them.
   */
  private View ivRightView;

  private View btnEngineerDepositNextView;

  private View txtBondFcBuyView;

  private View rlResumeChooseView;

  private View tvProtocolView;

  public ZbDesignBidDepositActivity_ViewBinding(ZbDesignBidDepositActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZbDesignBidDepositActivity_ViewBinding(final ZbDesignBidDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which catches a layout whose widget
    // type changed.
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners forward to this same method, so onViewClicked must tell the views
        // apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; these views are bound as fields
    // only, with no click handling.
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
    target.mTxtEngineerDesignCompany = Utils.findRequiredViewAsType(source, R.id.txt_engineer_design_company, "field 'mTxtEngineerDesignCompany'", TextView.class);
    target.mTxtEngineerCompayQuality = Utils.findRequiredViewAsType(source, R.id.txt_engineer_compay_quality, "field 'mTxtEngineerCompayQuality'", TextView.class);
    target.mTxtEngineerHostName = Utils.findRequiredViewAsType(source, R.id.txt_engineer_host_name, "field 'mTxtEngineerHostName'", TextView.class);
    target.mTxtEngineerHostQuality = Utils.findRequiredViewAsType(source, R.id.txt_engineer_host_quality, "field 'mTxtEngineerHostQuality'", TextView.class);
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", RecyclerView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_engineer_deposit_next, "field 'mBtnEngineerDepositNext' and method 'onViewClicked'");
    target.mBtnEngineerDepositNext = Utils.castView(view, R.id.btn_engineer_deposit_next, "field 'mBtnEngineerDepositNext'", Button.class);
    btnEngineerDepositNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound only for its click; no activity field receives it.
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
    // Copies the target to a local before this.target is cleared, so the field nulling below can
    // still reach the activity.
    ZbDesignBidDepositActivity target = this.target;
    // Makes a second unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets these views be freed with their layout even if the
    // activity object outlives them.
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
    target.mTxtEngineerDesignCompany = null;
    target.mTxtEngineerCompayQuality = null;
    target.mTxtEngineerHostName = null;
    target.mTxtEngineerHostQuality = null;
    target.mRvEngineerBid = null;
    target.mTxtEngineerBidDetail = null;
    target.mCbTickRegister = null;
    target.mBtnEngineerDepositNext = null;

    // Each anonymous listener holds the activity, so removing it breaks the reference from the
    // view back to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnEngineerDepositNextView.setOnClickListener(null);
    btnEngineerDepositNextView = null;
    txtBondFcBuyView.setOnClickListener(null);
    txtBondFcBuyView = null;
    rlResumeChooseView.setOnClickListener(null);
    rlResumeChooseView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
