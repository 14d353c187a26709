/*
 * Binds the bid detail screen's views to fields of ZbMyBuildingBidDetailActivity and routes taps
 * on its sixteen clickable views to that activity's single onViewClicked method, which receives
 * the tapped view. The two-argument constructor does all lookups in one pass under a root view,
 * assigns each result straight into the activity's fields and attaches a debouncing click listener
 * where a handler is wanted. Only the clickable views are also kept in this object's own fields,
 * because unbind needs them to detach listeners after the activity's fields have been nulled. The
 * call order is construct once after the layout is in place, then unbind exactly once.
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

public class ZbMyBuildingBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private ZbMyBuildingBidDetailActivity target;

  /**
   * Each of these sixteen fields keeps one clickable view so unbind can remove its listener; views
   * bound without a listener are reached only through the activity's own fields.
   */
  private View rlTenderDetailView;

  private View rlResumeChooseView;

  private View txtEngineerBidCancelView;

  private View txtEngineerBidBondDetailView;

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
   * Uses the window's decor view as the root, so lookups search the whole window; the activity's
   * content view must already be set or every required lookup fails.
   */
  public ZbMyBuildingBidDetailActivity_ViewBinding(ZbMyBuildingBidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view by id under source and writes it into the matching activity field; a
   * missing id or a view of the wrong class makes the ButterKnife Utils call throw
   * IllegalStateException, with the quoted description in the message.
   */
  public ZbMyBuildingBidDetailActivity_ViewBinding(ZbMyBuildingBidDetailActivity target,
      View source) {
    this.target = target;

    // Display-only views: found, checked against the expected class and stored, with no listener.
    target.mTxtEngineerBidSupplier = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_supplier, "field 'mTxtEngineerBidSupplier'", TextView.class);
    target.mTxtEngineerBidDate = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_date, "field 'mTxtEngineerBidDate'", TextView.class);
    target.mImgEngineerInfo = Utils.findRequiredViewAsType(source, R.id.img_engineer_info, "field 'mImgEngineerInfo'", ImageView.class);
    target.mTxtEngineerInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_engineer_info_title, "field 'mTxtEngineerInfoTitle'", TextView.class);
    target.mTxtEngineerPackage = Utils.findRequiredViewAsType(source, R.id.txt_engineer_package, "field 'mTxtEngineerPackage'", TextView.class);
    target.mTxtEngineerType = Utils.findRequiredViewAsType(source, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
    target.mTxtEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_limit_price, "field 'mTxtEngineerLimitPrice'", TextView.class);
    // Lookup and cast are split here because the same view both fills a field and receives a
    // listener; the description names the field and the method so a failure message points at
    // both.
    View view = Utils.findRequiredView(source, R.id.rl_tender_detail, "field 'mRlTenderDetail' and method 'onViewClicked'");
    target.mRlTenderDetail = Utils.castView(view, R.id.rl_tender_detail, "field 'mRlTenderDetail'", RelativeLayout.class);
    // Kept separately because unbind nulls the activity's field before it detaches listeners, so
    // it needs its own reference to reach this view.
    rlTenderDetailView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // keeps a reference to the activity until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method; the activity has only the passed view to
        // tell which one was tapped.
        target.onViewClicked(v);
      }
    });
    target.mTxtEngineerBidNo = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_no, "field 'mTxtEngineerBidNo'", TextView.class);
    target.mTxtResumeType = Utils.findRequiredViewAsType(source, R.id.txt_resume_type, "field 'mTxtResumeType'", TextView.class);
    target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
    // Same find, cast, keep, listen sequence as the tender detail row, for the row with id
    // rl_resume_choose.
    view = Utils.findRequiredView(source, R.id.rl_resume_choose, "field 'mRlResumeChoose' and method 'onViewClicked'");
    target.mRlResumeChoose = Utils.castView(view, R.id.rl_resume_choose, "field 'mRlResumeChoose'", RelativeLayout.class);
    rlResumeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only located and typed here; its adapter and layout manager are left to
    // the activity.
    target.mTxtEngineerBidPrice = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_price, "field 'mTxtEngineerBidPrice'", TextView.class);
    target.mTxtEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.txt_engineer_time_require, "field 'mTxtEngineerTimeRequire'", TextView.class);
    target.mTxtEngineerBidBond = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_bond, "field 'mTxtEngineerBidBond'", TextView.class);
    target.mRvEngineerBid = Utils.findRequiredViewAsType(source, R.id.rv_engineer_bid, "field 'mRvEngineerBid'", RecyclerView.class);
    target.mTxtEngineerBidDetail = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_detail, "field 'mTxtEngineerBidDetail'", TextView.class);
    // From here through the check-appeal view, each bid action text view gets the same four steps,
    // so adding an action means adding a field, this block and the two matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel' and method 'onViewClicked'");
    target.mTxtEngineerBidCancel = Utils.castView(view, R.id.txt_engineer_bid_cancel, "field 'mTxtEngineerBidCancel'", TextView.class);
    txtEngineerBidCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_bid_bond_detail, "field 'mTxtEngineerBidBondDetail' and method 'onViewClicked'");
    target.mTxtEngineerBidBondDetail = Utils.castView(view, R.id.txt_engineer_bid_bond_detail, "field 'mTxtEngineerBidBondDetail'", TextView.class);
    txtEngineerBidBondDetailView = view;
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
    // The status text and the ll_show_status2 container are bound without listeners, so they are
    // never kept in this object's fields.
    target.mTxtEngineerBidStatus = Utils.findRequiredViewAsType(source, R.id.txt_engineer_bid_status, "field 'mTxtEngineerBidStatus'", TextView.class);
    target.mLlShowStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_show_status2, "field 'mLlShowStatus2'", LinearLayout.class);
    // The six tender action views follow the same pattern and also feed the shared onViewClicked.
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
    // The last lookup; if it throws, the earlier lookups have already written fields and attached
    // listeners on the activity.
    target.mLlShowStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_show_status1, "field 'mLlShowStatus1'", LinearLayout.class);
  }

  /**
   * 清理引用以防泄漏
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled next, and the activity is still needed to
    // clear its fields.
    ZbMyBuildingBidDetailActivity target = this.target;
    // A second unbind lands here: the first call nulled target, so repeating it throws instead of
    // silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so even if a later step throws, the next unbind call still reports that the
    // bindings are gone.
    this.target = null;

    // Drops the activity's references to its views; any code in the activity that reads these
    // fields after unbind gets null.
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
    target.mTxtEngineerBidBond = null;
    target.mRvEngineerBid = null;
    target.mTxtEngineerBidDetail = null;
    target.mTxtEngineerBidCancel = null;
    target.mTxtEngineerBidBondDetail = null;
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

    // Removing the listener matters because it holds the activity; nulling the field afterwards
    // drops this object's own hold on the view.
    rlTenderDetailView.setOnClickListener(null);
    rlTenderDetailView = null;
    rlResumeChooseView.setOnClickListener(null);
    rlResumeChooseView = null;
    txtEngineerBidCancelView.setOnClickListener(null);
    txtEngineerBidCancelView = null;
    txtEngineerBidBondDetailView.setOnClickListener(null);
    txtEngineerBidBondDetailView = null;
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
    // Last of the sixteen kept views; each one must be cleared here, since a kept view left out
    // would keep its listener and with it the activity.
    txtEngineerTenderCheckAppealView.setOnClickListener(null);
    txtEngineerTenderCheckAppealView = null;
  }
}
