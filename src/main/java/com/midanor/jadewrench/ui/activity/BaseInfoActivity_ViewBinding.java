/*
 * Wires the base-info screen's views into the fields of a BaseInfoActivity and routes taps on four
 * of them to its onClick method, then undoes both on unbind. The constructor looks up each view by
 * id under the source view and stores it in the activity field. It also keeps its own reference to
 * every clickable view so unbind can detach the listeners. unbind may run at most once after
 * construction; a second call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class BaseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which also marks that the bindings were already cleared.
     */
    private BaseInfoActivity target;

    /**
     * Held only so unbind can remove the click listener; the activity field mRbSave points to the
     * same view.
     */
    private View viewRbSave;

    private View viewTvNext;

    private View viewIvLeft;

    private View viewTvPrevious;

    /**
     * Uses the window's decor view as the search root, so every id may sit anywhere in the
     * activity's view tree.
     */
    public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent or the view is not of the given class, so a layout change that drops or retypes a
        // view fails here at bind time rather than on first use.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec_baseInfo, "field 'mTvDec'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime_baseInfo, "field 'mTvStartTime'", TextView.class);
        target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_peopleNum_baseInfo, "field 'mTvPeopleNum'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.rb_save_baseInfo, "field 'mRbSave' and method 'onClick'");
        target.mRbSave = Utils.castView(view, R.id.rb_save_baseInfo, "field 'mRbSave'", TextView.class);
        viewRbSave = view;
        // The debouncing listener drops a second tap that comes before the first has been handled;
        // every handler forwards the tapped view to the single onClick, which must branch on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mScBtn1 = Utils.findRequiredViewAsType(source, R.id.sc_btn1, "field 'mScBtn1'", SwitchCompat.class);
        target.mScBtn2 = Utils.findRequiredViewAsType(source, R.id.sc_btn2, "field 'mScBtn2'", SwitchCompat.class);
        target.mLlInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoiceInfo_group, "field 'mLlInvoiceInfo'", LinearLayout.class);
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list_baseInfo, "field 'mLvList'", NoScrollListView.class);
        target.mEtInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoiceTitle_baseInfo, "field 'mEtInvoiceTitle'", EditText.class);
        target.mEtInvoiceDec = Utils.findRequiredViewAsType(source, R.id.et_invoiceDec_baseInfo, "field 'mEtInvoiceDec'", EditText.class);
        target.mEtAcceptPeople = Utils.findRequiredViewAsType(source, R.id.et_acceptPeople_baseInfo, "field 'mEtAcceptPeople'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_baseInfo, "field 'mEtPhone'", EditText.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address_baseInfo, "field 'mEtAddress'", EditText.class);
        // Bound only for clicks; no activity field holds these three views.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_previous_baseInfo, "method 'onClick'");
        viewTvPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_baseInfo, "method 'onClick'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking and clearing target first makes a repeated unbind fail at the check instead of
        // nulling the fields again.
        BaseInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDec = null;
        target.mTvStartTime = null;
        target.mTvPeopleNum = null;
        target.mRbSave = null;
        target.mScBtn1 = null;
        target.mScBtn2 = null;
        target.mLlInvoiceInfo = null;
        target.mLvList = null;
        target.mEtInvoiceTitle = null;
        target.mEtInvoiceDec = null;
        target.mEtAcceptPeople = null;
        target.mEtPhone = null;
        target.mEtAddress = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // capture the activity.
        viewRbSave.setOnClickListener(null);
        viewRbSave = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvPrevious.setOnClickListener(null);
        viewTvPrevious = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
