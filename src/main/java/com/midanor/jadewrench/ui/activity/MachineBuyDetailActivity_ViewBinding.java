/*
 * Connects the activity's view fields and its single click handler to the inflated layout. The
 * constructor finds each view by id under source, assigns it to the matching field of target, and
 * wires the favorite, share, report and undertake views so that a click calls onViewClicked.
 * unbind reverses this. It clears the fields, detaches the listeners and drops the references kept
 * here, and only the first call is allowed. The four clickable views are held as fields for the
 * sole purpose of letting unbind remove their listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineBuyDetailActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as cleared; unbind sets it and also tests it.
     */
    private MachineBuyDetailActivity target;

    /**
     * These are kept only so unbind can detach their listeners later.
     */
    private View viewBtnFavorite;
    private View viewBtnShare;
    private View viewBtnReport;
    private View viewBtnUndertake;

    public MachineBuyDetailActivity_ViewBinding(MachineBuyDetailActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public MachineBuyDetailActivity_ViewBinding(final MachineBuyDetailActivity target,
                                                View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and it
        // puts the quoted field description into the error message.
        target.mTxtMrBuyDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_title, "field 'mTxtMrBuyDetailTitle'", TextView.class);
        target.mTxtMrBuyDetailName = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_name, "field 'mTxtMrBuyDetailName'", TextView.class);
        target.mTxtMrBuyDetailType = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_type, "field 'mTxtMrBuyDetailType'", TextView.class);
        target.mTxtMrBuyDetailModel = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_model, "field 'mTxtMrBuyDetailModel'", TextView.class);
        target.mTxtMrBuyDetailNum = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_num, "field 'mTxtMrBuyDetailNum'", TextView.class);
        target.mTxtMrBuyDetailBrand = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_brand, "field 'mTxtMrBuyDetailBrand'", TextView.class);
        target.mTxtMrBuyDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_price, "field 'mTxtMrBuyDetailPrice'", TextView.class);
        target.mTxtMrBuyDetailPayMethod = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_payMethod, "field 'mTxtMrBuyDetailPayMethod'", TextView.class);
        target.mTxtMrBuyDetailInvoice = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_invoice, "field 'mTxtMrBuyDetailInvoice'", TextView.class);
        target.mTxtMrBuyDetailTrans = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_trans, "field 'mTxtMrBuyDetailTrans'", TextView.class);
        target.mTxtMrBuyDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_address, "field 'mTxtMrBuyDetailAddress'", TextView.class);
        target.mTxtMrBuyDetail = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail, "field 'mTxtMrBuyDetail'", TextView.class);
        // A single lookup serves both the mBtnFavorite field, cast to ToggleButton, and the click
        // wiring.
        viewBtnFavorite = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mBtnFavorite' and method 'onViewClicked'");
        target.mBtnFavorite = Utils.castView(viewBtnFavorite, R.id.btn_favorite, "field 'mBtnFavorite'", ToggleButton.class);
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // one is still within its debounce window, so a rapid double tap reaches onViewClicked
        // once.
        viewBtnFavorite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBtnShare = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        viewBtnShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The report view is wired to the same handler as the others, which dispatches on the view
        // id.
        viewBtnReport = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClicked'");
        viewBtnReport.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewBtnUndertake = Utils.findRequiredView(source, R.id.btn_undertake, "method 'onViewClicked'");
        viewBtnUndertake.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MachineBuyDetailActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbinding.
        target.mTxtMrBuyDetailTitle = null;
        target.mTxtMrBuyDetailName = null;
        target.mTxtMrBuyDetailType = null;
        target.mTxtMrBuyDetailModel = null;
        target.mTxtMrBuyDetailNum = null;
        target.mTxtMrBuyDetailBrand = null;
        target.mTxtMrBuyDetailPrice = null;
        target.mTxtMrBuyDetailPayMethod = null;
        target.mTxtMrBuyDetailInvoice = null;
        target.mTxtMrBuyDetailTrans = null;
        target.mTxtMrBuyDetailAddress = null;
        target.mTxtMrBuyDetail = null;
        target.mBtnFavorite = null;

        // Each anonymous listener captured target, so removing the listeners stops the views from
        // keeping the activity reachable.
        viewBtnFavorite.setOnClickListener(null);
        viewBtnFavorite = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewBtnReport.setOnClickListener(null);
        viewBtnReport = null;
        viewBtnUndertake.setOnClickListener(null);
        viewBtnUndertake = null;
    }

}
