/*
 * Wires RecoverySaleBidActivity to its layout in the Butterknife style. The constructor looks up
 * each annotated view id in the source view, casts it to the field's type and assigns it to the
 * activity. Three views get debouncing click listeners that all call onViewClicked, which switches
 * on the view id. unbind clears the fields and listeners and can run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoverySaleBidActivity_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind, and null marks the bindings as cleared.
     */
    private RecoverySaleBidActivity target;

    /**
     * These references are kept only so unbind can detach the listeners.
     */
    private View viewReBuyBidCommit;
    private View viewAddContact;
    private View viewContactUpdate;

    public RecoverySaleBidActivity_ViewBinding(RecoverySaleBidActivity target) {
        // The one-argument form uses the window's decor view as root, so lookups search the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public RecoverySaleBidActivity_ViewBinding(final RecoverySaleBidActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // string names the field in that error.
        target.mEditReBuyBuyNum = Utils.findRequiredViewAsType(source, R.id.edit_reBuy_buy_num, "field 'mEditReBuyBuyNum'", EditText.class);
        target.mEditReBuyBidSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_reBuy_bid_sale_price, "field 'mEditReBuyBidSalePrice'", EditText.class);
        target.mEditReBuyBidSaleTran = Utils.findRequiredViewAsType(source, R.id.edit_reBuy_bid_sale_tran, "field 'mEditReBuyBidSaleTran'", EditText.class);
        // The view is looked up as a plain View so it can take a listener, then cast separately
        // for the Button field.
        view = Utils.findRequiredView(source, R.id.btn_reBuy_bid_commit, "field 'mBtnReBuyBidCommit' and method 'onViewClicked'");
        target.mBtnReBuyBidCommit = Utils.castView(view, R.id.btn_reBuy_bid_commit, "field 'mBtnReBuyBidCommit'", Button.class);
        viewReBuyBidCommit = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on submit
        // triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditReSaleUnit = Utils.findRequiredViewAsType(source, R.id.edit_reSale_unit, "field 'mEditReSaleUnit'", TextView.class);
        target.mTxtReBuyBidSaleUnit = Utils.findRequiredViewAsType(source, R.id.txt_reBuy_bid_sale_unit, "field 'mTxtReBuyBidSaleUnit'", TextView.class);
        target.mImgRecoveryInfo = Utils.findRequiredViewAsType(source, R.id.img_recovery_info, "field 'mImgRecoveryInfo'", ImageView.class);
        target.mTxtRecoveryInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_recovery_info_title, "field 'mTxtRecoveryInfoTitle'", TextView.class);
        target.mTxtRecoveryType = Utils.findRequiredViewAsType(source, R.id.txt_recovery_type, "field 'mTxtRecoveryType'", TextView.class);
        target.mTxtRecoveryWeight = Utils.findRequiredViewAsType(source, R.id.txt_recovery_weight, "field 'mTxtRecoveryWeight'", TextView.class);
        target.mTxtRecoveryLimitPrice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_limit_price, "field 'mTxtRecoveryLimitPrice'", TextView.class);
        target.mTxtRecoveryInfoAddress = Utils.findRequiredViewAsType(source, R.id.txt_recovery_info_address, "field 'mTxtRecoveryInfoAddress'", TextView.class);
        target.mTxtRecoveryInfoDate = Utils.findRequiredViewAsType(source, R.id.txt_recovery_info_date, "field 'mTxtRecoveryInfoDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_add_contact, "field 'mTxtAddContact' and method 'onViewClicked'");
        target.mTxtAddContact = Utils.castView(view, R.id.txt_add_contact, "field 'mTxtAddContact'", TextView.class);
        viewAddContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxtContactName = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field 'mTxtContactName'", TextView.class);
        target.mTxtContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_contact_phone, "field 'mTxtContactPhone'", TextView.class);
        target.mTxtContactAddress = Utils.findRequiredViewAsType(source, R.id.txt_contact_address, "field 'mTxtContactAddress'", TextView.class);
        target.mRlRecoveryContact = Utils.findRequiredViewAsType(source, R.id.rl_recovery_contact, "field 'mRlRecoveryContact'", RelativeLayout.class);
        // The update link has no field, only a method binding, so only its listener reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.txt_contact_update, "method 'onViewClicked'");
        viewContactUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecoverySaleBidActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.mEditReBuyBuyNum = null;
        target.mEditReBuyBidSalePrice = null;
        target.mEditReBuyBidSaleTran = null;
        target.mBtnReBuyBidCommit = null;
        target.mEditReSaleUnit = null;
        target.mTxtReBuyBidSaleUnit = null;
        target.mImgRecoveryInfo = null;
        target.mTxtRecoveryInfoTitle = null;
        target.mTxtRecoveryType = null;
        target.mTxtRecoveryWeight = null;
        target.mTxtRecoveryLimitPrice = null;
        target.mTxtRecoveryInfoAddress = null;
        target.mTxtRecoveryInfoDate = null;
        target.mTxtAddContact = null;
        target.mTxtContactName = null;
        target.mTxtContactPhone = null;
        target.mTxtContactAddress = null;
        target.mRlRecoveryContact = null;

        // Detaching the listeners removes the views' references back to the target through the
        // anonymous click handlers.
        viewReBuyBidCommit.setOnClickListener(null);
        viewReBuyBidCommit = null;
        viewAddContact.setOnClickListener(null);
        viewAddContact = null;
        viewContactUpdate.setOnClickListener(null);
        viewContactUpdate = null;
    }
}
