/*
 * Finds the tender detail activity's list, refresh layout, count text and four action buttons
 * under one root view, and stores each in the activity's fields. Clicks on the four buttons go to
 * the activity's onViewClicked. The binder attaches no adapter or refresh callback to the list or
 * the refresh layout. unbind clears every field and listener, and it may run only once.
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

public class ZbMyMaterialTenderDetailActivity_ViewBinding implements Unbinder {
  private ZbMyMaterialTenderDetailActivity target;

  private View txtEngineerTenderUpdateView;

  private View txtEngineerTenderCancelView;

  private View txtEngineerTenderAgainView;

  private View txtEngineerTenderBondView;

  public ZbMyMaterialTenderDetailActivity_ViewBinding(ZbMyMaterialTenderDetailActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ZbMyMaterialTenderDetailActivity_ViewBinding(final ZbMyMaterialTenderDetailActivity target,
      View source) {
    this.target = target;

    // A failed lookup throws IllegalStateException at that step. Fields bound before it stay
    // assigned on the activity.
    View view;
    target.mRvListTenderDetail = Utils.findRequiredViewAsType(source, R.id.rv_list_tender_detail, "field 'mRvListTenderDetail'", RecyclerView.class);
    target.mMrlViewTenderDetail = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender_detail, "field 'mMrlViewTenderDetail'", TwinklingRefreshLayout.class);
    target.mTxtEngineerNum = Utils.findRequiredViewAsType(source, R.id.txt_engineer_num, "field 'mTxtEngineerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate' and method 'onViewClicked'");
    target.mTxtEngineerTenderUpdate = Utils.castView(view, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate'", TextView.class);
    txtEngineerTenderUpdateView = view;
    // All four buttons forward to the same handler, so the activity tells them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel' and method 'onViewClicked'");
    target.mTxtEngineerTenderCancel = Utils.castView(view, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel'", TextView.class);
    txtEngineerTenderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain' and method 'onViewClicked'");
    target.mTxtEngineerTenderAgain = Utils.castView(view, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain'", TextView.class);
    txtEngineerTenderAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond' and method 'onViewClicked'");
    target.mTxtEngineerTenderBond = Utils.castView(view, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond'", TextView.class);
    txtEngineerTenderBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first. A second call then finds it null and throws.
   */
  @Override
  public void unbind() {
    ZbMyMaterialTenderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListTenderDetail = null;
    target.mMrlViewTenderDetail = null;
    target.mTxtEngineerNum = null;
    target.mTxtEngineerTenderUpdate = null;
    target.mTxtEngineerTenderCancel = null;
    target.mTxtEngineerTenderAgain = null;
    target.mTxtEngineerTenderBond = null;

    // Removing the listeners releases their captured activity reference from views that may
    // outlive this binding.
    txtEngineerTenderUpdateView.setOnClickListener(null);
    txtEngineerTenderUpdateView = null;
    txtEngineerTenderCancelView.setOnClickListener(null);
    txtEngineerTenderCancelView = null;
    txtEngineerTenderAgainView.setOnClickListener(null);
    txtEngineerTenderAgainView = null;
    txtEngineerTenderBondView.setOnClickListener(null);
    txtEngineerTenderBondView = null;
  }
}
