/*
 * Finds the name, account and bank views of a BindBankActivity and sends taps on the bank row and
 * the submit button to its onViewClicked. Both clickable views are kept so unbind can detach their
 * listeners.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class BindBankActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are gone.
     */
    private BindBankActivity target;

    private View viewItemBank;

    private View viewBtnSubmit;

    public BindBankActivity_ViewBinding(BindBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the quoted field or method when the
     * id is absent or has the wrong class.
     */
    public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
        this.target = target;

        View view;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bankAccount, "field 'mEtBankAccount'", EditText.class);
        target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_bank, "method 'onViewClicked'");
        viewItemBank = view;
        // Both listeners forward the tapped view, since onViewClicked tells the bank row from the
        // submit button by id; a tap arriving before the previous one is handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw.
        BindBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mEtBankAccount = null;
        target.mTvBank = null;

        // Detaching the listeners drops their captured reference to the activity.
        viewItemBank.setOnClickListener(null);
        viewItemBank = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
