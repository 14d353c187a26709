/*
 * Connects ConstructionDetailActivity's annotated view fields to the views in its layout and
 * routes its five clickable views to its onClick. The constructor looks up each required id under
 * a root view and casts it to TextView, ToggleButton or Button as the field needs. It also keeps
 * the clickable views so unbind can detach their listeners. unbind nulls every field it set and
 * may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ConstructionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ConstructionDetailActivity target;

  /**
   * The views held here exist only so unbind can clear their listeners. Back, share and apply have
   * no matching field on the activity.
   */
  private View viewFavorite;

  private View viewReport;

  private View viewBack;

  private View viewShare;

  private View viewApply;

  public ConstructionDetailActivity_ViewBinding(ConstructionDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionDetailActivity_ViewBinding(final ConstructionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view is of another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity_constructionDetail, "field 'mTvIdentity'", TextView.class);
    target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license_constructionDetail, "field 'mTvLicense'", TextView.class);
    target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit_constructionDetail, "field 'mTvCredit'", TextView.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points_engineeringDetail, "field 'mTvPoints'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link_constructionDetail, "field 'mTvLink'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_constructionDetail, "field 'mTvTitle'", TextView.class);
    target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browseNum_constructionDetail, "field 'mTvBrowseNum'", TextView.class);
    target.mTvMsgId = Utils.findRequiredViewAsType(source, R.id.tv_msgId_constructionDetail, "field 'mTvMsgId'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_constructionDetail, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_constructionDetail, "field 'mTvContent'", TextView.class);
    target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_peopleNum_constructionDetail, "field 'mTvPeopleNum'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_constructionDetail, "field 'mTvCategory'", TextView.class);
    target.mTvOwnEquipment = Utils.findRequiredViewAsType(source, R.id.tv_ownEquipment_constructionDetail, "field 'mTvOwnEquipment'", TextView.class);
    target.mTvContactPeople = Utils.findRequiredViewAsType(source, R.id.tv_contactPeople_constructionDetail, "field 'mTvContactPeople'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone_constructionDetail, "field 'mTvContactPhone'", TextView.class);
    target.mTvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_workArea_constructionDetail, "field 'mTvWorkArea'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_constructionDetail, "field 'mTvAddress'", TextView.class);
    target.mTvDetials = Utils.findRequiredViewAsType(source, R.id.tv_detials_constructionDetail, "field 'mTvDetials'", TextView.class);
    // Views that are both a field and a click target are found untyped first and then cast. The
    // same View can then be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_favorite_constructionDetail, "field 'mBtnFavorite' and method 'onClick'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite_constructionDetail, "field 'mBtnFavorite'", ToggleButton.class);
    viewFavorite = view;
    // Clicks go through DebouncingOnClickListener, which filters repeats arriving in quick
    // succession. Every listener forwards to the one onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point_constructionDetail, "field 'mTvPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_report_constructionDetail, "field 'mBtnReport' and method 'onClick'");
    target.mBtnReport = Utils.castView(view, R.id.btn_report_constructionDetail, "field 'mBtnReport'", Button.class);
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views have only a click handler, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_constructionDetail, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_constructionDetail, "method 'onClick'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionDetailActivity target = this.target;
    // Reading the target once and nulling it first makes a second unbind throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference leaves the activity holding no views after unbind.
    target.mTitle = null;
    target.mTvIdentity = null;
    target.mTvLicense = null;
    target.mTvCredit = null;
    target.mTvPoints = null;
    target.mTvLink = null;
    target.mTvTitle = null;
    target.mTvBrowseNum = null;
    target.mTvMsgId = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvPeopleNum = null;
    target.mTvCategory = null;
    target.mTvOwnEquipment = null;
    target.mTvContactPeople = null;
    target.mTvContactPhone = null;
    target.mTvWorkArea = null;
    target.mTvAddress = null;
    target.mTvDetials = null;
    target.mBtnFavorite = null;
    target.mTvPoint = null;
    target.mBtnReport = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
