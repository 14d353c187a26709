/*
 * Binds the recovery sale detail activity's view fields to views looked up by id under a root
 * view, and sends clicks from six of those views to the activity's single onViewClicked handler.
 * The constructor does all lookups and listener wiring at once, and unbind later undoes both.
 * Callers must construct the binding once and call unbind at most once, since the cleared target
 * makes a second call throw. Share, report and the two ask views only get listeners, with no
 * matching field on the activity.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class RecoverySaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null is the sign that the bindings were already cleared,
     * which unbind checks.
     */
    private RecoverySaleDetailActivity target;
    /**
     * These six views are kept here only so unbind can remove their click listeners, including the
     * four that have no field on the activity.
     */
    private View favoriteView;
    private View undertakeView;
    private View shareView;
    private View reportView;
    private View askView;
    private View ask2View;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set. Otherwise the required lookups below find nothing and throw.
     */
    public RecoverySaleDetailActivity_ViewBinding(RecoverySaleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id, or a view of the wrong class, throws at once,
     * so the layout under source must contain all of these ids.
     */
    public RecoverySaleDetailActivity_ViewBinding(RecoverySaleDetailActivity target, View source) {
        this.target = target;

        // The quoted description strings are used only in the error message when a lookup fails.
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mTxtRecoveryTitle = Utils.findRequiredViewAsType(source, R.id.txt_recovery_title, "field 'mTxtRecoveryTitle'", TextView.class);
        target.mTxtRecoveryNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_num, "field 'mTxtRecoveryNum'", TextView.class);
        target.mTxtRecoveryBrowse = Utils.findRequiredViewAsType(source, R.id.txt_recovery_browse, "field 'mTxtRecoveryBrowse'", TextView.class);
        target.mTxtRecoveryNo = Utils.findRequiredViewAsType(source, R.id.txt_recovery_no, "field 'mTxtRecoveryNo'", TextView.class);
        target.mTxtRecoveryDate = Utils.findRequiredViewAsType(source, R.id.txt_recovery_date, "field 'mTxtRecoveryDate'", TextView.class);
        target.mCbViewHome = Utils.findRequiredViewAsType(source, R.id.cb_view_home, "field 'mCbViewHome'", ConvenientBanner.class);
        target.mTxtRecoveryName = Utils.findRequiredViewAsType(source, R.id.txt_recovery_name, "field 'mTxtRecoveryName'", TextView.class);
        target.mTxtRecoveryType = Utils.findRequiredViewAsType(source, R.id.txt_recovery_type, "field 'mTxtRecoveryType'", TextView.class);
        target.mTxtRecoveryModel = Utils.findRequiredViewAsType(source, R.id.txt_recovery_model, "field 'mTxtRecoveryModel'", TextView.class);
        target.mTxtRecoverySaleNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_sale_num, "field 'mTxtRecoverySaleNum'", TextView.class);
        target.mTxtRecoveryLowNum = Utils.findRequiredViewAsType(source, R.id.txt_recovery_low_num, "field 'mTxtRecoveryLowNum'", TextView.class);
        target.mTxtRecoveryNew = Utils.findRequiredViewAsType(source, R.id.txt_recovery_new, "field 'mTxtRecoveryNew'", TextView.class);
        target.mTxtRecoveryPrice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_price, "field 'mTxtRecoveryPrice'", TextView.class);
        target.mTxtRecoveryPayment = Utils.findRequiredViewAsType(source, R.id.txt_recovery_payment, "field 'mTxtRecoveryPayment'", TextView.class);
        target.mTxtRecoveryInvoice = Utils.findRequiredViewAsType(source, R.id.txt_recovery_invoice, "field 'mTxtRecoveryInvoice'", TextView.class);
        target.mTxtRecoveryTran = Utils.findRequiredViewAsType(source, R.id.txt_recovery_tran, "field 'mTxtRecoveryTran'", TextView.class);
        target.mTxtRecoveryAddress = Utils.findRequiredViewAsType(source, R.id.txt_recovery_address, "field 'mTxtRecoveryAddress'", TextView.class);
        target.mTxtRecoveryAuctionDate = Utils.findRequiredViewAsType(source, R.id.txt_recovery_auctionDate, "field 'mTxtRecoveryAuctionDate'", TextView.class);
        target.mTxtRecoveryDetail = Utils.findRequiredViewAsType(source, R.id.txt_recovery_detail, "field 'mTxtRecoveryDetail'", TextView.class);
        // The favorite button is both a field and a click source. It is looked up untyped first,
        // so the same View object can be cast for the field and also given a listener.
        View view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'mBtnFavorite' and method 'onViewClicked'");
        // castView checks the view against ToggleButton and fails with the given description if it
        // doesn't match.
        target.mBtnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'mBtnFavorite'", ToggleButton.class);
        favoriteView = view;
        // The debouncing listener ignores rapid repeat taps. It forwards each accepted click to
        // doClick, which passes the tapped view on to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six click sources call the same handler, so onViewClicked must tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_undertake, "field 'mBtnUndertake' and method 'onViewClicked'");
        target.mBtnUndertake = Utils.castView(view, R.id.btn_undertake, "field 'mBtnUndertake'", Button.class);
        undertakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The chat list is bound between the button lookups. Lookup order has no effect here,
        // because each lookup only reads source.
        target.mListRcDetailChat = Utils.findRequiredViewAsType(source, R.id.list_rc_detail_chat, "field 'mListRcDetailChat'", NoScrollListView.class);
        // The share view is only clickable. Its reference lives just in shareView, for later
        // listener removal.
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClicked'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two ask texts are separate ids, but both route to the same handler as the buttons.
        view = Utils.findRequiredView(source, R.id.txt_rc_detail_ask, "method 'onViewClicked'");
        askView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_rc_detail_ask2, "method 'onViewClicked'");
        ask2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the field assignments below
        // still reach the activity.
        RecoverySaleDetailActivity target = this.target;
        // Guards against a double unbind. Without this check, a second call would fail later with
        // a less clear error when it touched the already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the view hierarchy, so those
        // views can be collected after teardown.
        target.mLlBottom = null;
        target.mTxtRecoveryTitle = null;
        target.mTxtRecoveryNum = null;
        target.mTxtRecoveryBrowse = null;
        target.mTxtRecoveryNo = null;
        target.mTxtRecoveryDate = null;
        target.mCbViewHome = null;
        target.mTxtRecoveryName = null;
        target.mTxtRecoveryType = null;
        target.mTxtRecoveryModel = null;
        target.mTxtRecoverySaleNum = null;
        target.mTxtRecoveryLowNum = null;
        target.mTxtRecoveryNew = null;
        target.mTxtRecoveryPrice = null;
        target.mTxtRecoveryPayment = null;
        target.mTxtRecoveryInvoice = null;
        target.mTxtRecoveryTran = null;
        target.mTxtRecoveryAddress = null;
        target.mTxtRecoveryAuctionDate = null;
        target.mTxtRecoveryDetail = null;
        target.mBtnFavorite = null;
        target.mBtnUndertake = null;
        target.mListRcDetailChat = null;

        // Removing each listener breaks the link from the view back to the target. The anonymous
        // listeners hold that link, so without this a view outliving the activity would keep
        // calling onViewClicked on it.
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        undertakeView.setOnClickListener(null);
        undertakeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        askView.setOnClickListener(null);
        askView = null;
        ask2View.setOnClickListener(null);
        ask2View = null;
    }
}
