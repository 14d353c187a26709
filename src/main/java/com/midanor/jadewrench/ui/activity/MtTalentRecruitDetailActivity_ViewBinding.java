/*
 * Binds the detail activity's views. The constructor looks up each required view by id under a
 * root view and stores it in the matching field of the activity. Eight of those views also get a
 * debouncing click listener that forwards every click to the activity's single onViewClicked(View)
 * method. The click targets are kept in this object's own fields so unbind() can detach their
 * listeners later. unbind() nulls the activity's view fields and those listeners, and may run only
 * once per binding.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MtTalentRecruitDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value means the bindings were already
     * released and makes a second unbind() throw.
     */
    private MtTalentRecruitDetailActivity target;

    /**
     * Each click target is kept here, even iv_share, which has no field on the activity, so
     * unbind() can remove the listener that captures the activity.
     */
    private View viewBtnTalentCheck;
    private View viewCbCollect;
    private View viewTxtRecruitCheck;
    private View viewTxtRecruitStop;
    private View viewTxtRecruitRepublish;
    private View viewTxtRecruitEdit;
    private View viewBtnCallPhone;
    private View viewIvShare;

    public MtTalentRecruitDetailActivity_ViewBinding(MtTalentRecruitDetailActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found; this only works after the content view has been set, otherwise the
        // first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MtTalentRecruitDetailActivity_ViewBinding(final MtTalentRecruitDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // under source or the view is not of the given class, so a layout change that drops or
        // retypes one of these views surfaces here rather than as a later null.
        target.mTxtRecruitDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_recruit_detail_title, "field 'mTxtRecruitDetailTitle'", TextView.class);
        target.mTxtRecruitDetailMoney = Utils.findRequiredViewAsType(source, R.id.txt_recruit_detail_money, "field 'mTxtRecruitDetailMoney'", TextView.class);
        target.mTxtTaskDetailViewNum = Utils.findRequiredViewAsType(source, R.id.txt_task_detail_view_num, "field 'mTxtTaskDetailViewNum'", TextView.class);
        target.mTxtTalentRecruitBroad = Utils.findRequiredViewAsType(source, R.id.txt_talent_recruit_broad, "field 'mTxtTalentRecruitBroad'", TextView.class);
        target.mTxtTalentRecruitExperience = Utils.findRequiredViewAsType(source, R.id.txt_talent_recruit_experience, "field 'mTxtTalentRecruitExperience'", TextView.class);
        target.mTxtTalentRecruitPractice = Utils.findRequiredViewAsType(source, R.id.txt_talent_recruit_practice, "field 'mTxtTalentRecruitPractice'", TextView.class);
        target.mTxtTalentRecruitSincerity = Utils.findRequiredViewAsType(source, R.id.txt_talent_recruit_sincerity, "field 'mTxtTalentRecruitSincerity'", TextView.class);
        target.mTxtMtTalentRecruitAddress = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_recruit_address, "field 'mTxtMtTalentRecruitAddress'", TextView.class);
        target.mTxtMtRecruitContent = Utils.findRequiredViewAsType(source, R.id.txt_mt_recruit_content, "field 'mTxtMtRecruitContent'", TextView.class);
        // For views that are both fields and click targets, the view is looked up once untyped and
        // then cast separately, so the same instance is stored on the activity, kept for unbind()
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_talent_check, "field 'mBtnTalentCheck' and method 'onViewClicked'");
        target.mBtnTalentCheck = Utils.castView(view, R.id.btn_talent_check, "field 'mBtnTalentCheck'", Button.class);
        viewBtnTalentCheck = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap triggers onViewClicked only once; the anonymous class captures target, which
        // is why unbind() later clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The collect CheckBox gets a click listener, not a checked-change listener, so
        // onViewClicked runs on taps, while changes to the checked state made in code do not reach
        // it.
        view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onViewClicked'");
        target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
        viewCbCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are display-only views without listeners, so unbind() only nulls them.
        target.mLlShowStaus = Utils.findRequiredViewAsType(source, R.id.ll_show_staus, "field 'mLlShowStaus'", LinearLayout.class);
        target.mImgTalentRecruitStatus = Utils.findRequiredViewAsType(source, R.id.img_talent_recruit_status, "field 'mImgTalentRecruitStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_recruit_check, "field 'mTxtRecruitCheck' and method 'onViewClicked'");
        target.mTxtRecruitCheck = Utils.castView(view, R.id.txt_recruit_check, "field 'mTxtRecruitCheck'", TextView.class);
        viewTxtRecruitCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_recruit_stop, "field 'mTxtRecruitStop' and method 'onViewClicked'");
        target.mTxtRecruitStop = Utils.castView(view, R.id.txt_recruit_stop, "field 'mTxtRecruitStop'", TextView.class);
        viewTxtRecruitStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_recruit_republish, "field 'mTxtRecruitRepublish' and method 'onViewClicked'");
        target.mTxtRecruitRepublish = Utils.castView(view, R.id.txt_recruit_republish, "field 'mTxtRecruitRepublish'", TextView.class);
        viewTxtRecruitRepublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_recruit_edit, "field 'mTxtRecruitEdit' and method 'onViewClicked'");
        target.mTxtRecruitEdit = Utils.castView(view, R.id.txt_recruit_edit, "field 'mTxtRecruitEdit'", TextView.class);
        viewTxtRecruitEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtProvince = Utils.findRequiredViewAsType(source, R.id.txt_province, "field 'txtProvince'", TextView.class);
        target.txtPushDate = Utils.findRequiredViewAsType(source, R.id.txt_push_date, "field 'txtPushDate'", TextView.class);
        // txtPropleNum is filled from txt_people_num and txtPeopleNum1 from txt_prople_num; this
        // pairing, not the names, decides which TextView each field refers to.
        target.txtPropleNum = Utils.findRequiredViewAsType(source, R.id.txt_people_num, "field 'txtPropleNum'", TextView.class);
        target.txtPeopleNum1 = Utils.findRequiredViewAsType(source, R.id.txt_prople_num, "field 'txtPeopleNum1'", TextView.class);
        target.txtProjectType = Utils.findRequiredViewAsType(source, R.id.txt_project_type, "field 'txtProjectType'", TextView.class);
        // The call button and its image are separate views: only btn_callPhone gets a listener,
        // while btnCallPhoneImg below is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.btn_callPhone, "field 'btnCallPhone' and method 'onViewClicked'");
        target.btnCallPhone = Utils.castView(view, R.id.btn_callPhone, "field 'btnCallPhone'", Button.class);
        viewBtnCallPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.mTxtMtTalentRecruitName = Utils.findRequiredViewAsType(source, R.id.txt_mt_talent_recruit_name, "field 'mTxtMtTalentRecruitName'", TextView.class);
        target.btnCallPhoneImg = Utils.findRequiredViewAsType(source, R.id.btn_call_phone_img, "field 'btnCallPhoneImg'", ImageView.class);
        target.mImgisAuthentication = Utils.findRequiredViewAsType(source, R.id.img_isAuthentication, "field 'mImgisAuthentication'", ImageView.class);
        // iv_share is looked up only to attach the listener; no activity field receives it, so
        // viewIvShare is the only reference used to detach it.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MtTalentRecruitDetailActivity target = this.target;
        // Guards against a second unbind(); target is cleared right after, so the check trips on
        // any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields means those views are no longer reachable through the
        // activity once the bindings are released.
        target.mTxtRecruitDetailTitle = null;
        target.mTxtRecruitDetailMoney = null;
        target.mTxtTaskDetailViewNum = null;
        target.mTxtTalentRecruitBroad = null;
        target.mTxtTalentRecruitExperience = null;
        target.mTxtTalentRecruitPractice = null;
        target.mTxtTalentRecruitSincerity = null;
        target.mTxtMtTalentRecruitAddress = null;
        target.mTxtMtRecruitContent = null;
        target.mBtnTalentCheck = null;
        target.mCbCollect = null;
        target.mLlShowStaus = null;
        target.mImgTalentRecruitStatus = null;
        target.mTxtRecruitCheck = null;
        target.mTxtRecruitStop = null;
        target.mTxtRecruitRepublish = null;
        target.mTxtRecruitEdit = null;
        target.txtProvince = null;
        target.txtPushDate = null;
        target.txtPropleNum = null;
        target.txtPeopleNum1 = null;
        target.txtProjectType = null;
        target.btnCallPhone = null;
        target.layout1 = null;
        target.mTxtMtTalentRecruitName = null;
        target.btnCallPhoneImg = null;
        target.mImgisAuthentication = null;

        // Listeners are removed before the stored views are dropped, because each anonymous
        // listener holds the activity, and a view still referenced elsewhere would otherwise keep
        // it reachable.
        viewBtnTalentCheck.setOnClickListener(null);
        viewBtnTalentCheck = null;
        viewCbCollect.setOnClickListener(null);
        viewCbCollect = null;
        viewTxtRecruitCheck.setOnClickListener(null);
        viewTxtRecruitCheck = null;
        viewTxtRecruitStop.setOnClickListener(null);
        viewTxtRecruitStop = null;
        viewTxtRecruitRepublish.setOnClickListener(null);
        viewTxtRecruitRepublish = null;
        viewTxtRecruitEdit.setOnClickListener(null);
        viewTxtRecruitEdit = null;
        viewBtnCallPhone.setOnClickListener(null);
        viewBtnCallPhone = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
    }
}
