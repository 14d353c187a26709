/*
 * Connects a bid-detail screen's layout to its activity and tears that connection down again. The
 * constructor looks up each view by resource id inside a root view and stores it in the activity's
 * fields. It also attaches a debouncing click listener to fifteen of those views, and each
 * listener forwards the clicked view to the activity's single onViewClicked handler, which tells
 * the clicks apart by the view. The binding holds its own reference to every clicked view so that
 * unbind can detach the listeners after it has nulled the activity's fields. Call the constructor
 * once, after the layout is set, and call unbind at most once afterwards.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * Keeps the target activity and the clickable views between construction and unbind; target is set
 * in the constructor and cleared by the first unbind, which lets a second unbind be detected.
 */
public class RecoveryMyBuyBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; once it is null, any later unbind call throws.
   */
  private RecoveryMyBuyBidDetailActivity target;

  /**
   * Each View field below keeps a clickable view found in the constructor, so unbind can remove
   * its listener even after the activity's own field for that view has been nulled.
   */
  private View cancelView;

  private View bondView;

  private View goView;

  private View deleteView;

  private View signView;

  private View checkView;

  private View appealView;

  private View checkAppealView;

  private View tenderConfirmView;

  private View tenderRefuseView;

  private View tenderCheckView;

  private View tenderDeliveryView;

  private View tenderExplainView;

  private View tenderCheckExplainView;

  /**
   * Holds the row with id rl_recovery_buy, which is wired only for clicks and has no matching
   * field in the activity, so this is the only place the binding keeps it.
   */
  private View buyView;

  /**
   * Binds against the whole window through its decor view, so the activity's content view must
   * already be set when this runs; otherwise the required lookups below fail.
   */
  public RecoveryMyBuyBidDetailActivity_ViewBinding(
      RecoveryMyBuyBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds every view inside source, where a missing id or a view of the wrong class makes the
   * Utils lookup throw an exception whose message contains the quoted field or method description.
   * The binding therefore succeeds only if the layout holds every listed id with the expected
   * class.
   */
  public RecoveryMyBuyBidDetailActivity_ViewBinding(
      final RecoveryMyBuyBidDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so every listener registration below applies to the view
    // found just before it.
    View view;
    // Views that need no click handling are found and cast in a single call and assigned straight
    // to the activity field.
    target.mTxtRecoveryInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_recovery_info_title, "field 'mTxtRecoveryInfoTitle'", TextView.class);
    target.mTxtRecoveryProductName = Utils.findRequiredViewAsType(source, R.id.txt_recovery_product_name, "field 'mTxtRecoveryProductName'", TextView.class);
    target.mTxtRecoveryType = Utils.findRequiredViewAsType(source, R.id.txt_recovery_type, "field 'mTxtRecoveryType'", TextView.class);
    target.mTxtRecoveryWeight = Utils.findRequiredViewAsType(source, R.id.txt_recovery_weight, "field 'mTxtRecoveryWeight'", TextView.class);
    target.mTxtRecoveryLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_limit_price, "field 'mTxtRecoveryLimitPrice'", TextView.class);
    target.mTxtContactName = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field 'mTxtContactName'", TextView.class);
    target.mTxtContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_contact_phone, "field 'mTxtContactPhone'", TextView.class);
    target.mTxtContactAddress = Utils.findRequiredViewAsType(source, R.id.txt_contact_address, "field 'mTxtContactAddress'", TextView.class);
    target.mRlRecoveryContact = Utils.findRequiredViewAsType(source, R.id.rl_recovery_contact, "field 'mRlRecoveryContact'", RelativeLayout.class);
    target.mTxtReBuyBidSalePrice = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_bid_sale_price, "field 'mTxtReBuyBidSalePrice'", TextView.class);
    target.mTxtReBuySaleNum = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_sale_num, "field 'mTxtReBuySaleNum'", TextView.class);
    target.mTxtReBuyLowNum = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_low_num, "field 'mTxtReBuyLowNum'", TextView.class);
    target.mTxtReBuyBidSaleNew = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_bid_sale_new, "field 'mTxtReBuyBidSaleNew'", TextView.class);
    target.mTxtReBuyBidTax = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_bid_tax, "field 'mTxtReBuyBidTax'", TextView.class);
    target.mTxtReBuyBidSaleTran = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_bid_sale_tran, "field 'mTxtReBuyBidSaleTran'", TextView.class);
    // The image list is bound as a RecyclerView, so the layout's rv_img_show must be that class or
    // one of its subclasses.
    target.mRvImgShow = Utils.findRequiredViewAsType(source, R.id.rv_img_show, "field 'mRvImgShow'", RecyclerView.class);
    // Clickable views are first found as plain View, so the same object can take a listener;
    // castView then checks that it is a TextView before it is given to the activity field.
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_cancel, "field 'mTxtRecoveryBidCancel' and method 'onViewClicked'");
    target.mTxtRecoveryBidCancel = Utils.castView(view, R.id.txt_recovery_bid_cancel, "field 'mTxtRecoveryBidCancel'", TextView.class);
    // Keeps the view apart from the activity field, so unbind can still reach it to remove the
    // listener once that field has been nulled.
    cancelView = view;
    // The debouncing listener drops rapid repeat taps before they reach doClick, and the handler
    // gets the clicked view itself, so onViewClicked must switch on its id to tell these fifteen
    // buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_bond, "field 'mTxtRecoveryBidBond' and method 'onViewClicked'");
    target.mTxtRecoveryBidBond = Utils.castView(view, R.id.txt_recovery_bid_bond, "field 'mTxtRecoveryBidBond'", TextView.class);
    bondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_go, "field 'mTxtRecoveryBidGo' and method 'onViewClicked'");
    target.mTxtRecoveryBidGo = Utils.castView(view, R.id.txt_recovery_bid_go, "field 'mTxtRecoveryBidGo'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_delete, "field 'mTxtRecoveryBidDelete' and method 'onViewClicked'");
    target.mTxtRecoveryBidDelete = Utils.castView(view, R.id.txt_recovery_bid_delete, "field 'mTxtRecoveryBidDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_sign, "field 'mTxtRecoveryBidSign' and method 'onViewClicked'");
    target.mTxtRecoveryBidSign = Utils.castView(view, R.id.txt_recovery_bid_sign, "field 'mTxtRecoveryBidSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_check, "field 'mTxtRecoveryBidCheck' and method 'onViewClicked'");
    target.mTxtRecoveryBidCheck = Utils.castView(view, R.id.txt_recovery_bid_check, "field 'mTxtRecoveryBidCheck'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_appeal, "field 'mTxtRecoveryBidAppeal' and method 'onViewClicked'");
    target.mTxtRecoveryBidAppeal = Utils.castView(view, R.id.txt_recovery_bid_appeal, "field 'mTxtRecoveryBidAppeal'", TextView.class);
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_check_appeal, "field 'mTxtRecoveryBidCheckAppeal' and method 'onViewClicked'");
    target.mTxtRecoveryBidCheckAppeal = Utils.castView(view, R.id.txt_recovery_bid_check_appeal, "field 'mTxtRecoveryBidCheckAppeal'", TextView.class);
    checkAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The first status container sits between the bid buttons and the tender buttons in the lookup
    // order, but the order of lookups does not affect the result, because each lookup is
    // independent.
    target.mLlShowStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_show_status1, "field 'mLlShowStatus1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_confirm, "field 'mTxtRecoveryTenderConfirm' and method 'onViewClicked'");
    target.mTxtRecoveryTenderConfirm = Utils.castView(view, R.id.txt_recovery_tender_confirm, "field 'mTxtRecoveryTenderConfirm'", TextView.class);
    tenderConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_refuse, "field 'mTxtRecoveryTenderRefuse' and method 'onViewClicked'");
    target.mTxtRecoveryTenderRefuse = Utils.castView(view, R.id.txt_recovery_tender_refuse, "field 'mTxtRecoveryTenderRefuse'", TextView.class);
    tenderRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_check, "field 'mTxtRecoveryTenderCheck' and method 'onViewClicked'");
    target.mTxtRecoveryTenderCheck = Utils.castView(view, R.id.txt_recovery_tender_check, "field 'mTxtRecoveryTenderCheck'", TextView.class);
    tenderCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_delivery, "field 'mTxtRecoveryTenderDelivery' and method 'onViewClicked'");
    target.mTxtRecoveryTenderDelivery = Utils.castView(view, R.id.txt_recovery_tender_delivery, "field 'mTxtRecoveryTenderDelivery'", TextView.class);
    tenderDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_explain, "field 'mTxtRecoveryTenderExplain' and method 'onViewClicked'");
    target.mTxtRecoveryTenderExplain = Utils.castView(view, R.id.txt_recovery_tender_explain, "field 'mTxtRecoveryTenderExplain'", TextView.class);
    tenderExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_checkExplain, "field 'mTxtRecoveryTenderCheckExplain' and method 'onViewClicked'");
    target.mTxtRecoveryTenderCheckExplain = Utils.castView(view, R.id.txt_recovery_tender_checkExplain, "field 'mTxtRecoveryTenderCheckExplain'", TextView.class);
    tenderCheckExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The second status container and the three tender-detail text views need no listener, so they
    // are assigned to the activity fields and not kept in this class.
    target.mLlShowStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_show_status2, "field 'mLlShowStatus2'", LinearLayout.class);
    target.mTxtTenderDetailNo = Utils.findRequiredViewAsType(source, R.id.txt_tender_detail_no, "field 'mTxtTenderDetailNo'", TextView.class);
    target.mTxtTenderDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_tender_detail_status, "field 'mTxtTenderDetailStatus'", TextView.class);
    target.mTxtTenderDetailDate = Utils.findRequiredViewAsType(source, R.id.txt_tender_detail_date, "field 'mTxtTenderDetailDate'", TextView.class);
    // Only the method description is given here, because this view is bound for clicks alone and
    // is never cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.rl_recovery_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears everything the constructor set, in a fixed order: the target reference, then the
   * activity's view fields, then the click listeners.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the activity's view fields.
    RecoveryMyBuyBidDetailActivity target = this.target;
    // A second call, or a call after the target has been cleared, fails at once here rather than
    // running into null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind, so code that runs in
    // the activity after this point must not touch these fields.
    target.mTxtRecoveryInfoTitle = null;
    target.mTxtRecoveryProductName = null;
    target.mTxtRecoveryType = null;
    target.mTxtRecoveryWeight = null;
    target.mTxtRecoveryLimitPrice = null;
    target.mTxtContactName = null;
    target.mTxtContactPhone = null;
    target.mTxtContactAddress = null;
    target.mRlRecoveryContact = null;
    target.mTxtReBuyBidSalePrice = null;
    target.mTxtReBuySaleNum = null;
    target.mTxtReBuyLowNum = null;
    target.mTxtReBuyBidSaleNew = null;
    target.mTxtReBuyBidTax = null;
    target.mTxtReBuyBidSaleTran = null;
    target.mRvImgShow = null;
    target.mTxtRecoveryBidCancel = null;
    target.mTxtRecoveryBidBond = null;
    target.mTxtRecoveryBidGo = null;
    target.mTxtRecoveryBidDelete = null;
    target.mTxtRecoveryBidSign = null;
    target.mTxtRecoveryBidCheck = null;
    target.mTxtRecoveryBidAppeal = null;
    target.mTxtRecoveryBidCheckAppeal = null;
    target.mLlShowStatus1 = null;
    target.mTxtRecoveryTenderConfirm = null;
    target.mTxtRecoveryTenderRefuse = null;
    target.mTxtRecoveryTenderCheck = null;
    target.mTxtRecoveryTenderDelivery = null;
    target.mTxtRecoveryTenderExplain = null;
    target.mTxtRecoveryTenderCheckExplain = null;
    target.mLlShowStatus2 = null;
    target.mTxtTenderDetailNo = null;
    target.mTxtTenderDetailStatus = null;
    target.mTxtTenderDetailDate = null;

    // Each listener is removed before the view reference is dropped; the listeners capture the
    // activity, so a view that stays alive would otherwise keep routing clicks to an activity that
    // has been unbound.
    cancelView.setOnClickListener(null);
    cancelView = null;
    bondView.setOnClickListener(null);
    bondView = null;
    goView.setOnClickListener(null);
    goView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    signView.setOnClickListener(null);
    signView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    appealView.setOnClickListener(null);
    appealView = null;
    checkAppealView.setOnClickListener(null);
    checkAppealView = null;
    tenderConfirmView.setOnClickListener(null);
    tenderConfirmView = null;
    tenderRefuseView.setOnClickListener(null);
    tenderRefuseView = null;
    tenderCheckView.setOnClickListener(null);
    tenderCheckView = null;
    tenderDeliveryView.setOnClickListener(null);
    tenderDeliveryView = null;
    tenderExplainView.setOnClickListener(null);
    tenderExplainView = null;
    tenderCheckExplainView.setOnClickListener(null);
    tenderCheckExplainView = null;
    // The buy row is handled like the other clickable views, even though the activity never had a
    // field for it.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
