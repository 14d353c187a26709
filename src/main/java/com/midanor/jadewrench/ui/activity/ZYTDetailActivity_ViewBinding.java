/*
 * Wires a ZYTDetailActivity to its layout for ButterKnife. The constructor looks up thirteen
 * TextViews and the submit Button by id under the given root view and stores them in the
 * activity's fields. It also routes debounced submit clicks to the activity's onViewClicked.
 * unbind undoes this once: it nulls those fields and detaches the click listener, so the binding
 * no longer holds the views or the activity.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ZYTDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null also marks the binding as
     * already cleared.
     */
    private ZYTDetailActivity target;

    /**
     * Kept so unbind can remove the click listener it put on the submit button.
     */
    private View btnSubmitView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or the required lookups fail.
     */
    public ZYTDetailActivity_ViewBinding(ZYTDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZYTDetailActivity_ViewBinding(final ZYTDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusDec = Utils.findRequiredViewAsType(source, R.id.tv_statusDec, "field 'mTvStatusDec'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvLoan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'mTvLoan'", TextView.class);
        target.mTvIsMortgage = Utils.findRequiredViewAsType(source, R.id.tv_isMortgage, "field 'mTvIsMortgage'", TextView.class);
        target.mTvMortgageGood = Utils.findRequiredViewAsType(source, R.id.tv_mortgageGood, "field 'mTvMortgageGood'", TextView.class);
        target.mTvLoanUsage = Utils.findRequiredViewAsType(source, R.id.tv_loanUsage, "field 'mTvLoanUsage'", TextView.class);
        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'mTvProjectName'", TextView.class);
        View view;
        // The submit button is fetched once as a plain View because it serves both as a field and
        // as a click target; castView then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        btnSubmitView = view;
        // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a
        // double tap does not call onViewClicked twice.
        btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field first, so a second unbind hits the null
        // check and throws instead of running again.
        ZYTDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatus = null;
        target.mTvStatusDec = null;
        target.mTvType = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvMoney = null;
        target.mTvArea = null;
        target.mTvAddress = null;
        target.mTvLoan = null;
        target.mTvIsMortgage = null;
        target.mTvMortgageGood = null;
        target.mTvLoanUsage = null;
        target.mTvProjectName = null;
        target.mBtnSubmit = null;

        // Removing the listener drops the view's reference to the activity, which the anonymous
        // listener holds.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
