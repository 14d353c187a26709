/*
 * Connects MtChooseResumeDialogFragment to its inflated layout. The constructor assigns the eight
 * view fields and puts a debounced click listener on five of them. Each listener calls the
 * fragment's onViewClicked, which then branches on the view id. unbind clears every field and
 * listener. The fragment binds in onCreateView and unbinds in onDestroyView, so each binding
 * object serves one view lifetime.
 */
package com.midanor.jadewrench.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtChooseResumeDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as used up.
     */
    private MtChooseResumeDialogFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can still detach the listeners after those
     * fields are nulled.
     */
    private View viewImgResumeCancel;
    private View viewBtnResumeChoose;
    private View viewTxtEmptyChoose;
    private View viewTxtEmptyChoose2;
    private View viewTxtEmptyChoose3;

    public MtChooseResumeDialogFragment_ViewBinding(final MtChooseResumeDialogFragment target, View source) {
        this.target = target;

        target.mTxtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_resume_title, "field 'mTxtResumeTitle'", TextView.class);
        View view;
        // The description names both the field and the method, so the error for a missing id
        // reports every use of that view.
        view = Utils.findRequiredView(source, R.id.img_resume_cancel, "field 'mImgResumeCancel' and method 'onViewClicked'");
        // castView checks the found view against the field's type before the view is stored.
        target.mImgResumeCancel = Utils.castView(view, R.id.img_resume_cancel, "field 'mImgResumeCancel'", ImageView.class);
        viewImgResumeCancel = view;
        // Debounced so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and the empty panel get fields only; no click listeners are attached to them
        // here.
        target.mRvResumeChoose = Utils.findRequiredViewAsType(source, R.id.rv_resume_choose, "field 'mRvResumeChoose'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_resume_choose, "field 'mBtnResumeChoose' and method 'onViewClicked'");
        target.mBtnResumeChoose = Utils.castView(view, R.id.btn_resume_choose, "field 'mBtnResumeChoose'", Button.class);
        viewBtnResumeChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlEmptyResumeType = Utils.findRequiredViewAsType(source, R.id.ll_empty_resume_type, "field 'mLlEmptyResumeType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_empty_choose, "field 'mTxtEmptyChoose' and method 'onViewClicked'");
        target.mTxtEmptyChoose = Utils.castView(view, R.id.txt_empty_choose, "field 'mTxtEmptyChoose'", TextView.class);
        viewTxtEmptyChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_empty_choose2, "field 'mTxtEmptyChoose2' and method 'onViewClicked'");
        target.mTxtEmptyChoose2 = Utils.castView(view, R.id.txt_empty_choose2, "field 'mTxtEmptyChoose2'", TextView.class);
        viewTxtEmptyChoose2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_empty_choose3, "field 'mTxtEmptyChoose3' and method 'onViewClicked'");
        target.mTxtEmptyChoose3 = Utils.castView(view, R.id.txt_empty_choose3, "field 'mTxtEmptyChoose3'", TextView.class);
        viewTxtEmptyChoose3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MtChooseResumeDialogFragment target = this.target;
        // Reading and nulling target first makes a second unbind throw before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment holds no views from a destroyed layout.
        target.mTxtResumeTitle = null;
        target.mImgResumeCancel = null;
        target.mRvResumeChoose = null;
        target.mBtnResumeChoose = null;
        target.mLlEmptyResumeType = null;
        target.mTxtEmptyChoose = null;
        target.mTxtEmptyChoose2 = null;
        target.mTxtEmptyChoose3 = null;

        // Each listener is removed because it captures the fragment.
        viewImgResumeCancel.setOnClickListener(null);
        viewImgResumeCancel = null;
        viewBtnResumeChoose.setOnClickListener(null);
        viewBtnResumeChoose = null;
        viewTxtEmptyChoose.setOnClickListener(null);
        viewTxtEmptyChoose = null;
        viewTxtEmptyChoose2.setOnClickListener(null);
        viewTxtEmptyChoose2 = null;
        viewTxtEmptyChoose3.setOnClickListener(null);
        viewTxtEmptyChoose3 = null;
    }
}
