/*
 * Binds the tender detail screen's list, refresh layout, count text and four action text views to
 * fields of ZbMyBuildingTenderDetailActivity. The four action views send taps to the activity's
 * shared onViewClicked method through debouncing listeners, and are also kept here so unbind can
 * detach those listeners once the activity's fields are nulled.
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

public class ZbMyBuildingTenderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private ZbMyBuildingTenderDetailActivity target;

  private View txtEngineerTenderUpdateView;

  private View txtEngineerTenderCancelView;

  private View txtEngineerTenderAgainView;

  private View txtEngineerTenderBondView;

  /**
   * Searches the whole window from the decor view, so the content view must already be set.
   */
  public ZbMyBuildingTenderDetailActivity_ViewBinding(ZbMyBuildingTenderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or an unexpected view class makes the ButterKnife Utils call throw
   * IllegalStateException, naming the field from the description string.
   */
  public ZbMyBuildingTenderDetailActivity_ViewBinding(ZbMyBuildingTenderDetailActivity target,
      View source) {
    this.target = target;

    target.mRvListTenderDetail = Utils.findRequiredViewAsType(source, R.id.rv_list_tender_detail, "field 'mRvListTenderDetail'", RecyclerView.class);
    // The TwinklingRefreshLayout is only found and typed here; its refresh callbacks are not wired
    // in this class.
    target.mMrlViewTenderDetail = Utils.findRequiredViewAsType(source, R.id.mrl_view_tender_detail, "field 'mMrlViewTenderDetail'", TwinklingRefreshLayout.class);
    target.mTxtEngineerNum = Utils.findRequiredViewAsType(source, R.id.txt_engineer_num, "field 'mTxtEngineerNum'", TextView.class);
    // Find and cast are separate so the same view can both fill the field and receive the
    // listener.
    View view = Utils.findRequiredView(source, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate' and method 'onViewClicked'");
    target.mTxtEngineerTenderUpdate = Utils.castView(view, R.id.txt_engineer_tender_update, "field 'mTxtEngineerTenderUpdate'", TextView.class);
    txtEngineerTenderUpdateView = view;
    // The listener captures the activity directly, which is why unbind must detach it from the
    // view.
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
   * 清理引用以防泄漏
   */
  @Override
  public void unbind() {
    // Kept in a local because this.target is cleared right after the check.
    ZbMyBuildingTenderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls the activity's view fields; later reads of them in the activity see null.
    target.mRvListTenderDetail = null;
    target.mMrlViewTenderDetail = null;
    target.mTxtEngineerNum = null;
    target.mTxtEngineerTenderUpdate = null;
    target.mTxtEngineerTenderCancel = null;
    target.mTxtEngineerTenderAgain = null;
    target.mTxtEngineerTenderBond = null;

    // Each of the four kept views loses its listener, ending the view's reference to the activity.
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
