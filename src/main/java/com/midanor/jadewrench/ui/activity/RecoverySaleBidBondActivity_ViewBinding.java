/*
 * Connects RecoverySaleBidBondActivity to its layout. The constructor looks up each required view
 * by id in the source view, casts it and writes it into the activity's fields. Four views also get
 * a debouncing click listener that forwards to onViewClicked. The binding keeps those four
 * references so unbind can detach the listeners, and it clears the activity's fields so they no
 * longer point at the views.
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

public class RecoverySaleBidBondActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind call checks this and throws.
     */
    private RecoverySaleBidBondActivity target;

    /**
     * Held only so unbind can remove their click listeners; txt_bond_fc_buy and tv_protocol have
     * no matching field in the activity.
     */
    private View viewIvRight;
    private View viewBtnConfirm;
    private View viewBondFcBuy;
    private View viewProtocol;

    public RecoverySaleBidBondActivity_ViewBinding(RecoverySaleBidBondActivity target) {
        // Binds against the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RecoverySaleBidBondActivity_ViewBinding(final RecoverySaleBidBondActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing; the description string names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        // The same view serves as both the mIvRight field and a click source.
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        viewIvRight = view;
        // DebouncingOnClickListener forwards a tap to onViewClicked, which chooses its action by
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one step, without listeners.
        target.mTxtBondPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_price, "field 'mTxtBondPrice'", TextView.class);
        target.mTxtBondFunctionPrice = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price, "field 'mTxtBondFunctionPrice'", TextView.class);
        target.mLlBondDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail1, "field 'mLlBondDetail1'", LinearLayout.class);
        target.mTxtBondPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_price2, "field 'mTxtBondPrice2'", TextView.class);
        target.mTxtBondFunctionPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_bond_function_price2, "field 'mTxtBondFunctionPrice2'", TextView.class);
        target.mLlBondDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_bond_detail2, "field 'mLlBondDetail2'", LinearLayout.class);
        target.mRlRecoveryContact = Utils.findRequiredViewAsType(source, R.id.rl_recovery_contact, "field 'mRlRecoveryContact'", RelativeLayout.class);
        target.mTxtContactName = Utils.findRequiredViewAsType(source, R.id.txt_contact_name, "field 'mTxtContactName'", TextView.class);
        target.mTxtContactPhone = Utils.findRequiredViewAsType(source, R.id.txt_contact_phone, "field 'mTxtContactPhone'", TextView.class);
        target.mTxtContactAddress = Utils.findRequiredViewAsType(source, R.id.txt_contact_address, "field 'mTxtContactAddress'", TextView.class);
        target.mTxtMaterialOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_material_orderNo, "field 'mTxtMaterialOrderNo'", TextView.class);
        target.mTxtRecoverySaleCheckPrice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_sale_check_price, "field 'mTxtRecoverySaleCheckPrice'", TextView.class);
        target.mTxtRecoverySaleCheckNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_sale_check_num, "field 'mTxtRecoverySaleCheckNum'", TextView.class);
        target.mTxtRecoverySaleCheckPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_recovery_sale_check_payMethod, "field 'mTxtRecoverySaleCheckPayMethod'", TextView.class);
        target.mTxtRecoverySaleCheckAmount = Utils.findRequiredViewAsType(source, R.id.txt_recovery_sale_check_amount, "field 'mTxtRecoverySaleCheckAmount'", TextView.class);
        target.mCbTickRegister = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTickRegister'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_material_bid_confirm, "field 'mBtnMaterialBidConfirm' and method 'onViewClicked'");
        target.mBtnMaterialBidConfirm = Utils.castView(view, R.id.btn_material_bid_confirm, "field 'mBtnMaterialBidConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only views: the activity keeps no field for them, only the handler.
        view = Utils.findRequiredView(source, R.id.txt_bond_fc_buy, "method 'onViewClicked'");
        viewBondFcBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecoverySaleBidBondActivity target = this.target;
        // Stops a second unbind, since this.target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above rejects any later call.
        this.target = null;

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
        target.mTxtRecoverySaleCheckPrice = null;
        target.mTxtRecoverySaleCheckNum = null;
        target.mTxtRecoverySaleCheckPayMethod = null;
        target.mTxtRecoverySaleCheckAmount = null;
        target.mCbTickRegister = null;
        target.mBtnMaterialBidConfirm = null;

        // Each held view gets its listener set to null so a late tap can't reach the activity, and
        // the reference is then dropped.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewBondFcBuy.setOnClickListener(null);
        viewBondFcBuy = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
    }
}
