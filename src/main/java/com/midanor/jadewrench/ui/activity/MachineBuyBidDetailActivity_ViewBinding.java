/*
 * Fills MachineBuyBidDetailActivity's fourteen display views and five action views from the view
 * tree. Clicks on the five action views go to onViewClicked with the clicked view. Each action
 * view is cast into its activity field and also kept in a private field here, so unbind can remove
 * its listener after nulling the activity fields. The constructors must run after the content view
 * is set; a missing id or a wrong view type throws at bind time, and unbind can run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Binds the views and click handlers of MachineBuyBidDetailActivity. The five action views are bound
 * by their R.id names (the raw ids in the activity's @OnClick are not this build's ids).
 */
public class MachineBuyBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MachineBuyBidDetailActivity target;

  /**
   * This and the four fields below hold the action views only so unbind can detach their
   * listeners; they stay set between construction and unbind.
   */
  private View viewTxtMbBidDetailCheck;

  private View viewTxtMbBidDetailExplain;

  private View viewTxtMbBidDetailDelete;

  private View viewTxtMbBidDetailCancel;

  private View viewTxtMbBidDetailDelivery;

  public MachineBuyBidDetailActivity_ViewBinding(MachineBuyBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineBuyBidDetailActivity_ViewBinding(final MachineBuyBidDetailActivity target, View source) {
    this.target = target;

    // Holds each action view just long enough to cast it, store it and attach its listener.
    View view;
    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.mTxtMbBidDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_title, "field 'mTxtMbBidDetailTitle'", TextView.class);
    target.mTxtMbBidDetailName = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_name, "field 'mTxtMbBidDetailName'", TextView.class);
    target.mTxtMbBidDetailModel = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_model, "field 'mTxtMbBidDetailModel'", TextView.class);
    target.mTxtMbBidDetailBrand = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_brand, "field 'mTxtMbBidDetailBrand'", TextView.class);
    target.mTxtMbBidDetailSaleNum = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_saleNum, "field 'mTxtMbBidDetailSaleNum'", TextView.class);
    target.mTxtMbBidDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_price, "field 'mTxtMbBidDetailPrice'", TextView.class);
    target.mTxtMbBidDetailPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_payMethod, "field 'mTxtMbBidDetailPayMethod'", TextView.class);
    target.mTxtMbBidDetailTrans = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_trans, "field 'mTxtMbBidDetailTrans'", TextView.class);
    // Only the RecyclerView itself is bound here; nothing in this class fills it.
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mTxtMbBidDetailArea = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_area, "field 'mTxtMbBidDetailArea'", TextView.class);
    target.mTxtMbBidDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_address, "field 'mTxtMbBidDetailAddress'", TextView.class);
    target.mTxtMbBidDetailContact = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_contact, "field 'mTxtMbBidDetailContact'", TextView.class);
    target.mTxtMbBidDetailContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_contactPhone, "field 'mTxtMbBidDetailContactPhone'", TextView.class);
    target.mTxtMbBidDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_status, "field 'mTxtMbBidDetailStatus'", TextView.class);
    // A view that has both a field and a click is found once and then cast, so one lookup serves
    // both uses. The message names both, so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_delete, "field 'mTxtMbBidDetailDelete' and method 'onViewClicked'");
    target.mTxtMbBidDetailDelete = Utils.castView(view, R.id.txt_mb_bid_detail_delete, "field 'mTxtMbBidDetailDelete'", TextView.class);
    viewTxtMbBidDetailDelete = view;
    // Debounced: a second tap that comes while the first click is still being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five actions share onViewClicked and pass the clicked view, so the handler receives
        // which of the five was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_cancel, "field 'mTxtMbBidDetailCancel' and method 'onViewClicked'");
    target.mTxtMbBidDetailCancel = Utils.castView(view, R.id.txt_mb_bid_detail_cancel, "field 'mTxtMbBidDetailCancel'", TextView.class);
    viewTxtMbBidDetailCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_delivery, "field 'mTxtMbBidDetailDelivery' and method 'onViewClicked'");
    target.mTxtMbBidDetailDelivery = Utils.castView(view, R.id.txt_mb_bid_detail_delivery, "field 'mTxtMbBidDetailDelivery'", TextView.class);
    viewTxtMbBidDetailDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound in the order delete, cancel, delivery, check, explain; the order only decides which
    // missing id is reported first.
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_check, "field 'mTxtMbBidDetailCheck' and method 'onViewClicked'");
    target.mTxtMbBidDetailCheck = Utils.castView(view, R.id.txt_mb_bid_detail_check, "field 'mTxtMbBidDetailCheck'", TextView.class);
    viewTxtMbBidDetailCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_explain, "field 'mTxtMbBidDetailExplain' and method 'onViewClicked'");
    target.mTxtMbBidDetailExplain = Utils.castView(view, R.id.txt_mb_bid_detail_explain, "field 'mTxtMbBidDetailExplain'", TextView.class);
    viewTxtMbBidDetailExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineBuyBidDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first. The listener removals below use this class's own
    // copies, so the nulling does not affect them.
    target.mTxtMbBidDetailTitle = null;
    target.mTxtMbBidDetailName = null;
    target.mTxtMbBidDetailModel = null;
    target.mTxtMbBidDetailBrand = null;
    target.mTxtMbBidDetailSaleNum = null;
    target.mTxtMbBidDetailPrice = null;
    target.mTxtMbBidDetailPayMethod = null;
    target.mTxtMbBidDetailTrans = null;
    target.mRvImgPhoto = null;
    target.mTxtMbBidDetailArea = null;
    target.mTxtMbBidDetailAddress = null;
    target.mTxtMbBidDetailContact = null;
    target.mTxtMbBidDetailContactPhone = null;
    target.mTxtMbBidDetailStatus = null;
    target.mTxtMbBidDetailDelete = null;
    target.mTxtMbBidDetailCancel = null;
    target.mTxtMbBidDetailDelivery = null;
    target.mTxtMbBidDetailCheck = null;
    target.mTxtMbBidDetailExplain = null;

    // Removing each listener drops the view's path, through the listener, to the activity.
    viewTxtMbBidDetailCheck.setOnClickListener(null);
    viewTxtMbBidDetailCheck = null;
    viewTxtMbBidDetailExplain.setOnClickListener(null);
    viewTxtMbBidDetailExplain = null;
    viewTxtMbBidDetailDelete.setOnClickListener(null);
    viewTxtMbBidDetailDelete = null;
    viewTxtMbBidDetailCancel.setOnClickListener(null);
    viewTxtMbBidDetailCancel = null;
    viewTxtMbBidDetailDelivery.setOnClickListener(null);
    viewTxtMbBidDetailDelivery = null;
  }
}
