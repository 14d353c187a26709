/*
 * Binds seven views of ZbMyDesignTenderDetailActivity's layout to its fields, including a list and
 * its TwinklingRefreshLayout, and routes clicks on four action buttons to the activity's single
 * onViewClicked method through debounced listeners. The constructor performs the lookups in order.
 * unbind nulls the fields, detaches the four listeners and rejects a second call.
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

public class ZbMyDesignTenderDetailActivity_ViewBinding implements Unbinder {
  private ZbMyDesignTenderDetailActivity target;

  /**
   * Kept only so unbind can detach this button's listener; the next three View fields serve the
   * other buttons the same way.
   */
  private View txtEngineerTenderUpdateView;

  private View txtEngineerTenderCancelView;

  private View txtEngineerTenderAgainView;

  private View txtEngineerTenderBondView;

  public ZbMyDesignTenderDetailActivity_ViewBinding(ZbMyDesignTenderDetailActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ZbMyDesignTenderDetailActivity_ViewBinding(final ZbMyDesignTenderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent or the view has another
    // type, leaving earlier fields already set on the activity.
    target.mRvListTenderDetail = Utils.findRequiredViewAsType(source, R.id.rv_list_tender_detail, "field 'mRvListTenderDetail'", RecyclerView.class);
    target.mMrlViewTenderDetail = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender_detail, "field 'mMrlViewTenderDetail'", TwinklingRefreshLayout.class);
    target.mTxtEngineerNum = Utils.findRequiredViewAsType(source, R.id.txt_engineer_num, "field 'mTxtEngineerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate' and method 'onViewClicked'");
    target.mTxtEngineerTenderUpdate = Utils.castView(view, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate'", TextView.class);
    txtEngineerTenderUpdateView = view;
    // A click is ignored while the shared debounce reset is still pending, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four buttons pass themselves to this one handler, which has only the clicked view to
        // choose the action.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel' and method 'onViewClicked'");
    target.mTxtEngineerTenderCancel = Utils.castView(view, R.id.txt_engineer_tender_cancel, "field 'mTxtEngineerTenderCancel'", TextView.class);
    txtEngineerTenderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain' and method 'onViewClicked'");
    target.mTxtEngineerTenderAgain = Utils.castView(view, R.id.txt_engineer_tender_again, "field 'mTxtEngineerTenderAgain'", TextView.class);
    txtEngineerTenderAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond' and method 'onViewClicked'");
    target.mTxtEngineerTenderBond = Utils.castView(view, R.id.txt_engineer_tender_bond, "field 'mTxtEngineerTenderBond'", TextView.class);
    txtEngineerTenderBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ZbMyDesignTenderDetailActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvListTenderDetail = null;
    target.mMrlViewTenderDetail = null;
    target.mTxtEngineerNum = null;
    target.mTxtEngineerTenderUpdate = null;
    target.mTxtEngineerTenderCancel = null;
    target.mTxtEngineerTenderAgain = null;
    target.mTxtEngineerTenderBond = null;

    // Removing each listener drops its captured activity reference and stops a late click from
    // calling onViewClicked after the fields above are null.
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
