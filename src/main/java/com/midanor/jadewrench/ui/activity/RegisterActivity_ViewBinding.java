/*
 * Connects RegisterActivity to its layout: the constructor looks up each required id under the
 * source view, stores the views in the activity's fields, and attaches a debouncing listener to
 * each of the six clickable ids that forwards to target.onClick. Views that carry listeners are
 * also kept here, because unbind must detach them. unbind clears the activity's fields and
 * listeners and may run once; a second call throws IllegalStateException. A missing id or a view
 * of the wrong type makes the constructor throw, so the layout must contain every id bound here.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.CountDownButton;

public class RegisterActivity_ViewBinding implements Unbinder
{
    /**
     * Set from construction until unbind; null marks the bindings as already cleared.
     */
    private RegisterActivity target;

    /**
     * These six references exist only so unbind can remove the listeners; the register button and
     * three text links have no field on the activity.
     */
    private View viewIvLeft;
    private View viewTxtCode;
    private View viewBtnRegister;
    private View viewChArea;
    private View viewAgreeDec;
    private View viewProtocol;

    public RegisterActivity_ViewBinding(RegisterActivity target)
    {
        // Takes the window's decor view as the root, so the content view must already be set or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source)
    {
        this.target = target;

        View view;
        // The description string ends up in the exception message if the id is missing, naming the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_code_register, "field 'mTxtCode' and method 'onClick'");
        target.mTxtCode = Utils.castView(view, R.id.txt_code_register, "field 'mTxtCode'", CountDownButton.class);
        viewTxtCode = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // Views with no click handling are found and type-checked in a single call.
        target.mCbTick = Utils.findRequiredViewAsType(source, R.id.cb_tick_register, "field 'mCbTick'", CheckBox.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_register, "field 'mEtPhone'", EditText.class);
        target.mEtVCode = Utils.findRequiredViewAsType(source, R.id.et_vCode_register, "field 'mEtVCode'", EditText.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_userName_register, "field 'mEtUserName'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password_register, "field 'mEtPassword'", EditText.class);
        target.mEtConfimPassword = Utils.findRequiredViewAsType(source, R.id.et_confimPassword_register, "field 'mEtConfimPassword'", EditText.class);
        target.mEtRCode = Utils.findRequiredViewAsType(source, R.id.et_rCode_register, "field 'mEtRCode'", EditText.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area_register, "field 'mTvArea'", TextView.class);
        // Only the listener is set; the register button is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.btn_register_register, "method 'onClick'");
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chArea_register, "method 'onClick'");
        viewChArea = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree_dec, "method 'onClick'");
        viewAgreeDec = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        RegisterActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null view fields below.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later call trips the guard above.
        this.target = null;

        target.mIvLeft = null;
        target.mTxtCode = null;
        target.mCbTick = null;
        target.mTvTitle = null;
        target.mEtPhone = null;
        target.mEtVCode = null;
        target.mEtUserName = null;
        target.mEtPassword = null;
        target.mEtConfimPassword = null;
        target.mEtRCode = null;
        target.mTvArea = null;

        // Removing the listeners drops the anonymous classes' references to target, so the
        // finished activity is not kept reachable through its views.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTxtCode.setOnClickListener(null);
        viewTxtCode = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
        viewChArea.setOnClickListener(null);
        viewChArea = null;
        viewAgreeDec.setOnClickListener(null);
        viewAgreeDec = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
    }
}
