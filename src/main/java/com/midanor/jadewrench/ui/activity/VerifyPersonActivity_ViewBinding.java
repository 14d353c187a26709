/*
 * Binds the personal verification layout to its activity. Both edit fields are looked up by id and
 * stored, and debounced clicks on the commit button are forwarded to onViewClicked. unbind clears
 * the fields and the button's listener, and throws on a second call.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class VerifyPersonActivity_ViewBinding implements Unbinder {
    private VerifyPersonActivity target;

    /**
     * Kept only so unbind can remove the button's listener after the activity's field has already
     * been nulled.
     */
    private View btnVerifyCommitView;

    public VerifyPersonActivity_ViewBinding(VerifyPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyPersonActivity_ViewBinding(final VerifyPersonActivity target, View source) {
        this.target = target;

        View view;
        target.mEditPersonName = Utils.findRequiredViewAsType(source, R.id.edit_person_name, "field 'mEditPersonName'", EditText.class);
        target.mEditPersonCardNo = Utils.findRequiredViewAsType(source, R.id.edit_person_cardNo, "field 'mEditPersonCardNo'", EditText.class);
        // The button is found as a View first, so one reference feeds both the Button field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btn_verify_commit, "field 'mBtnVerifyCommit' and method 'onViewClicked'");
        target.mBtnVerifyCommit = Utils.castView(view, R.id.btn_verify_commit, "field 'mBtnVerifyCommit'", Button.class);
        btnVerifyCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyPersonActivity target = this.target;
        // Checking and then clearing target makes a repeated unbind fail fast rather than
        // dereference views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditPersonName = null;
        target.mEditPersonCardNo = null;
        target.mBtnVerifyCommit = null;

        btnVerifyCommitView.setOnClickListener(null);
        btnVerifyCommitView = null;
    }
}
