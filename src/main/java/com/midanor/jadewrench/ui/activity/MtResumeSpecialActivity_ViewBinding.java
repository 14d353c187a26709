/*
 * Binds the views of a MtResumeSpecialActivity layout to its fields and sends clicks on six views
 * to the activity's onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * view by id under a root view, which is the window's decor view when none is given. Where a field
 * needs a concrete widget type, the view is cast to it. Clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind may succeed only once:
 * afterwards the activity's bound fields are null and another call throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtResumeSpecialActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and a null value is how a
     * later unbind call sees that the bindings are already cleared.
     */
    private MtResumeSpecialActivity target;

    /**
     * Views that have click listeners, held here so unbind can remove those listeners after the
     * target's fields are nulled.
     */
    private View viewTxtSpecialNowArea;
    private View viewTxtSpecialExpectArea;
    private View viewTxtSpecialProfession;
    private View viewBtnReleaseSpecial;
    private View viewImgSpecialDevice;
    private View viewImgSpecialAchieve;

    /**
     * Searches the whole window, so the activity's content view must already be set; otherwise the
     * required lookups below find nothing and throw.
     */
    public MtResumeSpecialActivity_ViewBinding(MtResumeSpecialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is "required": Utils.findRequiredView throws if the id is not under source, and
     * the quoted text names the field or method for the error message.
     */
    public MtResumeSpecialActivity_ViewBinding(final MtResumeSpecialActivity target, View source) {
        this.target = target;

        target.mLlResumeName = Utils.findRequiredViewAsType(source, R.id.ll_resume_name, "field 'mLlResumeName'", LinearLayout.class);
        target.mEditSpecialResumeName = Utils.findRequiredViewAsType(source, R.id.edit_special_resume_name, "field 'mEditSpecialResumeName'", EditText.class);
        target.mEditSpecialTeamName = Utils.findRequiredViewAsType(source, R.id.edit_special_team_name, "field 'mEditSpecialTeamName'", EditText.class);
        target.mEditSpecialName = Utils.findRequiredViewAsType(source, R.id.edit_special_name, "field 'mEditSpecialName'", EditText.class);
        target.mEditSpecialContact = Utils.findRequiredViewAsType(source, R.id.edit_special_contact, "field 'mEditSpecialContact'", EditText.class);
        // For a view that is both a field and a click target, it is found once as a plain View and
        // then cast to TextView for the field, so both uses share one reference.
        viewTxtSpecialNowArea = Utils.findRequiredView(source, R.id.txt_special_now_area, "field 'mTxtSpecialNowArea' and method 'onViewClicked'");
        target.mTxtSpecialNowArea = Utils.castView(viewTxtSpecialNowArea, R.id.txt_special_now_area, "field 'mTxtSpecialNowArea'", TextView.class);
        // DebouncingOnClickListener filters rapid repeated taps before they reach doClick.
        viewTxtSpecialNowArea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click target forwards to the same onViewClicked, which must tell them
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });
        viewTxtSpecialExpectArea = Utils.findRequiredView(source, R.id.txt_special_expect_area, "field 'mTxtSpecialExpectArea' and method 'onViewClicked'");
        target.mTxtSpecialExpectArea = Utils.castView(viewTxtSpecialExpectArea, R.id.txt_special_expect_area, "field 'mTxtSpecialExpectArea'", TextView.class);
        viewTxtSpecialExpectArea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditSpecialWorkers = Utils.findRequiredViewAsType(source, R.id.edit_special_workers, "field 'mEditSpecialWorkers'", EditText.class);
        viewTxtSpecialProfession = Utils.findRequiredView(source, R.id.txt_special_profession, "field 'mTxtSpecialProfession' and method 'onViewClicked'");
        target.mTxtSpecialProfession = Utils.castView(viewTxtSpecialProfession, R.id.txt_special_profession, "field 'mTxtSpecialProfession'", TextView.class);
        viewTxtSpecialProfession.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditSpecialContent = Utils.findRequiredViewAsType(source, R.id.edit_special_content, "field 'mEditSpecialContent'", EditText.class);
        target.mEditSpecialRemark = Utils.findRequiredViewAsType(source, R.id.edit_special_remark, "field 'mEditSpecialRemark'", EditText.class);
        viewBtnReleaseSpecial = Utils.findRequiredView(source, R.id.btn_release_special, "field 'mBtnReleaseSpecial' and method 'onViewClicked'");
        target.mBtnReleaseSpecial = Utils.castView(viewBtnReleaseSpecial, R.id.btn_release_special, "field 'mBtnReleaseSpecial'", Button.class);
        viewBtnReleaseSpecial.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvSpecialDevice = Utils.findRequiredViewAsType(source, R.id.rv_special_device, "field 'mRvSpecialDevice'", RecyclerView.class);
        target.mRvSpecialAchieve = Utils.findRequiredViewAsType(source, R.id.rv_special_achieve, "field 'mRvSpecialAchieve'", RecyclerView.class);
        // The two image views are bound only for clicks; no activity field receives them.
        viewImgSpecialDevice = Utils.findRequiredView(source, R.id.img_special_device, "method 'onViewClicked'");
        viewImgSpecialDevice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewImgSpecialAchieve = Utils.findRequiredView(source, R.id.img_special_achieve, "method 'onViewClicked'");
        viewImgSpecialAchieve.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MtResumeSpecialActivity target = this.target;
        // A second unbind fails at once instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor filled; activity code that touches these views after
        // unbind gets null.
        target.mLlResumeName = null;
        target.mEditSpecialResumeName = null;
        target.mEditSpecialTeamName = null;
        target.mEditSpecialName = null;
        target.mEditSpecialContact = null;
        target.mTxtSpecialNowArea = null;
        target.mTxtSpecialExpectArea = null;
        target.mEditSpecialWorkers = null;
        target.mTxtSpecialProfession = null;
        target.mEditSpecialContent = null;
        target.mEditSpecialRemark = null;
        target.mBtnReleaseSpecial = null;
        target.mRvSpecialDevice = null;
        target.mRvSpecialAchieve = null;

        // Each anonymous listener holds the activity, so clearing it removes the view's path back
        // to the target.
        viewTxtSpecialNowArea.setOnClickListener(null);
        viewTxtSpecialNowArea = null;
        viewTxtSpecialExpectArea.setOnClickListener(null);
        viewTxtSpecialExpectArea = null;
        viewTxtSpecialProfession.setOnClickListener(null);
        viewTxtSpecialProfession = null;
        viewBtnReleaseSpecial.setOnClickListener(null);
        viewBtnReleaseSpecial = null;
        viewImgSpecialDevice.setOnClickListener(null);
        viewImgSpecialDevice = null;
        viewImgSpecialAchieve.setOnClickListener(null);
        viewImgSpecialAchieve = null;
    }
}
