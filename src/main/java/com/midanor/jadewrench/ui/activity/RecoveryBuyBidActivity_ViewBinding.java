/*
 * Looks up the views of RecoveryBuyBidActivity's layout and stores them straight into its fields:
 * 24 fields in all. Six of these views also get a click listener that calls the activity's single
 * onViewClicked, which has to tell them apart by view id. All of this happens in the constructor,
 * so it must run after the layout is set. Any missing id or wrong view type throws at once. unbind
 * reverses the work: it nulls the same 24 fields, then detaches the six listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryBuyBidActivity_ViewBinding implements Unbinder {
  private RecoveryBuyBidActivity target;

  /**
   * These hold the six clickable views only so unbind can clear their listeners. They are kept
   * apart from the target's fields because txt_contact_update has no field on the activity.
   */
  private View txtReBuyBidSaleNewView;
  private View txtReBuyBidSaleTranView;
  private View btnReBuyBidCommitView;
  private View txtReBuyBidTaxView;
  private View txtAddContactView;
  private View txtContactUpdateView;

  public RecoveryBuyBidActivity_ViewBinding(RecoveryBuyBidActivity target) {
    // The decor view is the root searched, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryBuyBidActivity_ViewBinding(final RecoveryBuyBidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText. The quoted
    // description only feeds the exception message.
    target.mEditReBuySaleNum = Utils.findRequiredViewAsType(source, R.id.edit_reBuy_sale_num, "field 'mEditReBuySaleNum'", EditText.class);
    target.mEditReBuyLowNum = Utils.findRequiredViewAsType(source, R.id.edit_reBuy_low_num, "field 'mEditReBuyLowNum'", EditText.class);
    // For a view that is both a field and a click target, the lookup and the cast are done
    // separately. That way the same View reference can be kept in the local field for unbind.
    view = Utils.findRequiredView(source, R.id.txt_reBuy_bid_sale_new, "field 'mTxtReBuyBidSaleNew' and method 'onViewClicked'");
    // castView checks that the view is a TextView and throws otherwise. The message names the
    // field that failed.
    target.mTxtReBuyBidSaleNew = Utils.castView(view, R.id.txt_reBuy_bid_sale_new, "field 'mTxtReBuyBidSaleNew'", TextView.class);
    txtReBuyBidSaleNewView = view;
    // Each listener captures the final target, so clicks go to the activity this binding was built
    // for.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditReBuyBidSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_reBuy_bid_sale_price, "field 'mEditReBuyBidSalePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_reBuy_bid_sale_tran, "field 'mTxtReBuyBidSaleTran' and method 'onViewClicked'");
    target.mTxtReBuyBidSaleTran = Utils.castView(view, R.id.txt_reBuy_bid_sale_tran, "field 'mTxtReBuyBidSaleTran'", TextView.class);
    txtReBuyBidSaleTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each view field is assigned directly on the target, so none of them can be private in
    // RecoveryBuyBidActivity.
    target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reBuy_bid_commit, "field 'mBtnReBuyBidCommit' and method 'onViewClicked'");
    target.mBtnReBuyBidCommit = Utils.castView(view, R.id.btn_reBuy_bid_commit, "field 'mBtnReBuyBidCommit'", Button.class);
    btnReBuyBidCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like the other clickable views, the tax text and the commit button both call onViewClicked.
    // Adding a new clickable id here also needs a matching case in the activity.
    view = Utils.findRequiredView(source, R.id.txt_reBuy_bid_tax, "field 'mTxtReBuyBidTax' and method 'onViewClicked'");
    target.mTxtReBuyBidTax = Utils.castView(view, R.id.txt_reBuy_bid_tax, "field 'mTxtReBuyBidTax'", TextView.class);
    txtReBuyBidTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five views only fill fields and get no listener.
    target.mTxtReBuyUnit = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_unit, "field 'mTxtReBuyUnit'", TextView.class);
    target.mLlImageEdit = Utils.findRequiredViewAsType(source, R.id.ll_image_edit, "field 'mLlImageEdit'", LinearLayout.class);
    target.mRvImgShow = Utils.findRequiredViewAsType(source, R.id.rv_img_show, "field 'mRvImgShow'", RecyclerView.class);
    target.mLlImageShow = Utils.findRequiredViewAsType(source, R.id.ll_image_show, "field 'mLlImageShow'", LinearLayout.class);
    target.mTxtReBuyBidUnit = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_bid_unit, "field 'mTxtReBuyBidUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_contact, "field 'mTxtAddContact' and method 'onViewClicked'");
    target.mTxtAddContact = Utils.castView(view, R.id.txt_add_contact, "field 'mTxtAddContact'", TextView.class);
    txtAddContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The contact name, phone and address fields are bound here without click handling. Only
    // txt_add_contact and txt_contact_update react to taps.
    target.mTxtContactName = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field 'mTxtContactName'", TextView.class);
    target.mTxtContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_contact_phone, "field 'mTxtContactPhone'", TextView.class);
    target.mTxtContactAddress = Utils.findRequiredViewAsType(source, R.id.txt_contact_address, "field 'mTxtContactAddress'", TextView.class);
    target.mRlRecoveryContact = Utils.findRequiredViewAsType(source, R.id.rl_recovery_contact, "field 'mRlRecoveryContact'", RelativeLayout.class);
    target.mTxtRecoveryInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_recovery_info_title, "field 'mTxtRecoveryInfoTitle'", TextView.class);
    target.mTxtRecoveryType = Utils.findRequiredViewAsType(source, R.id.txt_recovery_type, "field 'mTxtRecoveryType'", TextView.class);
    target.mTxtRecoveryWeight = Utils.findRequiredViewAsType(source, R.id.txt_recovery_weight, "field 'mTxtRecoveryWeight'", TextView.class);
    target.mTxtRecoveryLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_limit_price, "field 'mTxtRecoveryLimitPrice'", TextView.class);
    target.mTxtRecoveryInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_recovery_info_address, "field 'mTxtRecoveryInfoAddress'", TextView.class);
    target.mTxtRecoveryInfoDate = Utils.findRequiredViewAsType(source, R.id.txt_recovery_info_date, "field 'mTxtRecoveryInfoDate'", TextView.class);
    // This view gets a listener but no activity field, so only the local reference keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.txt_contact_update, "method 'onViewClicked'");
    txtContactUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated call fails, while the
    // activity's fields can still be nulled through it.
    RecoveryBuyBidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set stops the activity from holding views after
    // unbinding. Any later use of these fields will see null.
    target.mEditReBuySaleNum = null;
    target.mEditReBuyLowNum = null;
    target.mTxtReBuyBidSaleNew = null;
    target.mEditReBuyBidSalePrice = null;
    target.mTxtReBuyBidSaleTran = null;
    target.mRvImgPhoto = null;
    target.mBtnReBuyBidCommit = null;
    target.mTxtReBuyBidTax = null;
    target.mTxtReBuyUnit = null;
    target.mLlImageEdit = null;
    target.mRvImgShow = null;
    target.mLlImageShow = null;
    target.mTxtReBuyBidUnit = null;
    target.mTxtAddContact = null;
    target.mTxtContactName = null;
    target.mTxtContactPhone = null;
    target.mTxtContactAddress = null;
    target.mRlRecoveryContact = null;
    target.mTxtRecoveryInfoTitle = null;
    target.mTxtRecoveryType = null;
    target.mTxtRecoveryWeight = null;
    target.mTxtRecoveryLimitPrice = null;
    target.mTxtRecoveryInfoAddress = null;
    target.mTxtRecoveryInfoDate = null;

    // The listeners are removed as well, because each captured the target and would otherwise keep
    // calling it after unbinding.
    txtReBuyBidSaleNewView.setOnClickListener(null);
    txtReBuyBidSaleNewView = null;
    txtReBuyBidSaleTranView.setOnClickListener(null);
    txtReBuyBidSaleTranView = null;
    btnReBuyBidCommitView.setOnClickListener(null);
    btnReBuyBidCommitView = null;
    txtReBuyBidTaxView.setOnClickListener(null);
    txtReBuyBidTaxView = null;
    txtAddContactView.setOnClickListener(null);
    txtAddContactView = null;
    txtContactUpdateView.setOnClickListener(null);
    txtContactUpdateView = null;
  }
}
