/*
 * Connects ZbMaterialBidActivity's annotated fields to views found by id under a root view, and
 * sends clicks on four of those views to its onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls the target's
 * fields, detaches the listeners and may run once only; a second call throws
 * IllegalStateException.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbMaterialBidActivity_ViewBinding implements Unbinder {
  private ZbMaterialBidActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners.
   */
  private View timeResponseView;
  private View engineerBidView;
  private View resumeChooseView;
  private View bidNextView;

  public ZbMaterialBidActivity_ViewBinding(ZbMaterialBidActivity target) {
    // Delegates with the decor view, so every id must be present in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ZbMaterialBidActivity_ViewBinding(final ZbMaterialBidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    target.mTxtEngineerInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_address, "field 'mTxtEngineerInfoAddress'", TextView.class);
    target.mTxtEngineerInfoDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_date, "field 'mTxtEngineerInfoDate'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    target.mEditEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_price, "field 'mEditEngineerBidPrice'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.txt_engineer_time_response, "field 'mTxtEngineerTimeResponse' and method 'onViewClicked'");
    target.mTxtEngineerTimeResponse = Utils.castView(view, R.id.txt_engineer_time_response, "field 'mTxtEngineerTimeResponse'", TextView.class);
    timeResponseView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before handing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxtEngineerNoResponseTip = Utils.findRequiredViewAsType(source, R.id.txt_engineer_no_response_tip, "field 'mTxtEngineerNoResponseTip'", TextView.class);
    target.mEditEngineerResponseTime = Utils.findRequiredViewAsType(source, R.id.edit_engineer_response_time, "field 'mEditEngineerResponseTime'", EditText.class);
    target.mLlEngineerNoResponse = Utils.findRequiredViewAsType(source, R.id.ll_engineer_no_response, "field 'mLlEngineerNoResponse'", LinearLayout.class);
    // mViewMtEngineerBid is declared as a plain View, so it is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.view_mt_engineer_bid, "field 'mViewMtEngineerBid' and method 'onViewClicked'");
    target.mViewMtEngineerBid = view;
    engineerBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEditEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_detail, "field 'mEditEngineerBidDetail'", EditText.class);
    // Click-only views have no field in the activity and are kept only in this class for unbind.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "method 'onViewClicked'");
    resumeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_engineer_bid_next, "method 'onViewClicked'");
    bidNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ZbMaterialBidActivity target = this.target;
    // The target is cleared first, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEngineerInfoTitle = null;
    target.mTxtEngineerPackage = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerLimitPrice = null;
    target.mTxtEngineerInfoAddress = null;
    target.mTxtEngineerInfoDate = null;
    target.mTxtResumeType = null;
    target.mTxtResumeTitle = null;
    target.mEditEngineerBidPrice = null;
    target.mTxtEngineerTimeResponse = null;
    target.mTxtEngineerNoResponseTip = null;
    target.mEditEngineerResponseTime = null;
    target.mLlEngineerNoResponse = null;
    target.mViewMtEngineerBid = null;
    target.mEditEngineerBidDetail = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    timeResponseView.setOnClickListener(null);
    timeResponseView = null;
    engineerBidView.setOnClickListener(null);
    engineerBidView = null;
    resumeChooseView.setOnClickListener(null);
    resumeChooseView = null;
    bidNextView.setOnClickListener(null);
    bidNextView = null;
  }
}
