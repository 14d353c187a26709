/*
 * Finds every view the detail activity needs under one root view, stores each in a field of the
 * activity, and sends clicks on sixteen of those views to the activity's single onViewClicked
 * method. The constructor does all lookups in one pass, so a missing id or a wrong view type
 * throws at the step that fails. Each clickable view is also kept in a private field of this
 * binder so that unbind can remove its listener later. unbind may run only once; after it, the
 * activity's view fields are null, and a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbMyMaterialBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ZbMyMaterialBidDetailActivity target;

  /**
   * This binder keeps this field and the clickable-view fields below only so that unbind can clear
   * their click listeners. The activity reaches the same views through its own fields.
   */
  private View rlResumeChooseView;

  private View txtEngineerBidCancelView;

  private View txtEngineerBidBondView;

  private View txtEngineerBidGoView;

  private View txtEngineerBidDeleteView;

  private View txtEngineerBidSignView;

  private View txtEngineerBidCheckView;

  private View txtEngineerBidAppealView;

  private View txtEngineerBidCheckAppealView;

  private View txtEngineerTenderAgreeView;

  private View txtEngineerTenderRefuseView;

  private View txtEngineerTenderSignView;

  private View txtEngineerTenderCheckView;

  private View txtEngineerTenderAppealView;

  private View txtEngineerTenderCheckAppealView;

  /**
   * This view has no field on the activity, so this binder holds the only reference to it.
   */
  private View tenderDetailView;

  /**
   * Uses the window's decor view as the search root. The activity's layout must already be set,
   * for example by setContentView, or every required lookup fails.
   */
  public ZbMyMaterialBidDetailActivity_ViewBinding(ZbMyMaterialBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A required lookup throws IllegalStateException if
   * the id is absent or the view has another type, and the message quotes the description string.
   * Fields bound before the failure stay assigned.
   */
  public ZbMyMaterialBidDetailActivity_ViewBinding(final ZbMyMaterialBidDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each one is found once as a plain View and
    // then cast, so the same object receives both the typed field and the listener.
    View view;
    // Views that need no click handling use findRequiredViewAsType, which finds and casts in one
    // step.
    target.mTxtEngineerBidSupplier = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_supplier, "field 'mTxtEngineerBidSupplier'", TextView.class);
    target.mTxtEngineerBidDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_date, "field 'mTxtEngineerBidDate'", TextView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    target.mTxtEngineerBidNo = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_no, "field 'mTxtEngineerBidNo'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    // The description names both a field and a method because this row is stored on the activity
    // and also made clickable.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "field 'mRlResumeChoose' and method 'onViewClicked'");
    target.mRlResumeChoose = Utils.castView(view, R.id.rl_resume_choose, "field 'mRlResumeChoose'", RelativeLayout.class);
    rlResumeChooseView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled and the main loop has moved on, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same onViewClicked. The activity must therefore
        // tell them apart by v.getId(). This listener captures target, so it keeps the activity
        // reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    // Each action button from here through the check-appeal button follows the same steps: find
    // it, cast it to TextView, keep it for unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel' and method 'onViewClicked'");
    target.mTxtEngineerBidCancel = Utils.castView(view, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel'", TextView.class);
    txtEngineerBidCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_bond, "field 'mTxtEngineerBidBond' and method 'onViewClicked'");
    target.mTxtEngineerBidBond = Utils.castView(view, R.id.txt_engineer_bid_bond, "field 'mTxtEngineerBidBond'", TextView.class);
    txtEngineerBidBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_go, "field 'mTxtEngineerBidGo' and method 'onViewClicked'");
    target.mTxtEngineerBidGo = Utils.castView(view, R.id.txt_engineer_bid_go, "field 'mTxtEngineerBidGo'", TextView.class);
    txtEngineerBidGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_delete, "field 'mTxtEngineerBidDelete' and method 'onViewClicked'");
    target.mTxtEngineerBidDelete = Utils.castView(view, R.id.txt_engineer_bid_delete, "field 'mTxtEngineerBidDelete'", TextView.class);
    txtEngineerBidDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_sign, "field 'mTxtEngineerBidSign' and method 'onViewClicked'");
    target.mTxtEngineerBidSign = Utils.castView(view, R.id.txt_engineer_bid_sign, "field 'mTxtEngineerBidSign'", TextView.class);
    txtEngineerBidSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_check, "field 'mTxtEngineerBidCheck' and method 'onViewClicked'");
    target.mTxtEngineerBidCheck = Utils.castView(view, R.id.txt_engineer_bid_check, "field 'mTxtEngineerBidCheck'", TextView.class);
    txtEngineerBidCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_appeal, "field 'mTxtEngineerBidAppeal' and method 'onViewClicked'");
    target.mTxtEngineerBidAppeal = Utils.castView(view, R.id.txt_engineer_bid_appeal, "field 'mTxtEngineerBidAppeal'", TextView.class);
    txtEngineerBidAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_check_appeal, "field 'mTxtEngineerBidCheckAppeal' and method 'onViewClicked'");
    target.mTxtEngineerBidCheckAppeal = Utils.castView(view, R.id.txt_engineer_bid_check_appeal, "field 'mTxtEngineerBidCheckAppeal'", TextView.class);
    txtEngineerBidCheckAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Status text and layout rows get no listener. They are only assigned here and nulled in
    // unbind.
    target.mTxtEngineerBidStatus = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_status, "field 'mTxtEngineerBidStatus'", TextView.class);
    target.mLlShowStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_show_status2, "field 'mLlShowStatus2'", LinearLayout.class);
    // The tender action buttons repeat the same find, cast, keep and forward steps as the bid
    // buttons above.
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_agree, "field 'mTxtEngineerTenderAgree' and method 'onViewClicked'");
    target.mTxtEngineerTenderAgree = Utils.castView(view, R.id.txt_engineer_tender_agree, "field 'mTxtEngineerTenderAgree'", TextView.class);
    txtEngineerTenderAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_refuse, "field 'mTxtEngineerTenderRefuse' and method 'onViewClicked'");
    target.mTxtEngineerTenderRefuse = Utils.castView(view, R.id.txt_engineer_tender_refuse, "field 'mTxtEngineerTenderRefuse'", TextView.class);
    txtEngineerTenderRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_sign, "field 'mTxtEngineerTenderSign' and method 'onViewClicked'");
    target.mTxtEngineerTenderSign = Utils.castView(view, R.id.txt_engineer_tender_sign, "field 'mTxtEngineerTenderSign'", TextView.class);
    txtEngineerTenderSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_check, "field 'mTxtEngineerTenderCheck' and method 'onViewClicked'");
    target.mTxtEngineerTenderCheck = Utils.castView(view, R.id.txt_engineer_tender_check, "field 'mTxtEngineerTenderCheck'", TextView.class);
    txtEngineerTenderCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_appeal, "field 'mTxtEngineerTenderAppeal' and method 'onViewClicked'");
    target.mTxtEngineerTenderAppeal = Utils.castView(view, R.id.txt_engineer_tender_appeal, "field 'mTxtEngineerTenderAppeal'", TextView.class);
    txtEngineerTenderAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_check_appeal, "field 'mTxtEngineerTenderCheckAppeal' and method 'onViewClicked'");
    target.mTxtEngineerTenderCheckAppeal = Utils.castView(view, R.id.txt_engineer_tender_check_appeal, "field 'mTxtEngineerTenderCheckAppeal'", TextView.class);
    txtEngineerTenderCheckAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlShowStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_show_status1, "field 'mLlShowStatus1'", LinearLayout.class);
    // This row is looked up only for its click. The description names only the method, and no
    // activity field receives the view.
    view = Utils.findRequiredView(source, R.id.rl_tender_detail, "method 'onViewClicked'");
    tenderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The binder reads target into a local and clears it before any other step. A repeated call
   * therefore fails fast with IllegalStateException and does not touch views that were already
   * released.
   */
  @Override
  public void unbind() {
    ZbMyMaterialBidDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets its views be reclaimed even if the activity object
    // outlives its layout. Any activity code that reads these fields after unbind gets null.
    target.mTxtEngineerBidSupplier = null;
    target.mTxtEngineerBidDate = null;
    target.mTxtEngineerInfoTitle = null;
    target.mTxtEngineerPackage = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerLimitPrice = null;
    target.mTxtEngineerBidNo = null;
    target.mTxtResumeType = null;
    target.mTxtResumeTitle = null;
    target.mRlResumeChoose = null;
    target.mTxtEngineerBidPrice = null;
    target.mTxtEngineerTimeRequire = null;
    target.mTxtEngineerBidDetail = null;
    target.mTxtEngineerBidCancel = null;
    target.mTxtEngineerBidBond = null;
    target.mTxtEngineerBidGo = null;
    target.mTxtEngineerBidDelete = null;
    target.mTxtEngineerBidSign = null;
    target.mTxtEngineerBidCheck = null;
    target.mTxtEngineerBidAppeal = null;
    target.mTxtEngineerBidCheckAppeal = null;
    target.mTxtEngineerBidStatus = null;
    target.mLlShowStatus2 = null;
    target.mTxtEngineerTenderAgree = null;
    target.mTxtEngineerTenderRefuse = null;
    target.mTxtEngineerTenderSign = null;
    target.mTxtEngineerTenderCheck = null;
    target.mTxtEngineerTenderAppeal = null;
    target.mTxtEngineerTenderCheckAppeal = null;
    target.mLlShowStatus1 = null;

    // Removing each listener drops that listener's captured reference to the activity. A view that
    // stays alive elsewhere then cannot call onViewClicked on an unbound activity. The binder's
    // own field is cleared afterwards.
    rlResumeChooseView.setOnClickListener(null);
    rlResumeChooseView = null;
    txtEngineerBidCancelView.setOnClickListener(null);
    txtEngineerBidCancelView = null;
    txtEngineerBidBondView.setOnClickListener(null);
    txtEngineerBidBondView = null;
    txtEngineerBidGoView.setOnClickListener(null);
    txtEngineerBidGoView = null;
    txtEngineerBidDeleteView.setOnClickListener(null);
    txtEngineerBidDeleteView = null;
    txtEngineerBidSignView.setOnClickListener(null);
    txtEngineerBidSignView = null;
    txtEngineerBidCheckView.setOnClickListener(null);
    txtEngineerBidCheckView = null;
    txtEngineerBidAppealView.setOnClickListener(null);
    txtEngineerBidAppealView = null;
    txtEngineerBidCheckAppealView.setOnClickListener(null);
    txtEngineerBidCheckAppealView = null;
    txtEngineerTenderAgreeView.setOnClickListener(null);
    txtEngineerTenderAgreeView = null;
    txtEngineerTenderRefuseView.setOnClickListener(null);
    txtEngineerTenderRefuseView = null;
    txtEngineerTenderSignView.setOnClickListener(null);
    txtEngineerTenderSignView = null;
    txtEngineerTenderCheckView.setOnClickListener(null);
    txtEngineerTenderCheckView = null;
    txtEngineerTenderAppealView.setOnClickListener(null);
    txtEngineerTenderAppealView = null;
    txtEngineerTenderCheckAppealView.setOnClickListener(null);
    txtEngineerTenderCheckAppealView = null;
    // The tender detail row is detached like the others, even though the activity never held a
    // field for it.
    tenderDetailView.setOnClickListener(null);
    tenderDetailView = null;
  }
}
