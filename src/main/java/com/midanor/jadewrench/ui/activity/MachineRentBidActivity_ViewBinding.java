/*
 * Binds the views of MachineRentBidActivity's layout into its fields and routes clicks on two of
 * them to its shared onViewClicked method. The constructor looks each view up by id with Butter
 * Knife's required lookups, which throw if a view is missing or has the wrong type. The invoice
 * text and the next button are also kept in private fields so that unbind can detach their
 * listeners. unbind nulls every bound field on the activity and may run only once; a second call
 * throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineRentBidActivity_ViewBinding implements Unbinder {
    private MachineRentBidActivity target;
    /**
     * Held only so unbind can remove the click listener from the invoice view; the next-button
     * field below serves the same purpose.
     */
    private View viewTxtMrBidInvoice;
    private View viewBtnRmRentNext;

    public MachineRentBidActivity_ViewBinding(MachineRentBidActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MachineRentBidActivity_ViewBinding(final MachineRentBidActivity target, View source) {
        this.target = target;

        View view;
        target.mTxtMrBidTitle = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_title, "field 'mTxtMrBidTitle'", TextView.class);
        target.mEditMrBidBrand = Utils.findRequiredViewAsType(source, R.id.edit_mr_bid_brand, "field 'mEditMrBidBrand'", EditText.class);
        target.mEditMrBidInoutPrice = Utils.findRequiredViewAsType(source, R.id.edit_mr_bid_inout_price, "field 'mEditMrBidInoutPrice'", EditText.class);
        target.mEditMrBidPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_mr_bid_payMethod, "field 'mEditMrBidPayMethod'", EditText.class);
        target.mEditMrBidAccommodation = Utils.findRequiredViewAsType(source, R.id.edit_mr_bid_accommodation, "field 'mEditMrBidAccommodation'", EditText.class);
        // The description names both the field and the method, so the error from a failed lookup
        // points at both bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.txt_mr_bid_invoice, "field 'mTxtMrBidInvoice' and method 'onViewClicked'");
        target.mTxtMrBidInvoice = Utils.castView(view, R.id.txt_mr_bid_invoice, "field 'mTxtMrBidInvoice'", TextView.class);
        viewTxtMrBidInvoice = view;
        // The debounced listener forwards to the activity's single onViewClicked, which has to
        // tell the invoice view and the next button apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditMrBidPrice = Utils.findRequiredViewAsType(source, R.id.edit_mr_bid_price, "field 'mEditMrBidPrice'", EditText.class);
        target.mRvImgPhoto = Utils.findRequiredViewAsType(source, R.id.rv_img_photo, "field 'mRvImgPhoto'", RecyclerView.class);
        // Found and wired the same way as the invoice view: the view is cast into a field and also
        // gets the shared click handler.
        view = Utils.findRequiredView(source, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext' and method 'onViewClicked'");
        target.mBtnRmRentNext = Utils.castView(view, R.id.btn_rm_rent_next, "field 'mBtnRmRentNext'", Button.class);
        viewBtnRmRentNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditMrBidQty = Utils.findRequiredViewAsType(source, R.id.edit_mr_bid_qty, "field 'mEditMrBidQty'", EditText.class);
        target.mTxtMrBidQtyUnit = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_qtyUnit, "field 'mTxtMrBidQtyUnit'", TextView.class);
        target.mTxtMrBidPriceQtyUnit = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_price_qtyUnit, "field 'mTxtMrBidPriceQtyUnit'", TextView.class);
        target.mTxtMrBidPriceUnit = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_priceUnit, "field 'mTxtMrBidPriceUnit'", TextView.class);
        target.mTxtMrBidTimeUnit = Utils.findRequiredViewAsType(source, R.id.txt_mr_bid_timeUnit, "field 'mTxtMrBidTimeUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work, so a
        // repeated unbind fails fast instead of clearing fields that have already been cleared.
        MachineRentBidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtMrBidTitle = null;
        target.mEditMrBidBrand = null;
        target.mEditMrBidInoutPrice = null;
        target.mEditMrBidPayMethod = null;
        target.mEditMrBidAccommodation = null;
        target.mTxtMrBidInvoice = null;
        target.mEditMrBidPrice = null;
        target.mRvImgPhoto = null;
        target.mBtnRmRentNext = null;
        target.mEditMrBidQty = null;
        target.mTxtMrBidQtyUnit = null;
        target.mTxtMrBidPriceQtyUnit = null;
        target.mTxtMrBidPriceUnit = null;
        target.mTxtMrBidTimeUnit = null;

        // Removing the listeners releases the anonymous listener classes, which hold the activity
        // as a captured final variable.
        viewTxtMrBidInvoice.setOnClickListener(null);
        viewTxtMrBidInvoice = null;
        viewBtnRmRentNext.setOnClickListener(null);
        viewBtnRmRentNext = null;
    }
}
