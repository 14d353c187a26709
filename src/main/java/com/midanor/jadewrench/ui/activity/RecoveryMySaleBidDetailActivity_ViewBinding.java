/*
 * Binds the views of the sale bid detail screen to fields of RecoveryMySaleBidDetailActivity and
 * routes taps on fifteen of them to that activity's single onViewClicked method. The constructor
 * looks up each view by id in the given root, casts it and stores it in the activity. Views that
 * take clicks are also kept here so that unbind can later detach their listeners. unbind may run
 * only once; after it, the activity's view fields are null and no listener set by this class is
 * still attached.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryMySaleBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private RecoveryMySaleBidDetailActivity target;

  /**
   * Each view* field holds a clickable view only so that unbind can remove the listener set on it.
   * The activity's own fields are cleared separately.
   */
  private View viewRecoveryBidCancel;

  private View viewRecoveryBidBond;

  private View viewRecoveryBidGo;

  private View viewRecoveryBidDelete;

  private View viewRecoveryBidSign;

  private View viewRecoveryBidCheck;

  private View viewRecoveryBidAppeal;

  private View viewRecoveryBidCheckAppeal;

  private View viewRecoveryTenderConfirm;

  private View viewRecoveryTenderRefuse;

  private View viewRecoveryTenderCheck;

  private View viewRecoveryTenderDelivery;

  private View viewRecoveryTenderExplain;

  private View viewRecoveryTenderCheckExplain;

  /**
   * The sale row has no field in the activity, so this is the only reference kept to it.
   */
  private View viewRecoverySale;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore
   * already be set when this runs, or the required lookups throw.
   */
  public RecoveryMySaleBidDetailActivity_ViewBinding(RecoveryMySaleBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. findRequiredView and findRequiredViewAsType throw
   * when an id is absent, and the quoted field and method text only names the culprit in that
   * error message. Lookups run in order, so the first missing view stops binding with the earlier
   * fields already assigned.
   */
  public RecoveryMySaleBidDetailActivity_ViewBinding(final RecoveryMySaleBidDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast to its field type, remembered for unbind,
    // then given a listener.
    View view;
    // Display-only views are found and cast in one call. A view of the wrong class throws rather
    // than being stored.
    target.mImgRecoveryInfo = Utils.findRequiredViewAsType(source, R.id.img_recovery_info, "field 'mImgRecoveryInfo'", ImageView.class);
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
    target.mTxtReBuyBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_buy_num, "field 'mTxtReBuyBuyNum'", TextView.class);
    target.mTxtReBuyBidSaleTran = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_bid_sale_tran, "field 'mTxtReBuyBidSaleTran'", TextView.class);
    // Clickable views are first found as a plain View, so the same object can get a listener,
    // while castView checks its type for the activity field.
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_cancel, "field 'mTxtRecoveryBidCancel' and method 'onViewClicked'");
    target.mTxtRecoveryBidCancel = Utils.castView(view, R.id.txt_recovery_bid_cancel, "field 'mTxtRecoveryBidCancel'", TextView.class);
    viewRecoveryBidCancel = view;
    // Every listener forwards to onViewClicked with the tapped view, so the activity must tell the
    // buttons apart by v's id. The debouncing base drops any tap, on any debounced view, that
    // arrives before the re-enable step posted by the previous tap has run, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bond button repeats the same four steps with its own id, as does each remaining
    // clickable view below.
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_bond, "field 'mTxtRecoveryBidBond' and method 'onViewClicked'");
    target.mTxtRecoveryBidBond = Utils.castView(view, R.id.txt_recovery_bid_bond, "field 'mTxtRecoveryBidBond'", TextView.class);
    viewRecoveryBidBond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_go, "field 'mTxtRecoveryBidGo' and method 'onViewClicked'");
    target.mTxtRecoveryBidGo = Utils.castView(view, R.id.txt_recovery_bid_go, "field 'mTxtRecoveryBidGo'", TextView.class);
    viewRecoveryBidGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_delete, "field 'mTxtRecoveryBidDelete' and method 'onViewClicked'");
    target.mTxtRecoveryBidDelete = Utils.castView(view, R.id.txt_recovery_bid_delete, "field 'mTxtRecoveryBidDelete'", TextView.class);
    viewRecoveryBidDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_sign, "field 'mTxtRecoveryBidSign' and method 'onViewClicked'");
    target.mTxtRecoveryBidSign = Utils.castView(view, R.id.txt_recovery_bid_sign, "field 'mTxtRecoveryBidSign'", TextView.class);
    viewRecoveryBidSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_check, "field 'mTxtRecoveryBidCheck' and method 'onViewClicked'");
    target.mTxtRecoveryBidCheck = Utils.castView(view, R.id.txt_recovery_bid_check, "field 'mTxtRecoveryBidCheck'", TextView.class);
    viewRecoveryBidCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_appeal, "field 'mTxtRecoveryBidAppeal' and method 'onViewClicked'");
    target.mTxtRecoveryBidAppeal = Utils.castView(view, R.id.txt_recovery_bid_appeal, "field 'mTxtRecoveryBidAppeal'", TextView.class);
    viewRecoveryBidAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_bid_check_appeal, "field 'mTxtRecoveryBidCheckAppeal' and method 'onViewClicked'");
    target.mTxtRecoveryBidCheckAppeal = Utils.castView(view, R.id.txt_recovery_bid_check_appeal, "field 'mTxtRecoveryBidCheckAppeal'", TextView.class);
    viewRecoveryBidCheckAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers such as this one get no listener, so unbind clears their activity field but they
    // need no view* field here.
    target.mLlShowStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_show_status1, "field 'mLlShowStatus1'", LinearLayout.class);
    // Tender action buttons follow the same find, cast, remember and listen pattern as the bid
    // buttons above.
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_confirm, "field 'mTxtRecoveryTenderConfirm' and method 'onViewClicked'");
    target.mTxtRecoveryTenderConfirm = Utils.castView(view, R.id.txt_recovery_tender_confirm, "field 'mTxtRecoveryTenderConfirm'", TextView.class);
    viewRecoveryTenderConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_refuse, "field 'mTxtRecoveryTenderRefuse' and method 'onViewClicked'");
    target.mTxtRecoveryTenderRefuse = Utils.castView(view, R.id.txt_recovery_tender_refuse, "field 'mTxtRecoveryTenderRefuse'", TextView.class);
    viewRecoveryTenderRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_check, "field 'mTxtRecoveryTenderCheck' and method 'onViewClicked'");
    target.mTxtRecoveryTenderCheck = Utils.castView(view, R.id.txt_recovery_tender_check, "field 'mTxtRecoveryTenderCheck'", TextView.class);
    viewRecoveryTenderCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_delivery, "field 'mTxtRecoveryTenderDelivery' and method 'onViewClicked'");
    target.mTxtRecoveryTenderDelivery = Utils.castView(view, R.id.txt_recovery_tender_delivery, "field 'mTxtRecoveryTenderDelivery'", TextView.class);
    viewRecoveryTenderDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_explain, "field 'mTxtRecoveryTenderExplain' and method 'onViewClicked'");
    target.mTxtRecoveryTenderExplain = Utils.castView(view, R.id.txt_recovery_tender_explain, "field 'mTxtRecoveryTenderExplain'", TextView.class);
    viewRecoveryTenderExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_recovery_tender_checkExplain, "field 'mTxtRecoveryTenderCheckExplain' and method 'onViewClicked'");
    target.mTxtRecoveryTenderCheckExplain = Utils.castView(view, R.id.txt_recovery_tender_checkExplain, "field 'mTxtRecoveryTenderCheckExplain'", TextView.class);
    viewRecoveryTenderCheckExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlShowStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_show_status2, "field 'mLlShowStatus2'", LinearLayout.class);
    target.mTxtTenderDetailNo = Utils.findRequiredViewAsType(source, R.id.txt_tender_detail_no, "field 'mTxtTenderDetailNo'", TextView.class);
    target.mTxtTenderDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_tender_detail_status, "field 'mTxtTenderDetailStatus'", TextView.class);
    target.mTxtTenderDetailDate = Utils.findRequiredViewAsType(source, R.id.txt_tender_detail_date, "field 'mTxtTenderDetailDate'", TextView.class);
    // The sale row is bound for its click only. Its description names no field and the view is
    // never cast, so any View type is accepted for this id.
    view = Utils.findRequiredView(source, R.id.rl_recovery_sale, "method 'onViewClicked'");
    viewRecoverySale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing. A repeated call then hits the
    // check below and throws instead of touching released views.
    RecoveryMySaleBidDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's references lets the views be collected with the old layout. Activity
    // code that runs after unbind must expect these fields to be null.
    target.mImgRecoveryInfo = null;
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
    target.mTxtReBuyBuyNum = null;
    target.mTxtReBuyBidSaleTran = null;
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

    // Listeners are removed too, because each anonymous listener holds the activity through the
    // captured target, and the views would otherwise keep it reachable.
    viewRecoveryBidCancel.setOnClickListener(null);
    viewRecoveryBidCancel = null;
    viewRecoveryBidBond.setOnClickListener(null);
    viewRecoveryBidBond = null;
    viewRecoveryBidGo.setOnClickListener(null);
    viewRecoveryBidGo = null;
    viewRecoveryBidDelete.setOnClickListener(null);
    viewRecoveryBidDelete = null;
    viewRecoveryBidSign.setOnClickListener(null);
    viewRecoveryBidSign = null;
    viewRecoveryBidCheck.setOnClickListener(null);
    viewRecoveryBidCheck = null;
    viewRecoveryBidAppeal.setOnClickListener(null);
    viewRecoveryBidAppeal = null;
    viewRecoveryBidCheckAppeal.setOnClickListener(null);
    viewRecoveryBidCheckAppeal = null;
    viewRecoveryTenderConfirm.setOnClickListener(null);
    viewRecoveryTenderConfirm = null;
    viewRecoveryTenderRefuse.setOnClickListener(null);
    viewRecoveryTenderRefuse = null;
    viewRecoveryTenderCheck.setOnClickListener(null);
    viewRecoveryTenderCheck = null;
    viewRecoveryTenderDelivery.setOnClickListener(null);
    viewRecoveryTenderDelivery = null;
    viewRecoveryTenderExplain.setOnClickListener(null);
    viewRecoveryTenderExplain = null;
    viewRecoveryTenderCheckExplain.setOnClickListener(null);
    viewRecoveryTenderCheckExplain = null;
    // Every view* field set in the constructor is released here. A new clickable binding added
    // above needs a matching pair of lines in this list.
    viewRecoverySale.setOnClickListener(null);
    viewRecoverySale = null;
  }
}
