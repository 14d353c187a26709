/*
 * Wires the bid screen's views into fields of a ZbBuildingBidActivity and routes clicks on six of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by
 * resource id under a root view, casts it to the expected widget type and assigns it to the
 * target. For each clickable view it also keeps a private reference, so that unbind can later
 * detach the listener. Calling unbind clears the target reference, nulls every injected field and
 * removes those listeners, and it may succeed only once per binding.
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

public class ZbBuildingBidActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already released.
   */
  private ZbBuildingBidActivity target;

  /**
   * These six fields hold exactly the views that received click listeners; unbind needs them to
   * remove the listeners after the target's own fields have been nulled.
   */
  private View rlResumeChooseView;
  private View txtEngineerTimeResponseView;
  private View viewMtEngineerBidView;
  private View txtEngineerBondResponseView;
  private View viewMtEngineerBid2View;
  private View btnEngineerBidNextView;

  public ZbBuildingBidActivity_ViewBinding(ZbBuildingBidActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZbBuildingBidActivity_ViewBinding(final ZbBuildingBidActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, because the raw view is needed both for
    // the cast and for attaching the listener.
    View view;
    // If the id is absent or the view is not of the given class, the lookup throws, and the quoted
    // text names the field in the error message.
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    target.mTxtEngineerInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_address, "field 'mTxtEngineerInfoAddress'", TextView.class);
    target.mTxtEngineerInfoDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_date, "field 'mTxtEngineerInfoDate'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    // Looked up and cast in two steps, unlike the plain fields, because the uncast view is also
    // kept and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "field 'mRlResumeChoose' and method 'onViewClicked'");
    target.mRlResumeChoose = Utils.castView(view, R.id.rl_resume_choose, "field 'mRlResumeChoose'", RelativeLayout.class);
    rlResumeChooseView = view;
    // The debouncing listener ignores a repeat click until the first click has been processed and
    // the main thread has moved on, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same handler with the clicked view, so onViewClicked must tell
        // the six sources apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    target.mEditEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_price, "field 'mEditEngineerBidPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_time_response, "field 'mTxtEngineerTimeResponse' and method 'onViewClicked'");
    target.mTxtEngineerTimeResponse = Utils.castView(view, R.id.txt_engineer_time_response, "field 'mTxtEngineerTimeResponse'", TextView.class);
    txtEngineerTimeResponseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxtEngineerNoResponseTip = Utils.findRequiredViewAsType(source, R.id.txt_engineer_no_response_tip, "field 'mTxtEngineerNoResponseTip'", TextView.class);
    target.mEditEngineerResponseTime = Utils.findRequiredViewAsType(source, R.id.edit_engineer_response_time, "field 'mEditEngineerResponseTime'", EditText.class);
    target.mLlEngineerNoResponse = Utils.findRequiredViewAsType(source, R.id.ll_engineer_no_response, "field 'mLlEngineerNoResponse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_mt_engineer_bid, "field 'mViewMtEngineerBid' and method 'onViewClicked'");
    // Stored without a cast, since the field takes any View.
    target.mViewMtEngineerBid = view;
    viewMtEngineerBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bond_response, "field 'mTxtEngineerBondResponse' and method 'onViewClicked'");
    target.mTxtEngineerBondResponse = Utils.castView(view, R.id.txt_engineer_bond_response, "field 'mTxtEngineerBondResponse'", TextView.class);
    txtEngineerBondResponseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxtEngineerNoResponseTip2 = Utils.findRequiredViewAsType(source, R.id.txt_engineer_no_response_tip2, "field 'mTxtEngineerNoResponseTip2'", TextView.class);
    target.mEditEngineerResponseBond = Utils.findRequiredViewAsType(source, R.id.edit_engineer_response_bond, "field 'mEditEngineerResponseBond'", EditText.class);
    target.mLlEngineerNoResponse2 = Utils.findRequiredViewAsType(source, R.id.ll_engineer_no_response2, "field 'mLlEngineerNoResponse2'", LinearLayout.class);
    // Second instance of the same pattern as the first bid view, with a separate id and its own
    // retained reference.
    view = Utils.findRequiredView(source, R.id.view_mt_engineer_bid2, "field 'mViewMtEngineerBid2' and method 'onViewClicked'");
    target.mViewMtEngineerBid2 = view;
    viewMtEngineerBid2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast checks for the app's own image-upload list widget, so a layout that uses a plain
    // list under this id fails at bind time.
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", UploadImageRecycleView.class);
    target.mEditEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bid_detail, "field 'mEditEngineerBidDetail'", EditText.class);
    // The next button is the sixth and last clickable view wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_engineer_bid_next, "field 'mBtnEngineerBidNext' and method 'onViewClicked'");
    target.mBtnEngineerBidNext = Utils.castView(view, R.id.btn_engineer_bid_next, "field 'mBtnEngineerBidNext'", Button.class);
    btnEngineerBidNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the target's fields are
    // nulled.
    ZbBuildingBidActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields leaves the activity with no references to views from the
    // released layout.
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
    target.mTxtEngineerTimeResponse = null;
    target.mTxtEngineerNoResponseTip = null;
    target.mEditEngineerResponseTime = null;
    target.mLlEngineerNoResponse = null;
    target.mViewMtEngineerBid = null;
    target.mTxtEngineerBondResponse = null;
    target.mTxtEngineerNoResponseTip2 = null;
    target.mEditEngineerResponseBond = null;
    target.mLlEngineerNoResponse2 = null;
    target.mViewMtEngineerBid2 = null;
    target.mRvEngineerBid = null;
    target.mEditEngineerBidDetail = null;
    target.mBtnEngineerBidNext = null;

    // Each anonymous listener captures the target, so removing it stops the view from keeping the
    // activity reachable; the retained references are then dropped as well.
    rlResumeChooseView.setOnClickListener(null);
    rlResumeChooseView = null;
    txtEngineerTimeResponseView.setOnClickListener(null);
    txtEngineerTimeResponseView = null;
    viewMtEngineerBidView.setOnClickListener(null);
    viewMtEngineerBidView = null;
    txtEngineerBondResponseView.setOnClickListener(null);
    txtEngineerBondResponseView = null;
    viewMtEngineerBid2View.setOnClickListener(null);
    viewMtEngineerBid2View = null;
    btnEngineerBidNextView.setOnClickListener(null);
    btnEngineerBidNextView = null;
  }
}
