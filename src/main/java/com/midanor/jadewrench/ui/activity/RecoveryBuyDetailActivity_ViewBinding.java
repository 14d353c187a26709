/*
 * Binds the views and click handlers of RecoveryBuyDetailActivity. The constructor looks up each
 * required view by id under the given root, casts it into the matching activity field, and
 * attaches click listeners that forward to onViewClicked. The favourite, undertake, share and both
 * ask views all share that one handler, which tells them apart by view id. The five clickable
 * views are kept in fields so unbind can later detach their listeners; unbind also nulls every
 * bound field on the activity and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class RecoveryBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private RecoveryBuyDetailActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View favoriteView;

  private View undertakeView;

  private View shareView;

  private View askView;

  private View ask2View;

  public RecoveryBuyDetailActivity_ViewBinding(RecoveryBuyDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryBuyDetailActivity_ViewBinding(final RecoveryBuyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mBtnFavorite' and method 'onViewClicked'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'mBtnFavorite'", ToggleButton.class);
    favoriteView = view;
    // The listener forwards the clicked view to onViewClicked; DebouncingOnClickListener drops
    // rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are looked up and cast in one call, with no listener attached.
    target.mTxtRecoveryTitle = Utils.findRequiredViewAsType(source, R.id.txt_recovery_title, "field 'mTxtRecoveryTitle'", TextView.class);
    target.mTxtRecoveryNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_num, "field 'mTxtRecoveryNum'", TextView.class);
    target.mTxtRecoveryBrowse = Utils.findRequiredViewAsType(source, R.id.txt_recovery_browse, "field 'mTxtRecoveryBrowse'", TextView.class);
    target.mTxtRecoveryNo = Utils.findRequiredViewAsType(source, R.id.txt_recovery_no, "field 'mTxtRecoveryNo'", TextView.class);
    target.mTxtRecoveryDate = Utils.findRequiredViewAsType(source, R.id.txt_recovery_date, "field 'mTxtRecoveryDate'", TextView.class);
    target.mTxtRecoveryName = Utils.findRequiredViewAsType(source, R.id.txt_recovery_name, "field 'mTxtRecoveryName'", TextView.class);
    target.mTxtRecoveryType = Utils.findRequiredViewAsType(source, R.id.txt_recovery_type, "field 'mTxtRecoveryType'", TextView.class);
    target.mTxtRecoveryModel = Utils.findRequiredViewAsType(source, R.id.txt_recovery_model, "field 'mTxtRecoveryModel'", TextView.class);
    target.mTxtRecoverySaleNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_sale_num, "field 'mTxtRecoverySaleNum'", TextView.class);
    target.mTxtRecoveryNew = Utils.findRequiredViewAsType(source, R.id.txt_recovery_new, "field 'mTxtRecoveryNew'", TextView.class);
    target.mTxtRecoveryPrice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_price, "field 'mTxtRecoveryPrice'", TextView.class);
    target.mTxtRecoveryPayment = Utils.findRequiredViewAsType(source, R.id.txt_recovery_payment, "field 'mTxtRecoveryPayment'", TextView.class);
    target.mTxtRecoveryAddress = Utils.findRequiredViewAsType(source, R.id.txt_recovery_address, "field 'mTxtRecoveryAddress'", TextView.class);
    target.mIbNavigation = Utils.findRequiredViewAsType(source, R.id.ib_navigation, "field 'mIbNavigation'", ImageButton.class);
    target.mTxtRecoveryAuctionDate = Utils.findRequiredViewAsType(source, R.id.txt_recovery_auctionDate, "field 'mTxtRecoveryAuctionDate'", TextView.class);
    target.mTxtRecoveryDetail = Utils.findRequiredViewAsType(source, R.id.txt_recovery_detail, "field 'mTxtRecoveryDetail'", TextView.class);
    // The undertake button is bound the same way as the favourite toggle: field assignment, stored
    // view and forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_undertake, "field 'mBtnUndertake' and method 'onViewClicked'");
    target.mBtnUndertake = Utils.castView(view, R.id.btn_undertake, "field 'mBtnUndertake'", Button.class);
    undertakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mListRcDetailChat = Utils.findRequiredViewAsType(source, R.id.list_rc_detail_chat, "field 'mListRcDetailChat'", NoScrollListView.class);
    // The share and ask views have no field on the activity; only their listeners are wired, and
    // the views are kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rc_detail_ask, "method 'onViewClicked'");
    askView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rc_detail_ask2, "method 'onViewClicked'");
    ask2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryBuyDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mBtnFavorite = null;
    target.mTxtRecoveryTitle = null;
    target.mTxtRecoveryNum = null;
    target.mTxtRecoveryBrowse = null;
    target.mTxtRecoveryNo = null;
    target.mTxtRecoveryDate = null;
    target.mTxtRecoveryName = null;
    target.mTxtRecoveryType = null;
    target.mTxtRecoveryModel = null;
    target.mTxtRecoverySaleNum = null;
    target.mTxtRecoveryNew = null;
    target.mTxtRecoveryPrice = null;
    target.mTxtRecoveryPayment = null;
    target.mTxtRecoveryAddress = null;
    target.mIbNavigation = null;
    target.mTxtRecoveryAuctionDate = null;
    target.mTxtRecoveryDetail = null;
    target.mBtnUndertake = null;
    target.mLlBottom = null;
    target.mListRcDetailChat = null;

    // Detaches each listener before dropping the stored view, so these views no longer call into
    // the activity.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    undertakeView.setOnClickListener(null);
    undertakeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    askView.setOnClickListener(null);
    askView = null;
    ask2View.setOnClickListener(null);
    ask2View = null;
  }
}
