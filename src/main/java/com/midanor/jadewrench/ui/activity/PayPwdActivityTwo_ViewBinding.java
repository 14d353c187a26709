/*
 * Binds PayPwdActivityTwo to its layout. The constructor stores the three password fields found in
 * the root view and sends debounced taps on the save button to onClick. unbind clears the fields
 * and the listener, and a second call throws because target is already null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class PayPwdActivityTwo_ViewBinding implements Unbinder {
    private PayPwdActivityTwo target;

    /**
     * The save button has no activity field, so this reference is the only way unbind can reach it
     * to remove its listener.
     */
    private View btnSaveView;

    public PayPwdActivityTwo_ViewBinding(PayPwdActivityTwo target) {
        // Uses the decor view as root, which requires the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public PayPwdActivityTwo_ViewBinding(final PayPwdActivityTwo target, View source) {
        this.target = target;

        target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'mEdtOldPwd'", EditText.class);
        target.mEdtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", EditText.class);
        target.mEdtNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd_again, "field 'mEdtNewPwdAgain'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        btnSaveView = view;
        // Debouncing drops a tap that comes while an earlier one is still being handled, so a
        // quick double tap on save reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clied) {
                target.onClick(clied);
            }
        });
    }

    @Override
    public void unbind() {
        PayPwdActivityTwo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtOldPwd = null;
        target.mEdtNewPwd = null;
        target.mEdtNewPwdAgain = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
