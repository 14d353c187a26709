/*
 * Wires a MtResumePersonalActivity to the widgets of its layout and sends clicks from seven of
 * them to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id, stores typed references in the activity's fields, and keeps its own references to
 * every clickable view. unbind later nulls those activity fields and detaches the listeners
 * through the kept references. Build the binding before calling unbind, and call unbind at most
 * once per binding, because a second call throws.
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
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;

public class MtResumePersonalActivity_ViewBinding implements Unbinder {
    /**
     * Remembered so unbind knows which activity's fields to clear; it is set to null by unbind,
     * and that null value is what marks the bindings as already cleared.
     */
    private MtResumePersonalActivity target;

    /**
     * Clickable views are kept here as well as in the activity's fields. img_personal_achieve has
     * no activity field, and the listeners must still be reachable after unbind has nulled the
     * activity's fields.
     */
    private View viewTxtPersonalBirth;
    private View viewTxtPersonalNowArea;
    private View viewTxtPersonalExpectArea;
    private View viewTxtPersonalKind;
    private View viewTxtPersonalEducation;
    private View viewBtnReleaseNext;
    private View viewImgPersonalAchieve;

    public MtResumePersonalActivity_ViewBinding(MtResumePersonalActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // window. The activity's content view must therefore already be set when this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public MtResumePersonalActivity_ViewBinding(final MtResumePersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.mLlResumeName = Utils.findRequiredViewAsType(source, R.id.ll_resume_name, "field 'mLlResumeName'", LinearLayout.class);
        target.mEditPersonalProjectName = Utils.findRequiredViewAsType(source, R.id.edit_personal_project_name, "field 'mEditPersonalProjectName'", EditText.class);
        target.mEditPersonalName = Utils.findRequiredViewAsType(source, R.id.edit_personal_name, "field 'mEditPersonalName'", EditText.class);
        target.mEditPersonalContact = Utils.findRequiredViewAsType(source, R.id.edit_personal_contact, "field 'mEditPersonalContact'", EditText.class);
        // The view is fetched untyped first so that the same instance can be cast into the
        // activity field and also receive a click listener.
        view = Utils.findRequiredView(source, R.id.txt_personal_birth, "field 'mTxtPersonalBirth' and method 'onViewClicked'");
        target.mTxtPersonalBirth = Utils.castView(view, R.id.txt_personal_birth, "field 'mTxtPersonalBirth'", TextView.class);
        viewTxtPersonalBirth = view;
        // Every listener forwards to the same onViewClicked, so the activity has to tell the seven
        // views apart by the View it is passed, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_personal_now_area, "field 'mTxtPersonalNowArea' and method 'onViewClicked'");
        target.mTxtPersonalNowArea = Utils.castView(view, R.id.txt_personal_now_area, "field 'mTxtPersonalNowArea'", TextView.class);
        viewTxtPersonalNowArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_personal_expect_area, "field 'mTxtPersonalExpectArea' and method 'onViewClicked'");
        target.mTxtPersonalExpectArea = Utils.castView(view, R.id.txt_personal_expect_area, "field 'mTxtPersonalExpectArea'", TextView.class);
        viewTxtPersonalExpectArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_personal_kind, "field 'mTxtPersonalKind' and method 'onViewClicked'");
        target.mTxtPersonalKind = Utils.castView(view, R.id.txt_personal_kind, "field 'mTxtPersonalKind'", TextView.class);
        viewTxtPersonalKind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain input fields such as this one get a typed reference only and no listener, so
        // unbind leaves them out of the listener cleanup.
        target.mEditPersonalMoney = Utils.findRequiredViewAsType(source, R.id.edit_personal_money, "field 'mEditPersonalMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_personal_education, "field 'mTxtPersonalEducation' and method 'onViewClicked'");
        target.mTxtPersonalEducation = Utils.castView(view, R.id.txt_personal_education, "field 'mTxtPersonalEducation'", TextView.class);
        viewTxtPersonalEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditPersonalJob = Utils.findRequiredViewAsType(source, R.id.edit_personal_job, "field 'mEditPersonalJob'", EditText.class);
        target.mEditPersonalCertName = Utils.findRequiredViewAsType(source, R.id.edit_personal_cert_name, "field 'mEditPersonalCertName'", EditText.class);
        // The cast requires the layout to declare this custom class at rv_cert_img; a plain
        // RecyclerView there would make the lookup throw.
        target.mRvCertImg = Utils.findRequiredViewAsType(source, R.id.rv_cert_img, "field 'mRvCertImg'", UploadImageRecycleViewNew.class);
        target.mRvImgAchieve = Utils.findRequiredViewAsType(source, R.id.rv_img_achieve, "field 'mRvImgAchieve'", RecyclerView.class);
        target.mEditPersonalContent = Utils.findRequiredViewAsType(source, R.id.edit_personal_content, "field 'mEditPersonalContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_release_next, "field 'mBtnReleaseNext' and method 'onViewClicked'");
        target.mBtnReleaseNext = Utils.castView(view, R.id.btn_release_next, "field 'mBtnReleaseNext'", Button.class);
        viewBtnReleaseNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is attached here and no activity field is assigned, which is why the
        // error text names just the method.
        view = Utils.findRequiredView(source, R.id.img_personal_achieve, "method 'onViewClicked'");
        viewImgPersonalAchieve = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MtResumePersonalActivity target = this.target;
        // Guards against a second unbind, which would otherwise run into the kept-view fields that
        // were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a repeat call still hits
        // the guard above.
        this.target = null;

        target.mLlResumeName = null;
        target.mEditPersonalProjectName = null;
        target.mEditPersonalName = null;
        target.mEditPersonalContact = null;
        target.mTxtPersonalBirth = null;
        target.mTxtPersonalNowArea = null;
        target.mTxtPersonalExpectArea = null;
        target.mTxtPersonalKind = null;
        target.mEditPersonalMoney = null;
        target.mTxtPersonalEducation = null;
        target.mEditPersonalJob = null;
        target.mEditPersonalCertName = null;
        target.mRvCertImg = null;
        target.mRvImgAchieve = null;
        target.mEditPersonalContent = null;
        target.mBtnReleaseNext = null;

        // Removing each listener drops the anonymous listener's captured target from the view.
        // These fields are non-null here because the constructor either assigns all seven or
        // throws before finishing.
        viewTxtPersonalBirth.setOnClickListener(null);
        viewTxtPersonalBirth = null;
        viewTxtPersonalNowArea.setOnClickListener(null);
        viewTxtPersonalNowArea = null;
        viewTxtPersonalExpectArea.setOnClickListener(null);
        viewTxtPersonalExpectArea = null;
        viewTxtPersonalKind.setOnClickListener(null);
        viewTxtPersonalKind = null;
        viewTxtPersonalEducation.setOnClickListener(null);
        viewTxtPersonalEducation = null;
        viewBtnReleaseNext.setOnClickListener(null);
        viewBtnReleaseNext = null;
        viewImgPersonalAchieve.setOnClickListener(null);
        viewImgPersonalAchieve = null;
    }
}
