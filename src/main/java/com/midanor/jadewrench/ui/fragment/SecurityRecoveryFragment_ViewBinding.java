/*
 * Connects SecurityRecoveryFragment to its layout. The constructor looks up each view by id in the
 * given root, stores it in the fragment's field, and wires the two question selectors and the
 * submit button to the fragment's onClick. References to the three clickable views are kept so
 * unbind can detach their listeners, and unbind also clears every field. unbind may run only once.
 */
package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class SecurityRecoveryFragment_ViewBinding implements Unbinder {
       /**
        * Set to null by unbind; a null value means the bindings were already cleared.
        */
       private SecurityRecoveryFragment target;

       /**
        * Held only so unbind can remove the click listeners set here.
        */
       private View viewSecuritySure;
       private View viewSelectOne;
       private View viewSelectTwo;

       public SecurityRecoveryFragment_ViewBinding(final SecurityRecoveryFragment target, View source) {
                     this.target = target;

                     View view;
                     // findRequiredViewAsType throws if the id is missing from the layout or the
                     // view is not of the given type; the quoted text names the field in that
                     // error.
                     target.mEdtAnswerOne = Utils.findRequiredViewAsType(source, R.id.edt_security_answer_one, "field 'mEdtAnswerOne'", EditText.class);
                     target.mEdtAnswerTwo = Utils.findRequiredViewAsType(source, R.id.edt_security_answer_two, "field 'mEdtAnswerTwo'", EditText.class);
                     // Each selector view is both a field and a click target, so it is found once
                     // and then cast, rather than looked up twice.
                     view = Utils.findRequiredView(source, R.id.txt_security_select_one, "field 'mTxtSecurityOne' and method 'onClick'");
                     target.mTxtSecurityOne = Utils.castView(view, R.id.txt_security_select_one, "field 'mTxtSecurityOne'", TextView.class);
                     viewSelectOne = view;
                     // DebouncingOnClickListener ignores a click that arrives before the previous
                     // one has finished being handled.
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
                     view = Utils.findRequiredView(source, R.id.txt_security_select_two, "field 'mTxtSecurityTwo' and method 'onClick'");
                     target.mTxtSecurityTwo = Utils.castView(view, R.id.txt_security_select_two, "field 'mTxtSecurityTwo'", TextView.class);
                     viewSelectTwo = view;
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
                     target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
                     // The submit button has no field in the fragment; it is found only to attach
                     // the click handler.
                     view = Utils.findRequiredView(source, R.id.btn_security_sure, "method 'onClick'");
                     viewSecuritySure = view;
                     view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clicked) {
                                                  target.onClick(clicked);
                                    }
                     });
       }

       @Override
       public void unbind() {
                     SecurityRecoveryFragment target = this.target;
                     // A second unbind call fails here instead of working on views already set to
                     // null.
                     if(target == null) throw new IllegalStateException("Bindings already cleared.");
                     this.target = null;

                     target.mEdtAnswerOne = null;
                     target.mEdtAnswerTwo = null;
                     target.mTxtSecurityOne = null;
                     target.mTxtSecurityTwo = null;
                     target.mEtPhone = null;

                     // Detaching the listeners stops the views from holding the fragment through
                     // the anonymous handlers.
                     viewSelectOne.setOnClickListener(null);
                     viewSelectOne = null;
                     viewSelectTwo.setOnClickListener(null);
                     viewSelectTwo = null;
                     viewSecuritySure.setOnClickListener(null);
                     viewSecuritySure = null;
       }
}
