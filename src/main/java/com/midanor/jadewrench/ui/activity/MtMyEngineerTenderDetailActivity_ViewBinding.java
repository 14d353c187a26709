/*
 * Binds MtMyEngineerTenderDetailActivity's list, refresh layout, count text and status layout by
 * id. It also routes clicks on four action texts (update, cancel, again, bond) to the activity's
 * single onViewClicked, which gets the clicked view so it can tell them apart. The four clickable
 * views are also kept here so that unbind can detach their listeners. unbind may run only once,
 * and afterwards both the activity's fields and these references are null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

public class MtMyEngineerTenderDetailActivity_ViewBinding implements Unbinder {
  private MtMyEngineerTenderDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other three view fields serve
   * the same role for their buttons.
   */
  private View tenderUpdateView;

  private View tenderCancelView;

  private View tenderAgainView;

  private View tenderBondView;

  public MtMyEngineerTenderDetailActivity_ViewBinding(MtMyEngineerTenderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MtMyEngineerTenderDetailActivity_ViewBinding(
      final MtMyEngineerTenderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is kept as a plain View for the listener, while the typed
    // cast goes into the activity field.
    View view;
    target.mRvListTenderDetail = Utils.findRequiredViewAsType(source, R.id.rv_list_tender_detail, "field 'mRvListTenderDetail'", RecyclerView.class);
    target.mMrlViewTenderDetail = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender_detail, "field 'mMrlViewTenderDetail'", TwinklingRefreshLayout.class);
    target.mTxtEngineerNum = Utils.findRequiredViewAsType(source, R.id.txt_engineer_num, "field 'mTxtEngineerNum'", TextView.class);
    target.mRlShowStatus = Utils.findRequiredViewAsType(source, R.id.rl_show_status, "field 'mRlShowStatus'", RelativeLayout.class);
    // Looked up as a plain View first so the same reference can be stored, cast and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate' and method 'onViewClicked'");
    target.mTxtEngineerTenderUpdate = Utils.castView(view, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate'", TextView.class);
    tenderUpdateView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // one has been handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener captures target, so the activity stays reachable from the view until
        // unbind removes the listener.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel' and method 'onViewClicked'");
    target.mTxtEngineerTenderCancel = Utils.castView(view, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel'", TextView.class);
    tenderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain' and method 'onViewClicked'");
    target.mTxtEngineerTenderAgain = Utils.castView(view, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain'", TextView.class);
    tenderAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond' and method 'onViewClicked'");
    target.mTxtEngineerTenderBond = Utils.castView(view, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond'", TextView.class);
    tenderBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MtMyEngineerTenderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, then each stored view drops its listener, and the
    // view reference is released afterwards.
    target.mRvListTenderDetail = null;
    target.mMrlViewTenderDetail = null;
    target.mTxtEngineerNum = null;
    target.mRlShowStatus = null;
    target.mTxtEngineerTenderUpdate = null;
    target.mTxtEngineerTenderCancel = null;
    target.mTxtEngineerTenderAgain = null;
    target.mTxtEngineerTenderBond = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // captured target.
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
