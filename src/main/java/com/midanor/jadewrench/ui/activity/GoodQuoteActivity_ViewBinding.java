/*
 * ButterKnife binding for GoodQuoteActivity. The constructor looks up every annotated view under a
 * root view, stores it in the matching activity field, and attaches debouncing click listeners
 * that all route to the single onClick. It keeps its own references to the five clickable views,
 * so that unbind can detach their listeners after it has nulled the activity's fields. Unbinding
 * is allowed once, and a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class GoodQuoteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is the check for a repeated unbind.
   */
  private GoodQuoteActivity target;

  /**
   * The five clickable views are kept here only so that unbind can remove their listeners.
   */
  private View viewFavorite;

  private View viewReport;

  private View viewLeft;

  private View viewShare;

  private View viewQuote;

  public GoodQuoteActivity_ViewBinding(GoodQuoteActivity target) {
    // Uses the window's decor view as the root for the lookups, so all the bound ids must be in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodQuoteActivity_ViewBinding(final GoodQuoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // or the view has another type. A layout change therefore fails at bind time rather than at
    // first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mTvTopic'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'mTvShopName'", TextView.class);
    target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buyNum, "field 'mTvBuyNum'", TextView.class);
    target.mTvShopSize = Utils.findRequiredViewAsType(source, R.id.tv_shopSize, "field 'mTvShopSize'", TextView.class);
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'mTvPersonName'", TextView.class);
    target.mLlPersonalName = Utils.findRequiredViewAsType(source, R.id.ll_personalName, "field 'mLlPersonalName'", LinearLayout.class);
    target.mTvContantPhone = Utils.findRequiredViewAsType(source, R.id.tv_contantPhone, "field 'mTvContantPhone'", TextView.class);
    target.mLlContantPhone = Utils.findRequiredViewAsType(source, R.id.ll_contantPhone, "field 'mLlContantPhone'", LinearLayout.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mLlEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'mLlEmail'", LinearLayout.class);
    target.mTvSimpleSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_simpleSynopsis, "field 'mTvSimpleSynopsis'", TextView.class);
    target.mLlSimpleSynopsis = Utils.findRequiredViewAsType(source, R.id.ll_simpleSynopsis, "field 'mLlSimpleSynopsis'", LinearLayout.class);
    target.mFl1 = Utils.findRequiredViewAsType(source, R.id.fl_1, "field 'mFl1'", FrameLayout.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_releaseTime, "field 'mTvReleaseTime'", TextView.class);
    target.mLlReleaseTime = Utils.findRequiredViewAsType(source, R.id.ll_releaseTime, "field 'mLlReleaseTime'", LinearLayout.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_endTime, "field 'mLlEndTime'", LinearLayout.class);
    target.mTvGoodAddress = Utils.findRequiredViewAsType(source, R.id.tv_goodAddress, "field 'mTvGoodAddress'", TextView.class);
    target.mLlGoodAddress = Utils.findRequiredViewAsType(source, R.id.ll_goodAddress, "field 'mLlGoodAddress'", LinearLayout.class);
    target.mTvContantName = Utils.findRequiredViewAsType(source, R.id.tv_contantName, "field 'mTvContantName'", TextView.class);
    target.mLlContantName = Utils.findRequiredViewAsType(source, R.id.ll_contantName, "field 'mLlContantName'", LinearLayout.class);
    target.mTvContantPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_contantPhone2, "field 'mTvContantPhone2'", TextView.class);
    target.mLlContantPhone2 = Utils.findRequiredViewAsType(source, R.id.ll_contantPhone2, "field 'mLlContantPhone2'", LinearLayout.class);
    target.mTvHasTax = Utils.findRequiredViewAsType(source, R.id.tv_hasTax, "field 'mTvHasTax'", TextView.class);
    target.mLlHasTax = Utils.findRequiredViewAsType(source, R.id.ll_hasTax, "field 'mLlHasTax'", LinearLayout.class);
    target.mFl2 = Utils.findRequiredViewAsType(source, R.id.fl_2, "field 'mFl2'", FrameLayout.class);
    target.mTvAttachment = Utils.findRequiredViewAsType(source, R.id.tv_Attachment, "field 'mTvAttachment'", TextView.class);
    target.mFl3 = Utils.findRequiredViewAsType(source, R.id.fl_3, "field 'mFl3'", FrameLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Favorite and report are both fields and click sources. The view is found once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mToggleButton' and method 'onClick'");
    target.mToggleButton = Utils.castView(view, R.id.btn_favorite, "field 'mToggleButton'", ToggleButton.class);
    viewFavorite = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'mBtnReport' and method 'onClick'");
    target.mBtnReport = Utils.castView(view, R.id.btn_report, "field 'mBtnReport'", Button.class);
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Back, share and quote have no field in the activity and are only given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quote, "method 'onClick'");
    viewQuote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodQuoteActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind fail with
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. After this, activity code that
    // touches a bound field gets a NullPointerException.
    target.mTvTitle = null;
    target.mBanner = null;
    target.mTvTopic = null;
    target.mTvShopName = null;
    target.mTvBuyNum = null;
    target.mTvShopSize = null;
    target.mTvPersonName = null;
    target.mLlPersonalName = null;
    target.mTvContantPhone = null;
    target.mLlContantPhone = null;
    target.mTvEmail = null;
    target.mLlEmail = null;
    target.mTvSimpleSynopsis = null;
    target.mLlSimpleSynopsis = null;
    target.mFl1 = null;
    target.mTvReleaseTime = null;
    target.mLlReleaseTime = null;
    target.mTvEndTime = null;
    target.mLlEndTime = null;
    target.mTvGoodAddress = null;
    target.mLlGoodAddress = null;
    target.mTvContantName = null;
    target.mLlContantName = null;
    target.mTvContantPhone2 = null;
    target.mLlContantPhone2 = null;
    target.mTvHasTax = null;
    target.mLlHasTax = null;
    target.mFl2 = null;
    target.mTvAttachment = null;
    target.mFl3 = null;
    target.mLlBottom = null;
    target.mToggleButton = null;
    target.mBtnReport = null;

    // The listeners hold the activity through target, so detaching them keeps the views from
    // keeping it alive.
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewQuote.setOnClickListener(null);
    viewQuote = null;
  }
}
