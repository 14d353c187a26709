/*
 * Binds the form views of ZbBuildingReleaseActivity to its fields and sends clicks on eleven views
 * to its single onViewClicked(View) method. Every lookup goes through ButterKnife's required-view
 * helpers, so a missing id or a wrong view type aborts construction with an IllegalStateException
 * that names the field. Seven clickable views also get an activity field, and four are bound only
 * for their click; all eleven are kept in private fields so unbind() can detach their listeners.
 * unbind() must follow construction and may run only once; afterwards every view field on the
 * activity is null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the returned object can later call unbind()
 * to release the activity's views and listeners.
 */
public class ZbBuildingReleaseActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings; it becomes null in unbind(), which makes a second
     * call throw.
     */
    private ZbBuildingReleaseActivity target;
    /**
     * Each of these eleven fields keeps a view that has a click listener, so unbind() can remove
     * the listener; the four rlReleaseChoose views have no activity field and are reachable only
     * through these.
     */
    private View btnReleaseNextView;
    private View txtEngineerAreaView;
    private View txtEngineerContractView;
    private View txtEngineerContentView;
    private View checkSignCompanyView;
    private View checkSignPersonalView;
    private View txtEngineerDeadlineView;
    private View rlReleaseChoose1View;
    private View rlReleaseChoose2View;
    private View rlReleaseChoose3View;
    private View rlReleaseChoose4View;

    /**
     * Uses the window's decor view as the search root, so the activity must have set its content
     * view before this runs, or the first required lookup throws.
     */
    public ZbBuildingReleaseActivity_ViewBinding(ZbBuildingReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order, and an exception on any id leaves the fields before it assigned and
     * the ones after it null. The description strings only feed those exception messages, so they
     * should keep naming the field they describe.
     */
    public ZbBuildingReleaseActivity_ViewBinding(final ZbBuildingReleaseActivity target, View source) {
        this.target = target;

        // These four label/content pairs get no listener; they are plain TextView bindings that
        // the activity updates itself.
        target.mTxtRelease1 = Utils.findRequiredViewAsType(source, R.id.txt_release1, "field 'mTxtRelease1'", TextView.class);
        target.mTxtReleaseContent1 = Utils.findRequiredViewAsType(source, R.id.txt_release_content1, "field 'mTxtReleaseContent1'", TextView.class);
        // Bound as plain View with no cast, so any widget type at these ids is accepted.
        target.mViewRelease21 = Utils.findRequiredView(source, R.id.view_release21, "field 'mViewRelease21'");
        target.mViewRelease22 = Utils.findRequiredView(source, R.id.view_release22, "field 'mViewRelease22'");
        target.mTxtRelease2 = Utils.findRequiredViewAsType(source, R.id.txt_release2, "field 'mTxtRelease2'", TextView.class);
        target.mTxtReleaseContent2 = Utils.findRequiredViewAsType(source, R.id.txt_release_content2, "field 'mTxtReleaseContent2'", TextView.class);
        target.mViewRelease31 = Utils.findRequiredView(source, R.id.view_release31, "field 'mViewRelease31'");
        target.mViewRelease32 = Utils.findRequiredView(source, R.id.view_release32, "field 'mViewRelease32'");
        target.mTxtRelease3 = Utils.findRequiredViewAsType(source, R.id.txt_release3, "field 'mTxtRelease3'", TextView.class);
        target.mTxtReleaseContent3 = Utils.findRequiredViewAsType(source, R.id.txt_release_content3, "field 'mTxtReleaseContent3'", TextView.class);
        target.mViewRelease41 = Utils.findRequiredView(source, R.id.view_release41, "field 'mViewRelease41'");
        target.mViewRelease42 = Utils.findRequiredView(source, R.id.view_release42, "field 'mViewRelease42'");
        target.mTxtRelease4 = Utils.findRequiredViewAsType(source, R.id.txt_release4, "field 'mTxtRelease4'", TextView.class);
        target.mTxtReleaseContent4 = Utils.findRequiredViewAsType(source, R.id.txt_release_content4, "field 'mTxtReleaseContent4'", TextView.class);
        // This local is reused for every clickable view: it is found as a plain View, cast where
        // the activity needs a typed field, kept for unbind(), then given a listener.
        View view;
        // This id must be a Button in the layout; anything else makes castView throw, and the
        // message quotes the field description.
        view = Utils.findRequiredView(source, R.id.btn_release_next, "field 'mBtnReleaseNext' and method 'onViewClicked'");
        target.mBtnReleaseNext = Utils.castView(view, R.id.btn_release_next, "field 'mBtnReleaseNext'", Button.class);
        btnReleaseNextView = view;
        // Every listener forwards the clicked View to the same onViewClicked. The debouncer's
        // shared flag drops clicks on any debounced view until the posted re-enable has run, so
        // rapid taps on two different views deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlReleaseShow1 = Utils.findRequiredViewAsType(source, R.id.ll_release_show1, "field 'mLlReleaseShow1'", LinearLayout.class);
        target.mLlReleaseShow2 = Utils.findRequiredViewAsType(source, R.id.ll_release_show2, "field 'mLlReleaseShow2'", LinearLayout.class);
        target.mLlReleaseShow3 = Utils.findRequiredViewAsType(source, R.id.ll_release_show3, "field 'mLlReleaseShow3'", LinearLayout.class);
        target.mLlReleaseShow4 = Utils.findRequiredViewAsType(source, R.id.ll_release_show4, "field 'mLlReleaseShow4'", LinearLayout.class);
        // Plain input fields are bound with no listener; the activity reads their text directly.
        target.mEditEngineerName = Utils.findRequiredViewAsType(source, R.id.edit_engineer_name, "field 'mEditEngineerName'", EditText.class);
        // This TextView and the contract, content and deadline views below are both typed fields
        // and click targets; they use the same find, cast, store and listen sequence as the button
        // above.
        view = Utils.findRequiredView(source, R.id.txt_engineer_area, "field 'mTxtEngineerArea' and method 'onViewClicked'");
        target.mTxtEngineerArea = Utils.castView(view, R.id.txt_engineer_area, "field 'mTxtEngineerArea'", TextView.class);
        txtEngineerAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditEngineerAddress = Utils.findRequiredViewAsType(source, R.id.edit_engineer_address, "field 'mEditEngineerAddress'", EditText.class);
        target.mEditEngineerLimitPrice = Utils.findRequiredViewAsType(source, R.id.edit_engineer_limit_price, "field 'mEditEngineerLimitPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_engineer_contract, "field 'mTxtEngineerContract' and method 'onViewClicked'");
        target.mTxtEngineerContract = Utils.castView(view, R.id.txt_engineer_contract, "field 'mTxtEngineerContract'", TextView.class);
        txtEngineerContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_engineer_content, "field 'mTxtEngineerContent' and method 'onViewClicked'");
        target.mTxtEngineerContent = Utils.castView(view, R.id.txt_engineer_content, "field 'mTxtEngineerContent'", TextView.class);
        txtEngineerContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditEngineerOwnAcreage = Utils.findRequiredViewAsType(source, R.id.edit_engineer_own_acreage, "field 'mEditEngineerOwnAcreage'", EditText.class);
        target.mEditEngineerBuildAcreage = Utils.findRequiredViewAsType(source, R.id.edit_engineer_build_acreage, "field 'mEditEngineerBuildAcreage'", EditText.class);
        target.mEditEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_engineer_pay_method, "field 'mEditEngineerPayMethod'", EditText.class);
        target.mEditEngineerSupply = Utils.findRequiredViewAsType(source, R.id.edit_engineer_supply, "field 'mEditEngineerSupply'", EditText.class);
        target.mEditEngineerStandard = Utils.findRequiredViewAsType(source, R.id.edit_engineer_standard, "field 'mEditEngineerStandard'", EditText.class);
        target.mEditEngineerLimitTime = Utils.findRequiredViewAsType(source, R.id.edit_engineer_limit_time, "field 'mEditEngineerLimitTime'", EditText.class);
        target.mEditEngineerQualifications = Utils.findRequiredViewAsType(source, R.id.edit_engineer_qualifications, "field 'mEditEngineerQualifications'", EditText.class);
        target.mEditEngineerAchieve = Utils.findRequiredViewAsType(source, R.id.edit_engineer_achieve, "field 'mEditEngineerAchieve'", EditText.class);
        target.mEditEngineerSincerity = Utils.findRequiredViewAsType(source, R.id.edit_engineer_sincerity, "field 'mEditEngineerSincerity'", EditText.class);
        target.mEditEngineerBond = Utils.findRequiredViewAsType(source, R.id.edit_engineer_bond, "field 'mEditEngineerBond'", EditText.class);
        // These three ids must be UploadImageRecycleViewNew instances; a plain RecyclerView in the
        // layout would fail the type check.
        target.mRvEngineerOrder = Utils.findRequiredViewAsType(source, R.id.rv_engineer_order, "field 'mRvEngineerOrder'", UploadImageRecycleViewNew.class);
        target.mRvEngineerDrawing = Utils.findRequiredViewAsType(source, R.id.rv_engineer_drawing, "field 'mRvEngineerDrawing'", UploadImageRecycleViewNew.class);
        target.mRvEngineerEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_engineer_environment, "field 'mRvEngineerEnvironment'", UploadImageRecycleViewNew.class);
        target.mEditEngineerDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_detail, "field 'mEditEngineerDetail'", EditText.class);
        target.mEditEngineerContact = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact, "field 'mEditEngineerContact'", EditText.class);
        target.mEditEngineerContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact_style, "field 'mEditEngineerContactStyle'", EditText.class);
        // For a CheckBox, Android toggles the checked state inside performClick before the
        // OnClickListener runs, so onViewClicked sees the new state, not the old one.
        view = Utils.findRequiredView(source, R.id.check_sign_company, "field 'mCheckSignCompany' and method 'onViewClicked'");
        target.mCheckSignCompany = Utils.castView(view, R.id.check_sign_company, "field 'mCheckSignCompany'", CheckBox.class);
        checkSignCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both checkboxes forward to the same handler as every other view, so nothing here ties
        // their checked states together.
        view = Utils.findRequiredView(source, R.id.check_sign_personal, "field 'mCheckSignPersonal' and method 'onViewClicked'");
        target.mCheckSignPersonal = Utils.castView(view, R.id.check_sign_personal, "field 'mCheckSignPersonal'", CheckBox.class);
        checkSignPersonalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline' and method 'onViewClicked'");
        target.mTxtEngineerDeadline = Utils.castView(view, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
        txtEngineerDeadlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four choose rows are bound only for their clicks; the description names just the
        // method, and no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.rl_release_choose1, "method 'onViewClicked'");
        rlReleaseChoose1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_release_choose2, "method 'onViewClicked'");
        rlReleaseChoose2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_release_choose3, "method 'onViewClicked'");
        rlReleaseChoose3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_release_choose4, "method 'onViewClicked'");
        rlReleaseChoose4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZbBuildingReleaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are all null, so any later code in the activity
        // that reads them must check for null or run only while bound.
        target.mTxtRelease1 = null;
        target.mTxtReleaseContent1 = null;
        target.mViewRelease21 = null;
        target.mViewRelease22 = null;
        target.mTxtRelease2 = null;
        target.mTxtReleaseContent2 = null;
        target.mViewRelease31 = null;
        target.mViewRelease32 = null;
        target.mTxtRelease3 = null;
        target.mTxtReleaseContent3 = null;
        target.mViewRelease41 = null;
        target.mViewRelease42 = null;
        target.mTxtRelease4 = null;
        target.mTxtReleaseContent4 = null;
        target.mBtnReleaseNext = null;
        target.mLlReleaseShow1 = null;
        target.mLlReleaseShow2 = null;
        target.mLlReleaseShow3 = null;
        target.mLlReleaseShow4 = null;
        target.mEditEngineerName = null;
        target.mTxtEngineerArea = null;
        target.mEditEngineerAddress = null;
        target.mEditEngineerLimitPrice = null;
        target.mTxtEngineerContract = null;
        target.mTxtEngineerContent = null;
        target.mEditEngineerOwnAcreage = null;
        target.mEditEngineerBuildAcreage = null;
        target.mEditEngineerPayMethod = null;
        target.mEditEngineerSupply = null;
        target.mEditEngineerStandard = null;
        target.mEditEngineerLimitTime = null;
        target.mEditEngineerQualifications = null;
        target.mEditEngineerAchieve = null;
        target.mEditEngineerSincerity = null;
        target.mEditEngineerBond = null;
        target.mRvEngineerOrder = null;
        target.mRvEngineerDrawing = null;
        target.mRvEngineerEnvironment = null;
        target.mEditEngineerDetail = null;
        target.mEditEngineerContact = null;
        target.mEditEngineerContactStyle = null;
        target.mCheckSignCompany = null;
        target.mCheckSignPersonal = null;
        target.mTxtEngineerDeadline = null;

        // Detaching each listener removes the reference that the anonymous listener holds to the
        // activity. That lets the activity be released even if a view outlives it; then the kept
        // view reference is dropped as well.
        btnReleaseNextView.setOnClickListener(null);
        btnReleaseNextView = null;
        txtEngineerAreaView.setOnClickListener(null);
        txtEngineerAreaView = null;
        txtEngineerContractView.setOnClickListener(null);
        txtEngineerContractView = null;
        txtEngineerContentView.setOnClickListener(null);
        txtEngineerContentView = null;
        checkSignCompanyView.setOnClickListener(null);
        checkSignCompanyView = null;
        checkSignPersonalView.setOnClickListener(null);
        checkSignPersonalView = null;
        txtEngineerDeadlineView.setOnClickListener(null);
        txtEngineerDeadlineView = null;
        rlReleaseChoose1View.setOnClickListener(null);
        rlReleaseChoose1View = null;
        rlReleaseChoose2View.setOnClickListener(null);
        rlReleaseChoose2View = null;
        rlReleaseChoose3View.setOnClickListener(null);
        rlReleaseChoose3View = null;
        rlReleaseChoose4View.setOnClickListener(null);
        rlReleaseChoose4View = null;
    }
}
