/*
 * Connects MachineBuyReleaseDetailActivity's view fields and click handler to the views under a
 * given root. The constructor looks up each required view by id and stores it in the activity's
 * field. For the three action buttons it also keeps its own reference and installs a debounced
 * listener that forwards to onViewClicked. unbind undoes this once by clearing the activity's
 * fields and detaching the listeners, and a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * The target is held only until unbind, so a null target marks the bindings as already cleared.
 */
public class MachineBuyReleaseDetailActivity_ViewBinding implements Unbinder {
    private MachineBuyReleaseDetailActivity target;

    /**
     * These are separate references to the click sources, kept because unbind nulls the activity's
     * button fields before it detaches the listeners.
     */
    private View releaseDeleteView;
    private View releaseCancelView;
    private View releaseCheckView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    public MachineBuyReleaseDetailActivity_ViewBinding(MachineBuyReleaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MachineBuyReleaseDetailActivity_ViewBinding(final MachineBuyReleaseDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is not found under
        // source or the view is not a TextView.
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

        View view;
        // Clickable views are found and cast in two steps because the same view is both stored in
        // a field and given a listener. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.txt_recovery_release_delete, "field 'mTxtRecoveryReleaseDelete' and method 'onViewClicked'");
        target.mTxtRecoveryReleaseDelete = Utils.castView(view, R.id.txt_recovery_release_delete, "field 'mTxtRecoveryReleaseDelete'", TextView.class);
        releaseDeleteView = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap on delete or cancel does not show two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_recovery_release_cancel, "field 'mTxtRecoveryReleaseCancel' and method 'onViewClicked'");
        target.mTxtRecoveryReleaseCancel = Utils.castView(view, R.id.txt_recovery_release_cancel, "field 'mTxtRecoveryReleaseCancel'", TextView.class);
        releaseCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_recovery_release_check, "field 'mTxtRecoveryReleaseCheck' and method 'onViewClicked'");
        target.mTxtRecoveryReleaseCheck = Utils.castView(view, R.id.txt_recovery_release_check, "field 'mTxtRecoveryReleaseCheck'", TextView.class);
        releaseCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTxtMrBuyDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_mr_buy_detail_status, "field 'mTxtMrBuyDetailStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        MachineBuyReleaseDetailActivity target = this.target;
        // The target doubles as the bound flag: after the first unbind it is null, so any later
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the activity no longer holds references to its views once
        // unbinding is done.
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
        target.mTxtRecoveryReleaseDelete = null;
        target.mTxtRecoveryReleaseCancel = null;
        target.mTxtRecoveryReleaseCheck = null;
        target.mTxtMrBuyDetailStatus = null;

        // Listeners are removed through the stored references because the activity's button fields
        // were set to null just above.
        releaseDeleteView.setOnClickListener(null);
        releaseDeleteView = null;
        releaseCancelView.setOnClickListener(null);
        releaseCancelView = null;
        releaseCheckView.setOnClickListener(null);
        releaseCheckView = null;
    }
}
