/*
 * Connects an MtMineFragment to the views of its layout and sends clicks on nine of those views to
 * the fragment's onViewClicked. The constructor finds each view in the source view and stores the
 * typed result on the fragment. For clickable views it also keeps the view in a private field so
 * unbind can later remove that listener. unbind may run only once: it clears the fragment's view
 * fields and every stored listener, then drops the fragment.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtMineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private MtMineFragment target;

  /**
   * Each of these nine fields holds a clickable view only so unbind can remove its listener; all
   * are non-null from construction until unbind.
   */
  private View mBuyFunctionClick;
  private View mTip4Click;
  private View mLeftClick;
  private View mMessageClick;
  private View mCollectClick;
  private View mBidClick;
  private View mTenderClick;
  private View mResumeClick;
  private View mRecruitClick;

  public MtMineFragment_ViewBinding(final MtMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view to carry the found view through lookup, cast and listener
    // registration.
    View view;
    // Each required lookup throws, with the quoted description in its message, if the id is absent
    // from source or the view is not of the given class, so layout edits must keep these ids and
    // types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgMineHeader = Utils.findRequiredViewAsType(source, R.id.img_mine_header, "field 'mImgMineHeader'", ImageView.class);
    target.mTxtMineFunctionStatus = Utils.findRequiredViewAsType(source, R.id.txt_mine_function_status, "field 'mTxtMineFunctionStatus'", TextView.class);
    target.mTxtMineValidDate = Utils.findRequiredViewAsType(source, R.id.txt_mine_valid_date, "field 'mTxtMineValidDate'", TextView.class);
    // Views that are both a field and a click target are found untyped first and then cast, so the
    // same object can get the listener.
    view = Utils.findRequiredView(source, R.id.txt_mine_buy_function, "field 'mTxtMineBuyFunction' and method 'onViewClicked'");
    target.mTxtMineBuyFunction = Utils.castView(view, R.id.txt_mine_buy_function, "field 'mTxtMineBuyFunction'", TextView.class);
    mBuyFunctionClick = view;
    // The debouncing listener drops rapid repeat clicks; every clickable view calls the same
    // onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtRsNum = Utils.findRequiredViewAsType(source, R.id.txt_rs_num, "field 'mTxtRsNum'", TextView.class);
    target.mTextRsC = Utils.findRequiredViewAsType(source, R.id.txt_rs_c, "field 'mTextRsC'", TextView.class);
    target.mTxtZpNum = Utils.findRequiredViewAsType(source, R.id.txt_zp_num, "field 'mTxtZpNum'", TextView.class);
    target.mTextZpC = Utils.findRequiredViewAsType(source, R.id.txt_zp_c, "field 'mTextZpC'", TextView.class);
    target.mTxtZgNum = Utils.findRequiredViewAsType(source, R.id.txt_zg_num, "field 'mTxtZgNum'", TextView.class);
    target.mTxtZgC = Utils.findRequiredViewAsType(source, R.id.txt_zg_c, "field 'mTxtZgC'", TextView.class);
    target.mTxtMtMyTip1 = Utils.findRequiredViewAsType(source, R.id.txt_mt_my_tip1, "field 'mTxtMtMyTip1'", TextView.class);
    target.mTxtMtMyTip2 = Utils.findRequiredViewAsType(source, R.id.txt_mt_my_tip2, "field 'mTxtMtMyTip2'", TextView.class);
    target.mTxtMtMyTip3 = Utils.findRequiredViewAsType(source, R.id.txt_mt_my_tip3, "field 'mTxtMtMyTip3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_mt_my_tip4, "field 'mTxtMtMyTip4' and method 'onViewClicked'");
    target.mTxtMtMyTip4 = Utils.castView(view, R.id.txt_mt_my_tip4, "field 'mTxtMtMyTip4'", TextView.class);
    mTip4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtMtMyTip5 = Utils.findRequiredViewAsType(source, R.id.txt_mt_my_tip5, "field 'mTxtMtMyTip5'", TextView.class);
    // This and the views after it are click targets only, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    mLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_my_message, "method 'onViewClicked'");
    mMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_my_collect, "method 'onViewClicked'");
    mCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_my_bid, "method 'onViewClicked'");
    mBidClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_my_tender, "method 'onViewClicked'");
    mTenderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_my_resume, "method 'onViewClicked'");
    mResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mt_my_recruit, "method 'onViewClicked'");
    mRecruitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MtMineFragment target = this.target;
    // A second call throws here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the old view tree be released while the fragment object itself
    // lives on.
    target.mTvTitle = null;
    target.mImgMineHeader = null;
    target.mTxtMineFunctionStatus = null;
    target.mTxtMineValidDate = null;
    target.mTxtMineBuyFunction = null;
    target.mTxtRsNum = null;
    target.mTextRsC = null;
    target.mTxtZpNum = null;
    target.mTextZpC = null;
    target.mTxtZgNum = null;
    target.mTxtZgC = null;
    target.mTxtMtMyTip1 = null;
    target.mTxtMtMyTip2 = null;
    target.mTxtMtMyTip3 = null;
    target.mTxtMtMyTip4 = null;
    target.mTxtMtMyTip5 = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    mBuyFunctionClick.setOnClickListener(null);
    mBuyFunctionClick = null;
    mTip4Click.setOnClickListener(null);
    mTip4Click = null;
    mLeftClick.setOnClickListener(null);
    mLeftClick = null;
    mMessageClick.setOnClickListener(null);
    mMessageClick = null;
    mCollectClick.setOnClickListener(null);
    mCollectClick = null;
    mBidClick.setOnClickListener(null);
    mBidClick = null;
    mTenderClick.setOnClickListener(null);
    mTenderClick = null;
    mResumeClick.setOnClickListener(null);
    mResumeClick = null;
    mRecruitClick.setOnClickListener(null);
    mRecruitClick = null;
  }
}
