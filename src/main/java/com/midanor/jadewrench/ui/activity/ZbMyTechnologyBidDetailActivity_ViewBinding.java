/*
 * Binds the bid-detail screen's views to fields of ZbMyTechnologyBidDetailActivity and connects
 * its clickable views to that activity's one click handler. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type, and stores it on the activity. For
 * each clickable view it also keeps the view here and attaches a debouncing listener. All of these
 * listeners call target.onViewClicked(v), so the activity tells the buttons apart only by the
 * clicked view's id. unbind() reverses every step, and it may run only once per instance.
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

/**
 * The constructor fills the activity's fields and wires its listeners, and unbind() clears them
 * again; between those two calls the activity's view fields are non-null.
 */
public class ZbMyTechnologyBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(); a null value here means the bindings were
   * already cleared.
   */
  private ZbMyTechnologyBidDetailActivity target;

  /**
   * Each View field in this class holds a view that got a click listener, so unbind() can detach
   * it later even where the activity keeps no field for that view.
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
   * The rl_tender_detail view has no matching field on the activity, so this reference is the only
   * handle unbind() has to remove its listener.
   */
  private View tenderDetailView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  public ZbMyTechnologyBidDetailActivity_ViewBinding(ZbMyTechnologyBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or a view has another type, the
   * constructor throws and stops with the fields bound so far, naming the field or method from the
   * description string.
   */
  public ZbMyTechnologyBidDetailActivity_ViewBinding(final ZbMyTechnologyBidDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so that the field cast, the stored reference and the listener
    // all refer to the same found view.
    View view;
    // Plain display views only get a field and no listener; findRequiredViewAsType does the lookup
    // and the cast in one call.
    target.mTxtEngineerBidSupplier = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_supplier, "field 'mTxtEngineerBidSupplier'", TextView.class);
    target.mTxtEngineerBidDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_date, "field 'mTxtEngineerBidDate'", TextView.class);
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    target.mTxtEngineerBidNo = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_no, "field 'mTxtEngineerBidNo'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    // Clickable views take two steps: findRequiredView finds the view once, then castView types it
    // for the field, so the description names both the field and the handler it serves.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "field 'mRlResumeChoose' and method 'onViewClicked'");
    target.mRlResumeChoose = Utils.castView(view, R.id.rl_resume_choose, "field 'mRlResumeChoose'", RelativeLayout.class);
    rlResumeChooseView = view;
    // The anonymous listener captures target, so every view holding one keeps the activity
    // reachable until unbind() removes it. DebouncingOnClickListener drops a repeat tap that
    // arrives before the earlier tap's handling has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class ends up in this same method, so adding a button means
        // adding its id to the activity's handling as well.
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    // The bid action views from here to the check-appeal view all follow the same find, cast,
    // store and listen pattern; each one needs its own stored View field so unbind() can detach
    // it.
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
    // These status and layout views get no listener, so unbind() only nulls their activity fields.
    target.mTxtEngineerBidStatus = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_status, "field 'mTxtEngineerBidStatus'", TextView.class);
    target.mLlShowStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_show_status2, "field 'mLlShowStatus2'", LinearLayout.class);
    // The tender action views below use the same pattern as the bid actions above and report to
    // the same onViewClicked method.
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
    // The mLlShowStatus1 and mLlShowStatus2 containers are both bound here; which of them is shown
    // is left to the activity.
    target.mLlShowStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_show_status1, "field 'mLlShowStatus1'", LinearLayout.class);
    // Found only for its click handler: the activity has no field for it, so the description names
    // only the method, and no cast is needed.
    view = Utils.findRequiredView(source, R.id.rl_tender_detail, "method 'onViewClicked'");
    tenderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local first so the activity's fields can still be cleared after
    // this.target is set to null.
    ZbMyTechnologyBidDetailActivity target = this.target;
    // A second unbind() call fails here instead of running into the listener fields, which the
    // first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding view references after unbind; any
    // activity code that reads them later sees null.
    target.mTxtEngineerBidSupplier = null;
    target.mTxtEngineerBidDate = null;
    target.mImgEngineerInfo = null;
    target.mTxtEngineerInfoTitle = null;
    target.mTxtEngineerPackage = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerLimitPrice = null;
    target.mTxtEngineerBidNo = null;
    target.mTxtResumeType = null;
    target.mTxtResumeTitle = null;
    target.mRlResumeChoose = null;
    target.mTxtEngineerBidPrice = null;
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

    // Removing each listener drops the captured activity reference from the view, and nulling the
    // stored field releases the view from this binding.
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
    // The same cleanup applies to the view that has no activity field, since its listener also
    // captures the activity.
    tenderDetailView.setOnClickListener(null);
    tenderDetailView = null;
  }
}
