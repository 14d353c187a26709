/*
 * Binds the tender-detail screen's list, refresh layout, count text and four action buttons to
 * fields of ZbMyTechnologyTenderDetailActivity. The constructor looks up each view under a root
 * view, stores it on the activity, and gives each button a debouncing listener that calls
 * target.onViewClicked(v). unbind() nulls the fields, detaches those listeners, and throws if it
 * is called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class ZbMyTechnologyTenderDetailActivity_ViewBinding implements Unbinder {
  private ZbMyTechnologyTenderDetailActivity target;

  /**
   * Holds the views that got listeners, so that unbind() can detach each of them.
   */
  private View tenderUpdateView;

  private View tenderCancelView;

  private View tenderAgainView;

  private View tenderBondView;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this is
   * constructed.
   */
  public ZbMyTechnologyTenderDetailActivity_ViewBinding(
      ZbMyTechnologyTenderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws and stops the
   * binding at that point.
   */
  public ZbMyTechnologyTenderDetailActivity_ViewBinding(ZbMyTechnologyTenderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The list and the refresh layout get only typed fields; setting up their adapter or refresh
    // behaviour is left to the activity.
    target.mRvListTenderDetail = Utils.findRequiredViewAsType(source, R.id.rv_list_tender_detail, "field 'mRvListTenderDetail'", RecyclerView.class);
    target.mMrlViewTenderDetail = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender_detail, "field 'mMrlViewTenderDetail'", TwinklingRefreshLayout.class);
    target.mTxtEngineerNum = Utils.findRequiredViewAsType(source, R.id.txt_engineer_num, "field 'mTxtEngineerNum'", TextView.class);
    // Each button is found once, cast for its field, kept here for unbind(), and given a listener,
    // and all four buttons go to the same handler.
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate' and method 'onViewClicked'");
    target.mTxtEngineerTenderUpdate = Utils.castView(view, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate'", TextView.class);
    tenderUpdateView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind() clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity must tell these four buttons apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel' and method 'onViewClicked'");
    target.mTxtEngineerTenderCancel = Utils.castView(view, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel'", TextView.class);
    tenderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain' and method 'onViewClicked'");
    target.mTxtEngineerTenderAgain = Utils.castView(view, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain'", TextView.class);
    tenderAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond' and method 'onViewClicked'");
    target.mTxtEngineerTenderBond = Utils.castView(view, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond'", TextView.class);
    tenderBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZbMyTechnologyTenderDetailActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws here instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the activity's view fields are null for any code that still runs.
    target.mRvListTenderDetail = null;
    target.mMrlViewTenderDetail = null;
    target.mTxtEngineerNum = null;
    target.mTxtEngineerTenderUpdate = null;
    target.mTxtEngineerTenderCancel = null;
    target.mTxtEngineerTenderAgain = null;
    target.mTxtEngineerTenderBond = null;

    // Detaching the listeners releases the captured activity from each button, and nulling the
    // fields releases the views from this binding.
    tenderUpdateView.setOnClickListener(null);
    tenderUpdateView = null;
    tenderCancelView.setOnClickListener(null);
    tenderCancelView = null;
    tenderAgainView.setOnClickListener(null);
    tenderAgainView = null;
    tenderBondView.setOnClickListener(null);
    tenderBondView = null;
  }
}
