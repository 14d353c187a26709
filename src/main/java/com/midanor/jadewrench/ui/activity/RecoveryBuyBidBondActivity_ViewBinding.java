/*
 * Connects a RecoveryBuyBidBondActivity to its layout. The constructor looks up each required view
 * by resource id under a root view and stores it in the matching activity field. It also attaches
 * click listeners to four views, and all four forward to the activity's single onViewClicked(View)
 * method. unbind() reverses this by nulling every field it set and detaching those four listeners,
 * so it can succeed only once per instance. The four saved ...ClickView fields are the state
 * shared between binding and unbinding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class RecoveryBuyBidBondActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind nulls it. A null value marks the bindings as cleared and makes a second
     * unbind call throw.
     */
    private RecoveryBuyBidBondActivity target;

    /**
     * Each of these is kept only so unbind can remove the listener later.
     */
    private View iv_rightClickView;
    private View btn_material_bid_confirmClickView;
    private View txt_bond_fc_buyClickView;
    private View tv_protocolClickView;

    public RecoveryBuyBidBondActivity_ViewBinding(RecoveryBuyBidBondActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs; otherwise the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public RecoveryBuyBidBondActivity_ViewBinding(final RecoveryBuyBidBondActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. The quoted text names the
        // field and method to make that error readable.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, rather than leaving a wrong-typed
        // field.
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        iv_rightClickView = view;
        // The anonymous listener captures target, which is why unbind must detach it.
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this handler, so the activity can tell them apart
                // only through v, for example by its id.
                target.onViewClicked(v);
            }
        });
        // The views from here on need no click handling. findRequiredViewAsType does the lookup
        // and the type check in one call, and a missing id or wrong type throws at bind time.
        target.mTxtBondPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_price, "field 'mTxtBondPrice'",
                TextView.class);
        target.mTxtBondFunctionPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price,
                "field 'mTxtBondFunctionPrice'", TextView.class);
        target.mLlBondDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail1, "field 'mLlBondDetail1'",
                LinearLayout.class);
        target.mTxtBondPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_price2, "field 'mTxtBondPrice2'",
                TextView.class);
        target.mTxtBondFunctionPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price2,
                "field 'mTxtBondFunctionPrice2'", TextView.class);
        target.mLlBondDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail2, "field 'mLlBondDetail2'",
                LinearLayout.class);
        target.mRlRecoveryContact = Utils.findRequiredViewAsType(source, R.id.rl_recovery_contact,
                "field 'mRlRecoveryContact'", RelativeLayout.class);
        target.mTxtContactName = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field " +
                "'mTxtContactName'", TextView.class);
        target.mTxtContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_contact_phone, "field " +
                "'mTxtContactPhone'", TextView.class);
        target.mTxtContactAddress = Utils.findRequiredViewAsType(source, R.id.txt_contact_address, "field" +
                " 'mTxtContactAddress'", TextView.class);
        target.mTxtMaterialOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_material_orderNo, "field" +
                " 'mTxtMaterialOrderNo'", TextView.class);
        target.mTxtRecoveryBuyPrice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_price, "field" +
                " 'mTxtRecoveryBuyPrice'", TextView.class);
        target.mTxtRecoveryBuySaleNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_saleNum,
                "field 'mTxtRecoveryBuySaleNum'", TextView.class);
        target.mTxtRecoveryBuyLowNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_lowNum,
                "field 'mTxtRecoveryBuyLowNum'", TextView.class);
        target.mTxtRecoveryBuyNew = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_new, "field" +
                " 'mTxtRecoveryBuyNew'", TextView.class);
        target.mTxtRecoveryBuyInvoice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_invoice,
                "field 'mTxtRecoveryBuyInvoice'", TextView.class);
        target.mTxtRecoveryBuyTran = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_tran, "field" +
                " 'mTxtRecoveryBuyTran'", TextView.class);
        target.mTxtRecoveryBuyAmount = Utils.findRequiredViewAsType(source, R.id.txt_recovery_buy_amount,
                "field 'mTxtRecoveryBuyAmount'", TextView.class);
        target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field " +
                "'mCbTickRegister'", CheckBox.class);
        // The confirm button gets both a field and a listener, using the same two-step
        // lookup-then-cast pattern as iv_right.
        view = Utils.findRequiredView(source, R.id.btn_material_bid_confirm, "field" +
                " 'mBtnMaterialBidConfirm' and method 'onViewClicked'");
        target.mBtnMaterialBidConfirm = Utils.castView(view, R.id.btn_material_bid_confirm, "field " +
                "'mBtnMaterialBidConfirm'", Button.class);
        btn_material_bid_confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This view has no activity field. The saved reference is the only way unbind can reach it
        // to detach its listener.
        view = Utils.findRequiredView(source, R.id.txt_bond_fc_buy, "method 'onViewClicked'");
        txt_bond_fc_buyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like txt_bond_fc_buy, tv_protocol is bound only for its click and is remembered solely
        // in tv_protocolClickView.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        tv_protocolClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the remaining steps can still clear the
        // activity's fields.
        RecoveryBuyBidBondActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field before anything else makes any later unbind call hit the exception
        // above.
        this.target = null;

        // Clears every view field set in the constructor, so the activity holds no views after
        // unbind.
        target.mIvRight = null;
        target.mTxtBondPrice = null;
        target.mTxtBondFunctionPrice = null;
        target.mLlBondDetail1 = null;
        target.mTxtBondPrice2 = null;
        target.mTxtBondFunctionPrice2 = null;
        target.mLlBondDetail2 = null;
        target.mRlRecoveryContact = null;
        target.mTxtContactName = null;
        target.mTxtContactPhone = null;
        target.mTxtContactAddress = null;
        target.mTxtMaterialOrderNo = null;
        target.mTxtRecoveryBuyPrice = null;
        target.mTxtRecoveryBuySaleNum = null;
        target.mTxtRecoveryBuyLowNum = null;
        target.mTxtRecoveryBuyNew = null;
        target.mTxtRecoveryBuyInvoice = null;
        target.mTxtRecoveryBuyTran = null;
        target.mTxtRecoveryBuyAmount = null;
        target.mCbTickRegister = null;
        target.mBtnMaterialBidConfirm = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the activity. Each saved field is then nulled as well.
        iv_rightClickView.setOnClickListener(null);
        iv_rightClickView = null;
        btn_material_bid_confirmClickView.setOnClickListener(null);
        btn_material_bid_confirmClickView = null;
        txt_bond_fc_buyClickView.setOnClickListener(null);
        txt_bond_fc_buyClickView = null;
        tv_protocolClickView.setOnClickListener(null);
        tv_protocolClickView = null;
    }
}
