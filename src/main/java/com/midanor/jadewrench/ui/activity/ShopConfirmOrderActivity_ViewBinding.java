/*
 * Binds ShopConfirmOrderActivity's annotated fields to views found under a source view, and wires
 * six clickable views to its onClick through debouncing listeners. The constructor needs the
 * layout already in place, because every lookup is required and throws when the id is absent.
 * unbind reverses this work once, nulling the activity's view fields and detaching each listener.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class ShopConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats null as already unbound.
     */
    private ShopConfirmOrderActivity target;

    /**
     * Kept so unbind can detach each click listener after the activity's fields are cleared.
     */
    private View viewIvLeft;
    private View viewLl1;
    private View viewTvShippingType;
    private View viewLl2;
    private View viewLl3;
    private View viewTvSubmitOrder;

    public ShopConfirmOrderActivity_ViewBinding(ShopConfirmOrderActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public ShopConfirmOrderActivity_ViewBinding(final ShopConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing or the view has a different type; the quoted name labels
        // that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'mTvPhoneNum'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvCornPay = Utils.findRequiredViewAsType(source, R.id.tv_corn_pay, "field 'mTvCornPay'", TextView.class);
        target.mTvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'mTvInvoice'", TextView.class);
        target.mEdtLeaveMessage = Utils.findRequiredViewAsType(source, R.id.edt_leave_message, "field 'mEdtLeaveMessage'", EditText.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        // Drops a click that arrives before the listener's shared enable flag is reset on a later
        // main-thread pass, then forwards to onClick, which dispatches by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
        viewLl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shipping_type, "method 'onClick'");
        viewTvShippingType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
        viewLl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
        viewLl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_order, "method 'onClick'");
        viewTvSubmitOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopConfirmOrderActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvPhoneNum = null;
        target.mTvLocation = null;
        target.mRv = null;
        target.mTvCornPay = null;
        target.mTvInvoice = null;
        target.mEdtLeaveMessage = null;
        target.mTvMoney = null;
        target.mSc = null;

        // Removing the listeners stops the views from keeping the activity reachable through these
        // anonymous classes.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLl1.setOnClickListener(null);
        viewLl1 = null;
        viewTvShippingType.setOnClickListener(null);
        viewTvShippingType = null;
        viewLl2.setOnClickListener(null);
        viewLl2 = null;
        viewLl3.setOnClickListener(null);
        viewLl3 = null;
        viewTvSubmitOrder.setOnClickListener(null);
        viewTvSubmitOrder = null;
    }
}
