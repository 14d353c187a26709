/*
 * Wires the views of ZbMyDesignBidDetailActivity's layout into that activity's fields and routes
 * clicks on sixteen of them to its onViewClicked method, using ButterKnife's lookup helpers. The
 * constructor runs once against a root view. Each required id is looked up in order, cast to the
 * field's type and stored on the activity. Every clickable one also gets a debounced listener and
 * is remembered in a private field here. unbind reverses this: it nulls the activity's 37 view
 * fields, detaches the 16 listeners, and may succeed only once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZbMyDesignBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, whose first step
   * clears it so that a second unbind call can be detected and rejected.
   */
  private ZbMyDesignBidDetailActivity target;

  /**
   * Holds this clickable view only so unbind can still reach it to detach its listener; each of
   * the fifteen View fields below plays the same role for one more clickable id.
   */
  private View rlTenderDetailView;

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
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's full window hierarchy. The content view must already be set when this runs, or the
   * first required lookup fails.
   */
  public ZbMyDesignBidDetailActivity_ViewBinding(ZbMyDesignBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; target is final because the anonymous
   * click listeners capture it and keep it for as long as they stay attached.
   */
  public ZbMyDesignBidDetailActivity_ViewBinding(final ZbMyDesignBidDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable id. Such a view is first found untyped so the same reference can
    // be stored in a private field and given a listener, then cast for the activity's typed field.
    View view;
    // A required lookup throws IllegalStateException, naming the field from its quoted
    // description, when the id is missing or the view is not of the given class. Because lookups
    // run in sequence, a failure part way leaves the earlier activity fields already assigned and
    // no binding object is returned.
    target.mTxtEngineerBidSupplier = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_supplier, "field 'mTxtEngineerBidSupplier'", TextView.class);
    target.mTxtEngineerBidDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_date, "field 'mTxtEngineerBidDate'", TextView.class);
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    // The description names both the field and the click method, so a missing id is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.rl_tender_detail, "field 'mRlTenderDetail' and method 'onViewClicked'");
    target.mRlTenderDetail = Utils.castView(view, R.id.rl_tender_detail, "field 'mRlTenderDetail'", RelativeLayout.class);
    rlTenderDetailView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until a reset it
    // posts to the view has run. That flag is shared by all such listeners, so a quick tap on a
    // second bound button within the same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this binding calls this one method with itself as the only
        // argument, so the activity has just the clicked view to decide which action was pressed.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only fields get no listener and no private copy here; unbind only nulls them on the
    // activity.
    target.mTxtEngineerBidNo = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_no, "field 'mTxtEngineerBidNo'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    // Same three steps as the tender detail row: typed activity field, stored view for unbind, and
    // a listener into the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "field 'mRlResumeChoose' and method 'onViewClicked'");
    target.mRlResumeChoose = Utils.castView(view, R.id.rl_resume_choose, "field 'mRlResumeChoose'", RelativeLayout.class);
    rlResumeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerBidDesignCompany = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_design_company, "field 'mTxtEngineerBidDesignCompany'", TextView.class);
    target.mTxtEngineerBidCompanyQuality = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_company_quality, "field 'mTxtEngineerBidCompanyQuality'", TextView.class);
    target.mTxtEngineerBidHostName = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_host_name, "field 'mTxtEngineerBidHostName'", TextView.class);
    target.mTxtEngineerBidHostQuality = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_host_quality, "field 'mTxtEngineerBidHostQuality'", TextView.class);
    // Only the view reference is bound; no adapter or layout manager is attached to the list here.
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", RecyclerView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    // The eight bid action buttons from here through check-appeal all share onViewClicked. Adding
    // another clickable view needs a new private View field, a listener block here and a matching
    // detach in unbind, or its listener would outlive the binding.
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel' and method 'onViewClicked'");
    target.mTxtEngineerBidCancel = Utils.castView(view, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel'", TextView.class);
    txtEngineerBidCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_bond, "field 'mTxtEngineerBidBond' and method 'onViewClicked'");
    target.mTxtEngineerBidBond = Utils.castView(view, R.id.txt_engineer_bid_bond, "field 'mTxtEngineerBidBond'", TextView.class);
    txtEngineerBidBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_go, "field 'mTxtEngineerBidGo' and method 'onViewClicked'");
    target.mTxtEngineerBidGo = Utils.castView(view, R.id.txt_engineer_bid_go, "field 'mTxtEngineerBidGo'", TextView.class);
    txtEngineerBidGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_delete, "field 'mTxtEngineerBidDelete' and method 'onViewClicked'");
    target.mTxtEngineerBidDelete = Utils.castView(view, R.id.txt_engineer_bid_delete, "field 'mTxtEngineerBidDelete'", TextView.class);
    txtEngineerBidDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_sign, "field 'mTxtEngineerBidSign' and method 'onViewClicked'");
    target.mTxtEngineerBidSign = Utils.castView(view, R.id.txt_engineer_bid_sign, "field 'mTxtEngineerBidSign'", TextView.class);
    txtEngineerBidSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_check, "field 'mTxtEngineerBidCheck' and method 'onViewClicked'");
    target.mTxtEngineerBidCheck = Utils.castView(view, R.id.txt_engineer_bid_check, "field 'mTxtEngineerBidCheck'", TextView.class);
    txtEngineerBidCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_appeal, "field 'mTxtEngineerBidAppeal' and method 'onViewClicked'");
    target.mTxtEngineerBidAppeal = Utils.castView(view, R.id.txt_engineer_bid_appeal, "field 'mTxtEngineerBidAppeal'", TextView.class);
    txtEngineerBidAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_check_appeal, "field 'mTxtEngineerBidCheckAppeal' and method 'onViewClicked'");
    target.mTxtEngineerBidCheckAppeal = Utils.castView(view, R.id.txt_engineer_bid_check_appeal, "field 'mTxtEngineerBidCheckAppeal'", TextView.class);
    txtEngineerBidCheckAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTxtEngineerBidStatus = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_status, "field 'mTxtEngineerBidStatus'", TextView.class);
    // Bound as a plain container with no listener; like every lookup here it is required, so the
    // layout must contain it even when the activity never shows it.
    target.mLlShowStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_show_status2, "field 'mLlShowStatus2'", LinearLayout.class);
    // The six tender action buttons below follow the same pattern as the bid buttons and feed the
    // same onViewClicked handler, so their ids must not be confused with the bid ones inside that
    // handler.
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_agree, "field 'mTxtEngineerTenderAgree' and method 'onViewClicked'");
    target.mTxtEngineerTenderAgree = Utils.castView(view, R.id.txt_engineer_tender_agree, "field 'mTxtEngineerTenderAgree'", TextView.class);
    txtEngineerTenderAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_refuse, "field 'mTxtEngineerTenderRefuse' and method 'onViewClicked'");
    target.mTxtEngineerTenderRefuse = Utils.castView(view, R.id.txt_engineer_tender_refuse, "field 'mTxtEngineerTenderRefuse'", TextView.class);
    txtEngineerTenderRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_sign, "field 'mTxtEngineerTenderSign' and method 'onViewClicked'");
    target.mTxtEngineerTenderSign = Utils.castView(view, R.id.txt_engineer_tender_sign, "field 'mTxtEngineerTenderSign'", TextView.class);
    txtEngineerTenderSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_check, "field 'mTxtEngineerTenderCheck' and method 'onViewClicked'");
    target.mTxtEngineerTenderCheck = Utils.castView(view, R.id.txt_engineer_tender_check, "field 'mTxtEngineerTenderCheck'", TextView.class);
    txtEngineerTenderCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_appeal, "field 'mTxtEngineerTenderAppeal' and method 'onViewClicked'");
    target.mTxtEngineerTenderAppeal = Utils.castView(view, R.id.txt_engineer_tender_appeal, "field 'mTxtEngineerTenderAppeal'", TextView.class);
    txtEngineerTenderAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_check_appeal, "field 'mTxtEngineerTenderCheckAppeal' and method 'onViewClicked'");
    target.mTxtEngineerTenderCheckAppeal = Utils.castView(view, R.id.txt_engineer_tender_check_appeal, "field 'mTxtEngineerTenderCheckAppeal'", TextView.class);
    txtEngineerTenderCheckAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last required lookup; when the constructor returns, all 37 activity fields are set and all
    // 16 listeners attached.
    target.mLlShowStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_show_status1, "field 'mLlShowStatus1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before any other work, so a repeated call
    // hits the check below instead of running the clearing twice.
    ZbMyDesignBidDetailActivity target = this.target;
    // The owner must call unbind exactly once per binding; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views; any activity code that
    // reads one of them after unbind gets null.
    target.mTxtEngineerBidSupplier = null;
    target.mTxtEngineerBidDate = null;
    target.mImgEngineerInfo = null;
    target.mTxtEngineerInfoTitle = null;
    target.mTxtEngineerPackage = null;
    target.mTxtEngineerType = null;
    target.mTxtEngineerLimitPrice = null;
    target.mRlTenderDetail = null;
    target.mTxtEngineerBidNo = null;
    target.mTxtResumeType = null;
    target.mTxtResumeTitle = null;
    target.mRlResumeChoose = null;
    target.mTxtEngineerBidPrice = null;
    target.mTxtEngineerTimeRequire = null;
    target.mTxtEngineerBidDesignCompany = null;
    target.mTxtEngineerBidCompanyQuality = null;
    target.mTxtEngineerBidHostName = null;
    target.mTxtEngineerBidHostQuality = null;
    target.mRvEngineerBid = null;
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

    // Each listener captures the activity, so it is detached while the view is still reachable
    // through this field and only then is the field dropped. Without this step a click reaching a
    // still-attached view would call onViewClicked on an activity whose view fields are now null.
    rlTenderDetailView.setOnClickListener(null);
    rlTenderDetailView = null;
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
    // Last of the sixteen detach pairs; it must stay in step with the listeners set in the
    // constructor.
    txtEngineerTenderCheckAppealView.setOnClickListener(null);
    txtEngineerTenderCheckAppealView = null;
  }
}
