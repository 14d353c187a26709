/*
 * Wires a company verification screen to its layout. The constructor looks up each view by id
 * under a root view and stores it in the activity's fields. Clicks on the area text, the four card
 * images and the commit button all go to the activity's single onViewClicked method. unbind
 * reverses this by clearing the activity's fields and the six click listeners, and it may run only
 * once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class VerifyCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value marks the binding as already released, which is how
     * unbind detects a second call.
     */
    private VerifyCompanyActivity target;

    /**
     * The six clickable views are kept here only so unbind can detach their listeners. The
     * activity's fields are nulled before that happens, so these are the only handles left at that
     * point.
     */
    private View txtCompanyAreaView;
    private View imgCompanyCardFaceView;
    private View imgCompanyCardBackView;
    private View imgCompanyCardBusinessView;
    private View imgCompanyCardOtherView;
    private View btnVerifyCommitView;

    /**
     * Uses the window's decor view as the root, so every id below is searched across the whole
     * activity window. The content view must already be set, or the lookups fail.
     */
    public VerifyCompanyActivity_ViewBinding(VerifyCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCompanyActivity_ViewBinding(final VerifyCompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when the id is absent or the view has another type. A layout missing any of these ids
        // therefore fails binding at once instead of leaving a null field.
        target.mEditCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'mEditCompanyName'", EditText.class);
        target.mEditCompanyCode = Utils.findRequiredViewAsType(source, R.id.edit_company_code, "field 'mEditCompanyCode'", EditText.class);
        target.mEditCompanyCorporateName = Utils.findRequiredViewAsType(source, R.id.edit_company_corporate_name, "field 'mEditCompanyCorporateName'", EditText.class);
        target.mEditCompanyCorporateCardNo = Utils.findRequiredViewAsType(source, R.id.edit_company_corporate_cardNo, "field 'mEditCompanyCorporateCardNo'", EditText.class);
        // Clickable views are found first as a plain View and then cast, so one reference serves
        // both the typed field and the listener. The description names both the field and the
        // method, so a missing view points to both.
        view = Utils.findRequiredView(source, R.id.txt_company_area, "field 'mTxtCompanyArea' and method 'onViewClicked'");
        target.mTxtCompanyArea = Utils.castView(view, R.id.txt_company_area, "field 'mTxtCompanyArea'", TextView.class);
        txtCompanyAreaView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been dispatched, then forwards the tapped view. onViewClicked therefore has to switch on
        // the view id to tell the six sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEditCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edit_company_address, "field 'mEditCompanyAddress'", EditText.class);
        target.mEditCompanyManage = Utils.findRequiredViewAsType(source, R.id.edit_company_manage, "field 'mEditCompanyManage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_company_card_face, "field 'mImgCompanyCardFace' and method 'onViewClicked'");
        target.mImgCompanyCardFace = Utils.castView(view, R.id.img_company_card_face, "field 'mImgCompanyCardFace'", ImageView.class);
        imgCompanyCardFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_company_card_back, "field 'mImgCompanyCardBack' and method 'onViewClicked'");
        target.mImgCompanyCardBack = Utils.castView(view, R.id.img_company_card_back, "field 'mImgCompanyCardBack'", ImageView.class);
        imgCompanyCardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_company_card_business, "field 'mImgCompanyCardBusiness' and method 'onViewClicked'");
        target.mImgCompanyCardBusiness = Utils.castView(view, R.id.img_company_card_business, "field 'mImgCompanyCardBusiness'", ImageView.class);
        imgCompanyCardBusinessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_company_card_other, "field 'mImgCompanyCardOther' and method 'onViewClicked'");
        target.mImgCompanyCardOther = Utils.castView(view, R.id.img_company_card_other, "field 'mImgCompanyCardOther'", ImageView.class);
        imgCompanyCardOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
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
        VerifyCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditCompanyName = null;
        target.mEditCompanyCode = null;
        target.mEditCompanyCorporateName = null;
        target.mEditCompanyCorporateCardNo = null;
        target.mTxtCompanyArea = null;
        target.mEditCompanyAddress = null;
        target.mEditCompanyManage = null;
        target.mImgCompanyCardFace = null;
        target.mImgCompanyCardBack = null;
        target.mImgCompanyCardBusiness = null;
        target.mImgCompanyCardOther = null;
        target.mBtnVerifyCommit = null;

        // Detaching each listener stops the views from calling back into an activity whose fields
        // are now null.
        txtCompanyAreaView.setOnClickListener(null);
        txtCompanyAreaView = null;
        imgCompanyCardFaceView.setOnClickListener(null);
        imgCompanyCardFaceView = null;
        imgCompanyCardBackView.setOnClickListener(null);
        imgCompanyCardBackView = null;
        imgCompanyCardBusinessView.setOnClickListener(null);
        imgCompanyCardBusinessView = null;
        imgCompanyCardOtherView.setOnClickListener(null);
        imgCompanyCardOtherView = null;
        btnVerifyCommitView.setOnClickListener(null);
        btnVerifyCommitView = null;
    }
}
