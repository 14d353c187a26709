/*
 * Connects MtMyEngineerBidDetailActivity to its layout and then releases that connection. The
 * constructor looks up each required view by id in the source view, casts it to the declared type
 * and stores it in the matching activity field. For the 17 clickable views it also keeps its own
 * reference and attaches a debouncing click listener that forwards the click to the activity's
 * single onViewClicked method. unbind reverses all of this: it clears the activity's fields,
 * removes every listener and drops its own references. unbind must be called at most once after
 * construction, because a second call throws.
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

/**
 * Binds the views and click listeners of {@link MtMyEngineerBidDetailActivity}.
 */
public class MtMyEngineerBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. unbind sets it to null and uses that
   * null as its sign that the bindings are already cleared.
   */
  private MtMyEngineerBidDetailActivity target;

  /**
   * Each of these 17 fields keeps one clickable view so unbind can detach its listener later. All
   * 17 listeners call the same target.onViewClicked, so the activity has to tell the clicks apart
   * from the id of the view it receives.
   */
  private View tenderDetailView;
  private View resumeChooseView;
  private View bidCancelView;
  private View bidBondView;
  private View bidGoView;
  private View bidDeleteView;
  private View bidSignView;
  private View bidCheckView;
  private View bidAppealView;
  private View bidCheckAppealView;
  private View tenderAgreeView;
  private View tenderRefuseView;
  private View tenderSignView;
  private View tenderRefuseSignView;
  private View tenderCheckView;
  private View tenderAppealView;
  private View tenderCheckAppealView;

  /**
   * Searches the whole window through its decor view. The activity's content view must already be
   * set before this is called, or every required lookup fails.
   */
  public MtMyEngineerBidDetailActivity_ViewBinding(MtMyEngineerBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every required view inside source. If any id is missing or its view has the wrong
   * type, the ButterKnife Utils call throws. Construction then stops there, leaving later fields
   * unassigned and no Unbinder returned.
   */
  public MtMyEngineerBidDetailActivity_ViewBinding(final MtMyEngineerBidDetailActivity target, View source) {
    this.target = target;

    // This single local is reused for each clickable view. It holds the untyped view long enough
    // to store it and give it a listener before moving on to the next id.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted text names the
    // field and is used only to build the error message when the lookup or cast fails.
    target.mTxtEngineerBidSupplier = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_supplier, "field 'mTxtEngineerBidSupplier'", TextView.class);
    target.mTxtEngineerBidDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_date, "field 'mTxtEngineerBidDate'", TextView.class);
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    // Clickable views are handled in two steps, findRequiredView and then castView. The first step
    // returns the plain View, which is kept in tenderDetailView and given the listener; the second
    // yields the RelativeLayout stored on the activity. The message names both the field and
    // onViewClicked, because the id is needed for both.
    view = Utils.findRequiredView(source, R.id.rl_tender_detail, "field 'mRlTenderDetail' and method 'onViewClicked'");
    target.mRlTenderDetail = Utils.castView(view, R.id.rl_tender_detail, "field 'mRlTenderDetail'", RelativeLayout.class);
    // Saved here so that unbind can later remove the listener from exactly this view.
    tenderDetailView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // has been handled. This keeps a double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by the anonymous class. The listener
        // therefore keeps the activity reachable until unbind detaches it.
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerBidNo = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_no, "field 'mTxtEngineerBidNo'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    // The resume selection row follows the same pattern as the tender detail row: it is stored as
    // a RelativeLayout on the activity and as a plain View in resumeChooseView.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "field 'mRlResumeChoose' and method 'onViewClicked'");
    target.mRlResumeChoose = Utils.castView(view, R.id.rl_resume_choose, "field 'mRlResumeChoose'", RelativeLayout.class);
    resumeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_engineer_pay_method, "field 'mTxtEngineerPayMethod'", TextView.class);
    target.mTxtEngineerBidDateResponse = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_date_response, "field 'mTxtEngineerBidDateResponse'", TextView.class);
    // Only the RecyclerView reference is bound here. Nothing in this class sets its adapter or
    // layout manager.
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", RecyclerView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    // The nine bid actions from here to bidCheckAppealView each get their own listener and stored
    // view. They all still end in the same onViewClicked call.
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel' and method 'onViewClicked'");
    target.mTxtEngineerBidCancel = Utils.castView(view, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel'", TextView.class);
    bidCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_bond, "field 'mTxtEngineerBidBond' and method 'onViewClicked'");
    target.mTxtEngineerBidBond = Utils.castView(view, R.id.txt_engineer_bid_bond, "field 'mTxtEngineerBidBond'", TextView.class);
    bidBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_go, "field 'mTxtEngineerBidGo' and method 'onViewClicked'");
    target.mTxtEngineerBidGo = Utils.castView(view, R.id.txt_engineer_bid_go, "field 'mTxtEngineerBidGo'", TextView.class);
    bidGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_delete, "field 'mTxtEngineerBidDelete' and method 'onViewClicked'");
    target.mTxtEngineerBidDelete = Utils.castView(view, R.id.txt_engineer_bid_delete, "field 'mTxtEngineerBidDelete'", TextView.class);
    bidDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_sign, "field 'mTxtEngineerBidSign' and method 'onViewClicked'");
    target.mTxtEngineerBidSign = Utils.castView(view, R.id.txt_engineer_bid_sign, "field 'mTxtEngineerBidSign'", TextView.class);
    bidSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_check, "field 'mTxtEngineerBidCheck' and method 'onViewClicked'");
    target.mTxtEngineerBidCheck = Utils.castView(view, R.id.txt_engineer_bid_check, "field 'mTxtEngineerBidCheck'", TextView.class);
    bidCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_appeal, "field 'mTxtEngineerBidAppeal' and method 'onViewClicked'");
    target.mTxtEngineerBidAppeal = Utils.castView(view, R.id.txt_engineer_bid_appeal, "field 'mTxtEngineerBidAppeal'", TextView.class);
    bidAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_check_appeal, "field 'mTxtEngineerBidCheckAppeal' and method 'onViewClicked'");
    target.mTxtEngineerBidCheckAppeal = Utils.castView(view, R.id.txt_engineer_bid_check_appeal, "field 'mTxtEngineerBidCheckAppeal'", TextView.class);
    bidCheckAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The status text and the mLlShowStatus2 container are bound without listeners, so clicks on
    // them are not forwarded to the activity.
    target.mTxtEngineerBidStatus = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_status, "field 'mTxtEngineerBidStatus'", TextView.class);
    target.mLlShowStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_show_status2, "field 'mLlShowStatus2'", LinearLayout.class);
    // The seven tender actions from here to tenderCheckAppealView repeat the same find, cast,
    // store and listen sequence as the bid actions.
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_agree, "field 'mTxtEngineerTenderAgree' and method 'onViewClicked'");
    target.mTxtEngineerTenderAgree = Utils.castView(view, R.id.txt_engineer_tender_agree, "field 'mTxtEngineerTenderAgree'", TextView.class);
    tenderAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_refuse, "field 'mTxtEngineerTenderRefuse' and method 'onViewClicked'");
    target.mTxtEngineerTenderRefuse = Utils.castView(view, R.id.txt_engineer_tender_refuse, "field 'mTxtEngineerTenderRefuse'", TextView.class);
    tenderRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_sign, "field 'mTxtEngineerTenderSign' and method 'onViewClicked'");
    target.mTxtEngineerTenderSign = Utils.castView(view, R.id.txt_engineer_tender_sign, "field 'mTxtEngineerTenderSign'", TextView.class);
    tenderSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_refuse_sign, "field 'mTxtEngineerTenderRefuseSign' and method 'onViewClicked'");
    target.mTxtEngineerTenderRefuseSign = Utils.castView(view, R.id.txt_engineer_tender_refuse_sign, "field 'mTxtEngineerTenderRefuseSign'", TextView.class);
    tenderRefuseSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_check, "field 'mTxtEngineerTenderCheck' and method 'onViewClicked'");
    target.mTxtEngineerTenderCheck = Utils.castView(view, R.id.txt_engineer_tender_check, "field 'mTxtEngineerTenderCheck'", TextView.class);
    tenderCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_appeal, "field 'mTxtEngineerTenderAppeal' and method 'onViewClicked'");
    target.mTxtEngineerTenderAppeal = Utils.castView(view, R.id.txt_engineer_tender_appeal, "field 'mTxtEngineerTenderAppeal'", TextView.class);
    tenderAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_check_appeal, "field 'mTxtEngineerTenderCheckAppeal' and method 'onViewClicked'");
    target.mTxtEngineerTenderCheckAppeal = Utils.castView(view, R.id.txt_engineer_tender_check_appeal, "field 'mTxtEngineerTenderCheckAppeal'", TextView.class);
    tenderCheckAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLlShowStatus1 is the last lookup. Because every lookup is required, reaching this line
    // means all 35 activity fields have been assigned.
    target.mLlShowStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_show_status1, "field 'mLlShowStatus1'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up, in a fixed order: first the guard, then the
   * activity fields, then the listeners and stored views.
   */
  @Override
  public void unbind() {
    MtMyEngineerBidDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must make sure they unbind
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call even if this
    // one fails partway through.
    this.target = null;

    // The activity fields are reset to null so it no longer holds onto views from its layout. Any
    // activity code that reads these fields after unbind sees null.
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
    target.mTxtEngineerPayMethod = null;
    target.mTxtEngineerBidDateResponse = null;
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
    target.mTxtEngineerTenderRefuseSign = null;
    target.mTxtEngineerTenderCheck = null;
    target.mTxtEngineerTenderAppeal = null;
    target.mTxtEngineerTenderCheckAppeal = null;
    target.mLlShowStatus1 = null;

    // Detaching each listener breaks the chain from the view to the listener to the activity that
    // the listener captured. Nulling the stored field then drops this object's own reference to
    // the view. The 17 pairs that follow match the 17 clickable views set up in the constructor.
    tenderDetailView.setOnClickListener(null);
    tenderDetailView = null;
    resumeChooseView.setOnClickListener(null);
    resumeChooseView = null;
    bidCancelView.setOnClickListener(null);
    bidCancelView = null;
    bidBondView.setOnClickListener(null);
    bidBondView = null;
    bidGoView.setOnClickListener(null);
    bidGoView = null;
    bidDeleteView.setOnClickListener(null);
    bidDeleteView = null;
    bidSignView.setOnClickListener(null);
    bidSignView = null;
    bidCheckView.setOnClickListener(null);
    bidCheckView = null;
    bidAppealView.setOnClickListener(null);
    bidAppealView = null;
    bidCheckAppealView.setOnClickListener(null);
    bidCheckAppealView = null;
    tenderAgreeView.setOnClickListener(null);
    tenderAgreeView = null;
    tenderRefuseView.setOnClickListener(null);
    tenderRefuseView = null;
    tenderSignView.setOnClickListener(null);
    tenderSignView = null;
    tenderRefuseSignView.setOnClickListener(null);
    tenderRefuseSignView = null;
    tenderCheckView.setOnClickListener(null);
    tenderCheckView = null;
    tenderAppealView.setOnClickListener(null);
    tenderAppealView = null;
    // This is the last of the 17 pairs. After it runs, this object holds no references at all, and
    // the target check means it cannot be used again.
    tenderCheckAppealView.setOnClickListener(null);
    tenderCheckAppealView = null;
  }
}
