/*
 * Binds the phone and password fields of a BindOtherLoginActivity and sends taps on the login
 * button to its onViewClicked. unbind clears the fields and detaches the listener, and it throws
 * if called twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class BindOtherLoginActivity_ViewBinding implements Unbinder {
    private BindOtherLoginActivity target;

    private View viewBtnLogin;

    /**
     * Searches the whole window's decor view for the ids.
     */
    public BindOtherLoginActivity_ViewBinding(BindOtherLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindOtherLoginActivity_ViewBinding(final BindOtherLoginActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is missing or is not an
        // EditText.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtPass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        viewBtnLogin = view;
        // The debounced listener calls onViewClicked without the view, matching its no-argument
        // signature.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BindOtherLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtPass = null;

        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
    }
}
