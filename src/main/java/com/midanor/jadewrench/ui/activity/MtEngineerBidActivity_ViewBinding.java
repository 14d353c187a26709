/*
 * Binds the bid screen's views from a view hierarchy into fields of MtEngineerBidActivity and
 * routes clicks on six of them to the activity's single onViewClicked(View) handler, which tells
 * them apart by the view passed in. The constructor looks up each view by id in the source
 * hierarchy and casts it to the field's type. Each clickable view is also kept in a private field
 * here, so unbind() can detach its listener. Construct it once, after the layout is in place, and
 * call unbind() once at teardown; a second unbind() throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleView;

public class MtEngineerBidActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; null after unbind(), which is how a
   * repeated unbind is detected.
   */
  private MtEngineerBidActivity target;

  /**
   * Each of the six view fields holds a clickable view only so that unbind() can remove its
   * listener; they are not read anywhere else.
   */
  private View viewResumeChoose;

  private View viewTimeResponsePay;

  private View viewMtEngineerPay;

  private View viewTimeResponse;

  private View viewBidNext;

  private View viewMtEngineerBid;

  /**
   * Binds against the activity's whole window, so the activity's content view must already be set
   * or the required lookups below fail.
   */
  public MtEngineerBidActivity_ViewBinding(MtEngineerBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it and calls back into
   * it.
   */
  public MtEngineerBidActivity_ViewBinding(final MtEngineerBidActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first looked up untyped so the same instance can be
    // cast into the activity field, stored for unbind() and given a listener.
    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    target.mTxtEngineerInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_address, "field 'mTxtEngineerInfoAddress'", TextView.class);
    target.mTxtEngineerInfoDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_date, "field 'mTxtEngineerInfoDate'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "field 'mRlResumeChoose' and method 'onViewClicked'");
    target.mRlResumeChoose = Utils.castView(view, R.id.rl_resume_choose, "field 'mRlResumeChoose'", RelativeLayout.class);
    viewResumeChoose = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain bindings like this one have no listener, so unbind() only nulls the activity field and
    // keeps no reference here.
    target.mEditEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_price, "field 'mEditEngineerBidPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_time_response_pay, "field 'mTxtEngineerTimeResponsePay' and method 'onViewClicked'");
    target.mTxtEngineerTimeResponsePay = Utils.castView(view, R.id.txt_engineer_time_response_pay, "field 'mTxtEngineerTimeResponsePay'", TextView.class);
    viewTimeResponsePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerNoResponsePayTip = Utils.findRequiredViewAsType(source, R.id.txt_engineer_no_response_pay_tip, "field 'mTxtEngineerNoResponsePayTip'", TextView.class);
    target.mEditEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_engineer_pay_method, "field 'mEditEngineerPayMethod'", EditText.class);
    target.mLlEngineerNoResponsePay = Utils.findRequiredViewAsType(source, R.id.ll_engineer_no_response_pay, "field 'mLlEngineerNoResponsePay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_mt_engineer_pay, "field 'mViewMtEngineerPay' and method 'onViewClicked'");
    // Bound as a plain View with no cast, so any widget type in the layout under this id is
    // accepted.
    target.mViewMtEngineerPay = view;
    viewMtEngineerPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_time_response, "field 'mTxtEngineerTimeResponse' and method 'onViewClicked'");
    target.mTxtEngineerTimeResponse = Utils.castView(view, R.id.txt_engineer_time_response, "field 'mTxtEngineerTimeResponse'", TextView.class);
    viewTimeResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerNoResponseTip = Utils.findRequiredViewAsType(source, R.id.txt_engineer_no_response_tip, "field 'mTxtEngineerNoResponseTip'", TextView.class);
    target.mEditEngineerResponseTime = Utils.findRequiredViewAsType(source, R.id.edit_engineer_response_time, "field 'mEditEngineerResponseTime'", EditText.class);
    target.mLlEngineerNoResponse = Utils.findRequiredViewAsType(source, R.id.ll_engineer_no_response, "field 'mLlEngineerNoResponse'", LinearLayout.class);
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", UploadImageRecycleView.class);
    target.mEditEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_detail, "field 'mEditEngineerBidDetail'", EditText.class);
    // The next button shares onViewClicked with the other five clickable views, so adding a
    // handler for a new view means adding its id to that method's dispatch.
    view = Utils.findRequiredView(source, R.id.btn_engineer_bid_next, "field 'mBtnEngineerBidNext' and method 'onViewClicked'");
    target.mBtnEngineerBidNext = Utils.castView(view, R.id.btn_engineer_bid_next, "field 'mBtnEngineerBidNext'", Button.class);
    viewBidNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mt_engineer_bid, "field 'mViewMtEngineerBid' and method 'onViewClicked'");
    target.mViewMtEngineerBid = view;
    viewMtEngineerBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference this binding created: the activity's view fields and the listeners
   * that hold the activity.
   */
  @Override
  public void unbind() {
    MtEngineerBidActivity target = this.target;
    // Makes unbind() single use: after the first call target is null, so a second call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that even if a later step fails, the binding counts
    // as released.
    this.target = null;

    target.mImgEngineerInfo = null;
    target.mTxtEngineerInfoTitle = null;
    target.mTxtEngineerPackage = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerLimitPrice = null;
    target.mTxtEngineerInfoAddress = null;
    target.mTxtEngineerInfoDate = null;
    target.mTxtResumeType = null;
    target.mTxtResumeTitle = null;
    target.mRlResumeChoose = null;
    target.mEditEngineerBidPrice = null;
    target.mTxtEngineerTimeResponsePay = null;
    target.mTxtEngineerNoResponsePayTip = null;
    target.mEditEngineerPayMethod = null;
    target.mLlEngineerNoResponsePay = null;
    target.mViewMtEngineerPay = null;
    target.mTxtEngineerTimeResponse = null;
    target.mTxtEngineerNoResponseTip = null;
    target.mEditEngineerResponseTime = null;
    target.mLlEngineerNoResponse = null;
    target.mRvEngineerBid = null;
    target.mEditEngineerBidDetail = null;
    target.mBtnEngineerBidNext = null;
    target.mViewMtEngineerBid = null;

    // Removing the listeners drops each anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable.
    viewResumeChoose.setOnClickListener(null);
    viewResumeChoose = null;
    viewTimeResponsePay.setOnClickListener(null);
    viewTimeResponsePay = null;
    viewMtEngineerPay.setOnClickListener(null);
    viewMtEngineerPay = null;
    viewTimeResponse.setOnClickListener(null);
    viewTimeResponse = null;
    viewBidNext.setOnClickListener(null);
    viewBidNext = null;
    viewMtEngineerBid.setOnClickListener(null);
    viewMtEngineerBid = null;
  }
}
