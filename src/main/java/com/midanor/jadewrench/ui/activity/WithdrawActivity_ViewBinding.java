/*
 * Connects WithdrawActivity's annotated fields and click handler to its views. Each view is found
 * by id under the given root view and cast to the field's type. tv_right, ly1 and btn_submit get
 * debounced click listeners that all forward to onViewClicked, which then switches on the view id.
 * unbind clears the activity's view fields and detaches the listeners, and calling it a second
 * time throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null and then refuses to run again.
     */
    private WithdrawActivity target;

    /**
     * Kept so unbind can remove their click listeners; btn_submit has no field in the activity, so
     * it is held only here.
     */
    private View tvRightView;
    private View ly1View;
    private View btnSubmitView;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequired lookups throw with the given description if the id is
        // missing or the view is of another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
        // Looked up once and used both for the field and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops clicks that come right after an earlier one, which
        // guards against a double tap on submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'mTvBankName'", TextView.class);
        target.mTvInputTips = Utils.findRequiredViewAsType(source, R.id.tv_inputTips, "field 'mTvInputTips'", TextView.class);
        target.mEdtWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.edt_withdrawMoney, "field 'mEdtWithdrawMoney'", EditText.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        target.mTvFirstTips = Utils.findRequiredViewAsType(source, R.id.tv_firstTips, "field 'mTvFirstTips'", TextView.class);
        target.mTvSecondTips = Utils.findRequiredViewAsType(source, R.id.tv_secondTips, "field 'mTvSecondTips'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mLyInputNum = Utils.findRequiredViewAsType(source, R.id.ly_inputNum, "field 'mLyInputNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClicked'");
        target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", RelativeLayout.class);
        ly1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvName = null;
        target.mTvBankName = null;
        target.mTvInputTips = null;
        target.mEdtWithdrawMoney = null;
        target.mTvBalance = null;
        target.mTvFirstTips = null;
        target.mTvSecondTips = null;
        target.mTvTips = null;
        target.mLyInputNum = null;
        target.mLy1 = null;

        // The listeners capture target, so they are removed to stop the views from holding on to
        // the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ly1View.setOnClickListener(null);
        ly1View = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
