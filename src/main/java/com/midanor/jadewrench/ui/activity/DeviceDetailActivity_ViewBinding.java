/*
 * Connects a DeviceDetailActivity to its layout the ButterKnife way. The constructor looks up each
 * view by id, casts it into the activity's field and attaches debounced click listeners that all
 * forward to the activity's single onClick. The views that carry a listener are also kept here so
 * unbind can detach them. The one-argument constructor searches the window's decor view, so it
 * must run after the content view is set. unbind clears every field and listener once and throws
 * if called again.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which uses null as its
   * already-unbound marker.
   */
  private DeviceDetailActivity target;

  /**
   * These fields hold the views that got a click listener, including the share button, which has
   * no activity field. unbind can then remove the listeners after the activity's own fields are
   * nulled.
   */
  private View mIbNavigationView;

  private View mBtnFavoriteEngineeringDetailView;

  private View mBtnReportEngineeringDetailView;

  private View mBtnUndertakeEngineeringDetailView;

  private View mIvLeftView;

  private View mIvRightView;

  private View mBtnShareEngineeringDetailView;

  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of a class other than its field's, makes Utils throw at once, with a
   * message naming the field given here. No binding is optional.
   */
  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mFlTopContent = Utils.findRequiredViewAsType(source, R.id.fl_topContent, "field 'mFlTopContent'", FrameLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance goes into the activity field and into mIbNavigationView.
    view = Utils.findRequiredView(source, R.id.ib_navigation, "field 'mIbNavigation' and method 'onClick'");
    target.mIbNavigation = Utils.castView(view, R.id.ib_navigation, "field 'mIbNavigation'", ImageButton.class);
    mIbNavigationView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // handled the first one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click shares the activity's onClick, which tells the views apart by their id.
        target.onClick(v);
      }
    });
    // The layout's view with this id must be a ConvenientBanner, or the cast fails here.
    target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbView'", ConvenientBanner.class);
    target.mTvTitleEngineDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_engine_detail, "field 'mTvTitleEngineDetail'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvType'", TextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browseNum, "field 'mTvBrowseNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMsgId = Utils.findRequiredViewAsType(source, R.id.tv_msgId, "field 'mTvMsgId'", TextView.class);
    target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'mTvCredit'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvRental = Utils.findRequiredViewAsType(source, R.id.tv_rental, "field 'mTvRental'", TextView.class);
    target.mLlRent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'mLlRent'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mLlLetTime = Utils.findRequiredViewAsType(source, R.id.ll_let_time, "field 'mLlLetTime'", LinearLayout.class);
    target.mTvLetTime = Utils.findRequiredViewAsType(source, R.id.tv_let_time, "field 'mTvLetTime'", TextView.class);
    target.mLlProvideOperator = Utils.findRequiredViewAsType(source, R.id.ll_provide_operator, "field 'mLlProvideOperator'", LinearLayout.class);
    target.mTvProvideOperator = Utils.findRequiredViewAsType(source, R.id.tv_provide_operator, "field 'mTvProvideOperator'", TextView.class);
    target.mLlFreeShipper = Utils.findRequiredViewAsType(source, R.id.ll_free_shipper, "field 'mLlFreeShipper'", LinearLayout.class);
    target.mTvFreeShipper = Utils.findRequiredViewAsType(source, R.id.tv_free_shipper, "field 'mTvFreeShipper'", TextView.class);
    target.mLlNeedNum = Utils.findRequiredViewAsType(source, R.id.ll_need_num, "field 'mLlNeedNum'", LinearLayout.class);
    target.mTvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'mTvNeedNum'", TextView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'mTvContactNumber'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlDealWay = Utils.findRequiredViewAsType(source, R.id.ll_deal_way, "field 'mLlDealWay'", LinearLayout.class);
    target.mTvDealWay = Utils.findRequiredViewAsType(source, R.id.tv_deal_way, "field 'mTvDealWay'", TextView.class);
    target.mTvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'mTvSynopsis'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
    target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'mTvTip1'", TextView.class);
    // tv_title is the title bar text. It is separate from tv_title_engine_detail, which is bound
    // above to mTvTitleEngineDetail.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The favorite control is cast to ToggleButton, so its checked state flips on each tap before
    // the forwarded onClick runs.
    view = Utils.findRequiredView(source, R.id.btn_favorite_engineeringDetail, "field 'mBtnFavorite' and method 'onClick'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite_engineeringDetail, "field 'mBtnFavorite'", ToggleButton.class);
    mBtnFavoriteEngineeringDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_engineeringDetail, "field 'mBtnReport' and method 'onClick'");
    target.mBtnReport = Utils.castView(view, R.id.btn_report_engineeringDetail, "field 'mBtnReport'", Button.class);
    mBtnReportEngineeringDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undertake_engineeringDetail, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_undertake_engineeringDetail, "field 'mBtnSubmit'", Button.class);
    mBtnUndertakeEngineeringDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlEngineDetail = Utils.findRequiredViewAsType(source, R.id.ll_engine_detail, "field 'mLlEngineDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The share button is looked up only for its click, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_share_engineeringDetail, "method 'onClick'");
    mBtnShareEngineeringDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there must be added here
    // too. After this, the activity's use of any of them throws a NullPointerException.
    target.mFlTopContent = null;
    target.mIbNavigation = null;
    target.mCbView = null;
    target.mTvTitleEngineDetail = null;
    target.mTvType = null;
    target.mTvPoint = null;
    target.mTvBrowseNum = null;
    target.mTvTime = null;
    target.mTvMsgId = null;
    target.mTvCredit = null;
    target.mTvLink = null;
    target.mTvPosition = null;
    target.mTvTotal = null;
    target.mTvGoodName = null;
    target.mTvRental = null;
    target.mLlRent = null;
    target.mTvPrice = null;
    target.mLlPrice = null;
    target.mLlLetTime = null;
    target.mTvLetTime = null;
    target.mLlProvideOperator = null;
    target.mTvProvideOperator = null;
    target.mLlFreeShipper = null;
    target.mTvFreeShipper = null;
    target.mLlNeedNum = null;
    target.mTvNeedNum = null;
    target.mTvContactName = null;
    target.mTvContactNumber = null;
    target.mTvAddress = null;
    target.mLlDealWay = null;
    target.mTvDealWay = null;
    target.mTvSynopsis = null;
    target.mTvArea = null;
    target.mTvIdentity = null;
    target.mTvLicense = null;
    target.mTvTip1 = null;
    target.mTvTitle = null;
    target.mBtnFavorite = null;
    target.mBtnReport = null;
    target.mBtnSubmit = null;
    target.mLlEngineDetail = null;
    target.mIvLeft = null;
    target.mIvRight = null;

    // Listeners are removed through the saved views, because the activity fields are already null
    // and the share button never had one.
    mIbNavigationView.setOnClickListener(null);
    mIbNavigationView = null;
    mBtnFavoriteEngineeringDetailView.setOnClickListener(null);
    mBtnFavoriteEngineeringDetailView = null;
    mBtnReportEngineeringDetailView.setOnClickListener(null);
    mBtnReportEngineeringDetailView = null;
    mBtnUndertakeEngineeringDetailView.setOnClickListener(null);
    mBtnUndertakeEngineeringDetailView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    mBtnShareEngineeringDetailView.setOnClickListener(null);
    mBtnShareEngineeringDetailView = null;
  }
}
