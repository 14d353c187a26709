/*
 * The constructor finds every required view under the given root, casts it into the matching field
 * and wraps each click in a debouncing listener, also keeping each listener-bearing view here.
 * unbind must be called at most once. It reverses both steps, nulling the activity's fields and
 * detaching the listeners from the kept views.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * ButterKnife binder: fills the activity's annotated fields from the layout and sends the click ids to
 * onClick. The raw id in the activity's @OnClick names no view of the layout and is not bound.
 */
public class EngineeringDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind treats null as proof that it already ran.
   */
  private EngineeringDetailActivity target;

  /**
   * Views kept only so unbind can detach their listeners. iv_left and the share button have no
   * activity field, so these are the only references to them here.
   */
  private View view_iv_left;
  private View view_btn_share_engineeringDetail;
  private View view_ib_navigation;
  private View view_btn_favorite_engineeringDetail;
  private View view_btn_report_engineeringDetail;
  private View view_btn_undertake_engineeringDetail;

  public EngineeringDetailActivity_ViewBinding(EngineeringDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or a view of the wrong class, throws from Utils with the field
   * name given in the message.
   */
  public EngineeringDetailActivity_ViewBinding(final EngineeringDetailActivity target, View source) {
    this.target = target;

    View view;
    // mTitle is the title bar text on tv_title, while mTvTitle holds the detail's own title on
    // tv_title_engineeringDetail. The two names are easy to swap.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_engineeringDetail, "field 'mTvTitle'", TextView.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points_engineeringDetail, "field 'mTvPoints'", TextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point_engineeringDetail, "field 'mTvPoint'", TextView.class);
    target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browseNum_engineeringDetail, "field 'mTvBrowseNum'", TextView.class);
    target.mTvMsgId = Utils.findRequiredViewAsType(source, R.id.tv_msgId_engineeringDetail, "field 'mTvMsgId'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_engineeringDetail, "field 'mTvTime'", TextView.class);
    target.mTvEngineeringName = Utils.findRequiredViewAsType(source, R.id.tv_engineeringName_engineeringDetail, "field 'mTvEngineeringName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area_engineeringDetail, "field 'mTvArea'", TextView.class);
    target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license_engineeringDetail, "field 'mTvLicense'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime_engineeringDetail, "field 'mTvStartTime'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration_engineeringDetail, "field 'mTvDuration'", TextView.class);
    target.mTvContactPeople = Utils.findRequiredViewAsType(source, R.id.tv_contactPeople_engineeringDetail, "field 'mTvContactPeople'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity_engineeringDetail, "field 'mTvIdentity'", TextView.class);
    target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit_engineeringDetail, "field 'mTvCredit'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone_engineeringDetail, "field 'mTvContactPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_engineeringDetail, "field 'mTvAddress'", TextView.class);
    target.mTvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand_engineeringDetail, "field 'mTvDemand'", TextView.class);
    target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.tv_detail_engineeringDetail, "field 'mTvDetails'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice_engineeringDetail, "field 'mTvTotalPrice'", TextView.class);
    target.mTvContractingWay = Utils.findRequiredViewAsType(source, R.id.tv_contractingWay_engineeringDetail, "field 'mTvContractingWay'", TextView.class);
    target.mTvAccommodation = Utils.findRequiredViewAsType(source, R.id.tv_accommodation_engineeringDetail, "field 'mTvAccommodation'", TextView.class);
    target.mTvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement_engineeringDetail, "field 'mTvSettlement'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link_engineeringDetail, "field 'mTvLink'", TextView.class);
    // Bound only as a click target, so the activity's onClick must recognise it by its id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view_iv_left = view;
    // The debounce ignores further clicks on any bound view until the main thread has handled the
    // first one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_engineeringDetail, "method 'onClick'");
    view_btn_share_engineeringDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found once as a plain View and then cast, so the field and view_ib_navigation hold the same
    // instance.
    view = Utils.findRequiredView(source, R.id.ib_navigation, "field 'mIbNavigation' and method 'onClick'");
    target.mIbNavigation = Utils.castView(view, R.id.ib_navigation, "field 'mIbNavigation'", ImageButton.class);
    view_ib_navigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cast to ToggleButton, so the checked state has already flipped when the forwarded onClick
    // reads it.
    view = Utils.findRequiredView(source, R.id.btn_favorite_engineeringDetail, "field 'mBtnFavorite' and method 'onClick'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite_engineeringDetail, "field 'mBtnFavorite'", ToggleButton.class);
    view_btn_favorite_engineeringDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_engineeringDetail, "field 'mBtnReport' and method 'onClick'");
    target.mBtnReport = Utils.castView(view, R.id.btn_report_engineeringDetail, "field 'mBtnReport'", Button.class);
    view_btn_report_engineeringDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The undertake button is stored in mBtnUndertake, the field nulled last in unbind.
    view = Utils.findRequiredView(source, R.id.btn_undertake_engineeringDetail, "field 'mBtnUndertake' and method 'onClick'");
    target.mBtnUndertake = Utils.castView(view, R.id.btn_undertake_engineeringDetail, "field 'mBtnUndertake'", Button.class);
    view_btn_undertake_engineeringDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EngineeringDetailActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in a different order from the constructor, but the set is the same. A
    // field added in the constructor must also be cleared here.
    target.mTitle = null;
    target.mBtnFavorite = null;
    target.mBtnReport = null;
    target.mTvTitle = null;
    target.mTvPoints = null;
    target.mTvPoint = null;
    target.mTvBrowseNum = null;
    target.mTvMsgId = null;
    target.mTvTime = null;
    target.mTvEngineeringName = null;
    target.mTvArea = null;
    target.mTvLicense = null;
    target.mTvStartTime = null;
    target.mTvDuration = null;
    target.mTvContactPeople = null;
    target.mTvIdentity = null;
    target.mTvCredit = null;
    target.mTvContactPhone = null;
    target.mTvAddress = null;
    target.mTvDemand = null;
    target.mTvDetails = null;
    target.mTvTotalPrice = null;
    target.mTvContractingWay = null;
    target.mTvAccommodation = null;
    target.mTvSettlement = null;
    target.mTvLink = null;
    target.mIbNavigation = null;
    target.mBtnUndertake = null;

    // Listeners are removed through the kept views, including the two that have no activity field.
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_btn_share_engineeringDetail.setOnClickListener(null);
    view_btn_share_engineeringDetail = null;
    view_ib_navigation.setOnClickListener(null);
    view_ib_navigation = null;
    view_btn_favorite_engineeringDetail.setOnClickListener(null);
    view_btn_favorite_engineeringDetail = null;
    view_btn_report_engineeringDetail.setOnClickListener(null);
    view_btn_report_engineeringDetail = null;
    view_btn_undertake_engineeringDetail.setOnClickListener(null);
    view_btn_undertake_engineeringDetail = null;
  }
}
