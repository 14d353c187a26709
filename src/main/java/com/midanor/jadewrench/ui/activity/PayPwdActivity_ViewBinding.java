/*
 * Binds PayPwdActivity to its layout. The constructor finds the user-name text, the countdown code
 * button and the code field in the root view. It routes debounced taps on both the code button and
 * the next button to the activity's onClick, which tells them apart by id. unbind clears the
 * fields and both listeners, and throws if the binding was already cleared.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.CountDownButton;

public class PayPwdActivity_ViewBinding implements Unbinder {
    private PayPwdActivity target;

    /**
     * Kept separately because btn_next has no activity field, and unbind must still reach both
     * views after the activity fields are nulled.
     */
    private View cdbCodeView;
    private View btnNextView;

    public PayPwdActivity_ViewBinding(PayPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
        this.target = target;

        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        // The code button is fetched once and used both as the CountDownButton field and as a
        // click source; castView fails if that layout view is not a CountDownButton.
        View view = Utils.findRequiredView(source, R.id.cdb_code, "field 'mCdbCode' and method 'onClick'");
        target.mCdbCode = Utils.castView(view, R.id.cdb_code, "field 'mCdbCode'", CountDownButton.class);
        cdbCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clied) {
                target.onClick(clied);
            }
        });
        target.mEdtPassCode = Utils.findRequiredViewAsType(source, R.id.edt_pass_code, "field 'mEdtPassCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clied) {
                target.onClick(clied);
            }
        });
    }

    @Override
    public void unbind() {
        PayPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind trips the null check.
        this.target = null;

        target.mTvUserName = null;
        target.mCdbCode = null;
        target.mEdtPassCode = null;

        cdbCodeView.setOnClickListener(null);
        cdbCodeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
