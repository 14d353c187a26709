/*
 * Connects ApplyAftermarketActivity's annotated fields to views in its layout and sends clicks on
 * five views to the activity's onClick. The constructor looks up every view by id, assigns the
 * field ones to the target, and keeps a reference to each clickable view so unbind can remove its
 * listener. unbind may run only once: it nulls the target and all fields and detaches every
 * listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ApplyAftermarketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind call throw.
   */
  private ApplyAftermarketActivity target;

  private View viewTypeAftermarket;

  private View viewStateAftermarket;

  private View viewRight;

  private View viewLeft;

  private View viewSubmit;

  public ApplyAftermarketActivity_ViewBinding(ApplyAftermarketActivity target) {
    // With no root view given, lookups start from the window's decor view, so this form works only
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAftermarketActivity_ViewBinding(final ApplyAftermarketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName_aftermarket, "field 'mTvUserName'", TextView.class);
    target.mTvTradingInfo = Utils.findRequiredViewAsType(source, R.id.tv_tradingInfo_aftermarket, "field 'mTvTradingInfo'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum_aftermarket, "field 'mTvOrderNum'", TextView.class);
    target.mEtRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_refundAmount_aftermarket, "field 'mEtRefundAmount'", EditText.class);
    // The same view serves as both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_type_aftermarket, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type_aftermarket, "field 'mTvType'", TextView.class);
    viewTypeAftermarket = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_aftermarket, "field 'mTvState' and method 'onClick'");
    target.mTvState = Utils.castView(view, R.id.tv_state_aftermarket, "field 'mTvState'", TextView.class);
    viewStateAftermarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason_aftermarket, "field 'mEtReason'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_aftermarket, "field 'mRvList'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_left and btn_submit only take clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAftermarketActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener references that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvTradingInfo = null;
    target.mTvOrderNum = null;
    target.mEtRefundAmount = null;
    target.mTvType = null;
    target.mTvState = null;
    target.mEtReason = null;
    target.mRvList = null;
    target.mTvTitle = null;
    target.mIvRight = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // activity.
    viewTypeAftermarket.setOnClickListener(null);
    viewTypeAftermarket = null;
    viewStateAftermarket.setOnClickListener(null);
    viewStateAftermarket = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
