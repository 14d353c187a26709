/*
 * Binds the detail screen's views into the activity's fields and sends clicks on the confirm,
 * favourite, share and check views to the single onViewClicked handler, which tells them apart by
 * view id. The four clickable views are kept here so unbind can detach their listeners. unbind
 * then clears every bound field and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialTempDetailActivity_ViewBinding implements Unbinder {
  private MaterialTempDetailActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View releaseConfirmClickView;
  private View favoriteClickView;
  private View shareClickView;
  private View checkClickView;

  public MaterialTempDetailActivity_ViewBinding(MaterialTempDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTempDetailActivity_ViewBinding(final MaterialTempDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.txtReleaseName = Utils.findRequiredViewAsType(source, R.id.txt_release_name, "field 'txtReleaseName'", TextView.class);
    target.txtReleaseMethod = Utils.findRequiredViewAsType(source, R.id.txt_release_method, "field 'txtReleaseMethod'", TextView.class);
    target.txtReleaseNo = Utils.findRequiredViewAsType(source, R.id.txt_release_no, "field 'txtReleaseNo'", TextView.class);
    target.txtReleaseCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_release_createTime, "field 'txtReleaseCreateTime'", TextView.class);
    target.txtReleaseStatus = Utils.findRequiredViewAsType(source, R.id.txt_release_status, "field 'txtReleaseStatus'", TextView.class);
    target.txtReleaseAddress = Utils.findRequiredViewAsType(source, R.id.txt_release_address, "field 'txtReleaseAddress'", TextView.class);
    target.txtReleaseValidity = Utils.findRequiredViewAsType(source, R.id.txt_release_validity, "field 'txtReleaseValidity'", TextView.class);
    target.txtReleaseDelivery = Utils.findRequiredViewAsType(source, R.id.txt_release_delivery, "field 'txtReleaseDelivery'", TextView.class);
    target.txtReleaseQualityAsk = Utils.findRequiredViewAsType(source, R.id.txt_release_qualityAsk, "field 'txtReleaseQualityAsk'", TextView.class);
    target.txtReleaseTax = Utils.findRequiredViewAsType(source, R.id.txt_release_tax, "field 'txtReleaseTax'", TextView.class);
    target.txtReleaseTransport = Utils.findRequiredViewAsType(source, R.id.txt_release_transport, "field 'txtReleaseTransport'", TextView.class);
    target.txtReleasePayMethod = Utils.findRequiredViewAsType(source, R.id.txt_release_payMethod, "field 'txtReleasePayMethod'", TextView.class);
    target.txtReleaseDeposit = Utils.findRequiredViewAsType(source, R.id.txt_release_deposit, "field 'txtReleaseDeposit'", TextView.class);
    target.txtReleaseInvoiceType = Utils.findRequiredViewAsType(source, R.id.txt_release_invoiceType, "field 'txtReleaseInvoiceType'", TextView.class);
    target.txtReleaseCert = Utils.findRequiredViewAsType(source, R.id.txt_release_cert, "field 'txtReleaseCert'", TextView.class);
    target.txtReleaseRemark = Utils.findRequiredViewAsType(source, R.id.txt_release_remark, "field 'txtReleaseRemark'", TextView.class);
    // Clickable views are first found as plain View, so the same reference can be cast for the
    // field and also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_release_confirm, "field 'btnReleaseConfirm' and method 'onViewClicked'");
    target.btnReleaseConfirm = Utils.castView(view, R.id.btn_release_confirm, "field 'btnReleaseConfirm'", Button.class);
    releaseConfirmClickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap sends one request or opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mBtnFavorite' and method 'onViewClicked'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'mBtnFavorite'", ToggleButton.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", Button.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // The check view is bound only for clicks and has no activity field, so unbind detaches its
    // listener but clears no field for it.
    view = Utils.findRequiredView(source, R.id.txt_release_check, "method 'onViewClicked'");
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialTempDetailActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReleaseName = null;
    target.txtReleaseMethod = null;
    target.txtReleaseNo = null;
    target.txtReleaseCreateTime = null;
    target.txtReleaseStatus = null;
    target.txtReleaseAddress = null;
    target.txtReleaseValidity = null;
    target.txtReleaseDelivery = null;
    target.txtReleaseQualityAsk = null;
    target.txtReleaseTax = null;
    target.txtReleaseTransport = null;
    target.txtReleasePayMethod = null;
    target.txtReleaseDeposit = null;
    target.txtReleaseInvoiceType = null;
    target.txtReleaseCert = null;
    target.txtReleaseRemark = null;
    target.btnReleaseConfirm = null;
    target.mBtnFavorite = null;
    target.mBtnShare = null;
    target.mLlBottom = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, each of which
    // references the activity.
    releaseConfirmClickView.setOnClickListener(null);
    releaseConfirmClickView = null;
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
  }
}
