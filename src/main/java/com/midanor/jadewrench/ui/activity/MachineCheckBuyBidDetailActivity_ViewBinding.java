/*
 * Binds the activity's layout to its fields, in the style of ButterKnife. The constructor looks up
 * each view by resource id, stores it on the activity and gives five text views a click listener
 * that forwards to the activity's single onViewClicked method. unbind reverses this: it clears the
 * activity's view fields and removes the listeners. A binding can be unbound only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineCheckBuyBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private MachineCheckBuyBidDetailActivity target;

  /**
   * This field and the four below keep the clickable views only so that unbind can remove their
   * listeners after the activity's own fields have been cleared.
   */
  private View viewConfirm;

  private View viewRefuse;

  private View viewCheck;

  private View viewDelivery;

  private View viewExplain;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The content view must already be set, or the required lookups below fail.
   */
  public MachineCheckBuyBidDetailActivity_ViewBinding(MachineCheckBuyBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineCheckBuyBidDetailActivity_ViewBinding(
      final MachineCheckBuyBidDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the five clickable views, because each one is both stored in a field and
    // given a listener.
    View view;
    // Each required lookup throws if the id is absent from the source tree or the view is not of
    // the given class. The quoted text names the field in that error.
    target.mTxtMbBidDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_title, "field 'mTxtMbBidDetailTitle'", TextView.class);
    target.mTxtMbBidDetailName = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_name, "field 'mTxtMbBidDetailName'", TextView.class);
    target.mTxtMbBidDetailModel = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_model, "field 'mTxtMbBidDetailModel'", TextView.class);
    target.mTxtMbBidDetailSaleNum = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_saleNum, "field 'mTxtMbBidDetailSaleNum'", TextView.class);
    target.mTxtMbBidDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_price, "field 'mTxtMbBidDetailPrice'", TextView.class);
    target.mTxtMbBidDetailPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_payMethod, "field 'mTxtMbBidDetailPayMethod'", TextView.class);
    target.mTxtMbBidDetailTrans = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_trans, "field 'mTxtMbBidDetailTrans'", TextView.class);
    target.mTxtMbBidDetailArea = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_area, "field 'mTxtMbBidDetailArea'", TextView.class);
    target.mTxtMbBidDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_address, "field 'mTxtMbBidDetailAddress'", TextView.class);
    target.mTxtMbBidDetailContact = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_contact, "field 'mTxtMbBidDetailContact'", TextView.class);
    target.mTxtMbBidDetailContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_contactPhone, "field 'mTxtMbBidDetailContactPhone'", TextView.class);
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    target.mTxtMbBidDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_status, "field 'mTxtMbBidDetailStatus'", TextView.class);
    // The view is found and cast in separate steps because the same view is also kept in
    // viewConfirm and given a listener. The description names both the field and the method, so a
    // missing view reports both.
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_confirm, "field 'mTxtMbBidDetailConfirm' and method 'onViewClicked'");
    target.mTxtMbBidDetailConfirm = Utils.castView(view, R.id.txt_mb_bid_detail_confirm, "field 'mTxtMbBidDetailConfirm'", TextView.class);
    viewConfirm = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick. All five views
    // share one handler, so onViewClicked must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, which lets the activity branch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_refuse, "field 'mTxtMbBidDetailRefuse' and method 'onViewClicked'");
    target.mTxtMbBidDetailRefuse = Utils.castView(view, R.id.txt_mb_bid_detail_refuse, "field 'mTxtMbBidDetailRefuse'", TextView.class);
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_check, "field 'mTxtMbBidDetailCheck' and method 'onViewClicked'");
    target.mTxtMbBidDetailCheck = Utils.castView(view, R.id.txt_mb_bid_detail_check, "field 'mTxtMbBidDetailCheck'", TextView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_delivery, "field 'mTxtMbBidDetailDelivery' and method 'onViewClicked'");
    target.mTxtMbBidDetailDelivery = Utils.castView(view, R.id.txt_mb_bid_detail_delivery, "field 'mTxtMbBidDetailDelivery'", TextView.class);
    viewDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mb_bid_detail_explain, "field 'mTxtMbBidDetailExplain' and method 'onViewClicked'");
    target.mTxtMbBidDetailExplain = Utils.castView(view, R.id.txt_mb_bid_detail_explain, "field 'mTxtMbBidDetailExplain'", TextView.class);
    viewExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlContact1 = Utils.findRequiredViewAsType(source, R.id.ll_contact1, "field 'mLlContact1'", LinearLayout.class);
    // This view is bound as a plain View with no cast, so any view type is accepted for this id.
    target.mViewContact1 = Utils.findRequiredView(source, R.id.view_contact1, "field 'mViewContact1'");
    target.mLlContact2 = Utils.findRequiredViewAsType(source, R.id.ll_contact2, "field 'mLlContact2'", LinearLayout.class);
    target.mViewContact2 = Utils.findRequiredView(source, R.id.view_contact2, "field 'mViewContact2'");
    target.mLlContact3 = Utils.findRequiredViewAsType(source, R.id.ll_contact3, "field 'mLlContact3'", LinearLayout.class);
    // The brand text view is bound last. unbind also clears it.
    target.mTxtMbBidDetailBrand = Utils.findRequiredViewAsType(source, R.id.txt_mb_bid_detail_brand, "field 'mTxtMbBidDetailBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field. The rest of unbind can still reach
    // the activity while this binding already reports itself as cleared.
    MachineCheckBuyBidDetailActivity target = this.target;
    // A second call, or a call after the target was cleared, throws here rather than failing later
    // on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity keeps no references to views after unbinding.
    target.mTxtMbBidDetailTitle = null;
    target.mTxtMbBidDetailName = null;
    target.mTxtMbBidDetailModel = null;
    target.mTxtMbBidDetailSaleNum = null;
    target.mTxtMbBidDetailPrice = null;
    target.mTxtMbBidDetailPayMethod = null;
    target.mTxtMbBidDetailTrans = null;
    target.mTxtMbBidDetailArea = null;
    target.mTxtMbBidDetailAddress = null;
    target.mTxtMbBidDetailContact = null;
    target.mTxtMbBidDetailContactPhone = null;
    target.mRvImgPhoto = null;
    target.mTxtMbBidDetailStatus = null;
    target.mTxtMbBidDetailConfirm = null;
    target.mTxtMbBidDetailRefuse = null;
    target.mTxtMbBidDetailCheck = null;
    target.mTxtMbBidDetailDelivery = null;
    target.mTxtMbBidDetailExplain = null;
    target.mLlContact1 = null;
    target.mViewContact1 = null;
    target.mLlContact2 = null;
    target.mViewContact2 = null;
    target.mLlContact3 = null;
    target.mTxtMbBidDetailBrand = null;

    // Listeners are removed through the saved views because the matching target fields are already
    // null. Each anonymous listener holds the target, so leaving it attached would keep the
    // activity reachable from the view.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewDelivery.setOnClickListener(null);
    viewDelivery = null;
    viewExplain.setOnClickListener(null);
    viewExplain = null;
  }
}
