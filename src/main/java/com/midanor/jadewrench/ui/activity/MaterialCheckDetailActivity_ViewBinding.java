/*
 * Connects MaterialCheckDetailActivity's annotated fields to views found by id under a root view,
 * and wires four views so their clicks reach onViewClicked. The constructor does every lookup and
 * listener setup in one pass. unbind reverses this by nulling the activity's fields and detaching
 * the listeners, and it may run only once. The clickable views are kept in fields of their own, so
 * unbind can detach their listeners after the activity's references are gone.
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

public class MaterialCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MaterialCheckDetailActivity target;

  /**
   * The four clickable views are held here so unbind can remove their listeners. This includes
   * txt_release_check, which has no field in the activity.
   */
  private View viewReleaseConfirm;

  private View viewFavorite;

  private View viewShare;

  private View viewReleaseCheck;

  public MaterialCheckDetailActivity_ViewBinding(MaterialCheckDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialCheckDetailActivity_ViewBinding(final MaterialCheckDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each quoted description names the activity field, so a view with a missing id or the wrong
    // type is reported against that field.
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
    // For clickable views, lookup and cast are split, so one View both fills the field and
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.btn_release_confirm, "field 'btnReleaseConfirm' and method 'onViewClicked'");
    target.btnReleaseConfirm = Utils.castView(view, R.id.btn_release_confirm, "field 'btnReleaseConfirm'", Button.class);
    viewReleaseConfirm = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to onViewClicked,
    // which sorts them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mBtnFavorite' and method 'onViewClicked'");
    target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'mBtnFavorite'", ToggleButton.class);
    viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", Button.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // This view only needs a click listener and is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.txt_release_check, "method 'onViewClicked'");
    viewReleaseCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialCheckDetailActivity target = this.target;
    // A second unbind throws instead of clearing again, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from touching views after unbinding.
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

    // Removing the listeners frees the anonymous listeners, each of which holds a reference to the
    // activity.
    viewReleaseConfirm.setOnClickListener(null);
    viewReleaseConfirm = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewReleaseCheck.setOnClickListener(null);
    viewReleaseCheck = null;
  }
}
