/*
 * Binds the release screen's layout views to fields of a ZbDesignReleaseActivity with the Butter
 * Knife library and sends clicks on ten views to its single onViewClicked method. The constructor
 * looks up every view by resource id, stores it in the activity's field and keeps its own
 * reference to each clickable view. unbind() reverses this: it nulls the activity's view fields
 * and detaches the ten click listeners. The two calls must be paired, construction first and
 * unbind once afterwards, since a second unbind throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.UploadImageRecycleViewNew;

/**
 * Holds the bound activity plus one reference per clickable view, so that unbind can later detach
 * exactly the listeners this object attached.
 */
public class ZbDesignReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its marker that bindings are
     * already cleared.
     */
    private ZbDesignReleaseActivity target;

    /**
     * Each viewXxx field keeps the raw View that got a click listener, including the four
     * rl_release_choose rows that have no matching field on the activity.
     */
    private View viewBtnReleaseNext;
    private View viewTxtEngineerType;
    private View viewTxtEngineerArea;
    private View viewTxtEngineerContent;
    private View viewTxtEngineerInvoice;
    private View viewTxtEngineerDeadline;
    private View viewRlReleaseChoose1;
    private View viewRlReleaseChoose2;
    private View viewRlReleaseChoose3;
    private View viewRlReleaseChoose4;

    /**
     * Convenience entry for an activity: binds against the window's decor view, so every id below
     * must be present somewhere in the activity's content hierarchy.
     */
    public ZbDesignReleaseActivity_ViewBinding(ZbDesignReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each required id under source; a missing id or a view of the wrong class makes the
     * Butter Knife helpers throw an IllegalStateException naming the quoted field, so a layout
     * change that drops or retypes a view fails here rather than later as a null field.
     */
    public ZbDesignReleaseActivity_ViewBinding(final ZbDesignReleaseActivity target, View source) {
        this.target = target;

        // Reused scratch variable for views that need both a field cast and a click listener, or a
        // listener alone.
        View view;
        target.mTxtRelease1 = Utils.findRequiredViewAsType(source, R.id.txt_release1, "field 'mTxtRelease1'", TextView.class);
        target.mTxtReleaseContent1 = Utils.findRequiredViewAsType(source, R.id.txt_release_content1, "field 'mTxtReleaseContent1'", TextView.class);
        // These divider-style views are bound with findRequiredView and no type, so the activity
        // fields stay plain View and no cast check is made.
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
        // Clickable views are fetched untyped first so the same instance can be cast into the
        // field, kept in this object and given a listener; the message names both the field and
        // the method so a lookup failure points at either binding.
        view = Utils.findRequiredView(source, R.id.btn_release_next, "field 'mBtnReleaseNext' and method 'onViewClicked'");
        // castView checks that the found view really is a Button before assigning it, throwing
        // with the given description otherwise.
        target.mBtnReleaseNext = Utils.castView(view, R.id.btn_release_next, "field 'mBtnReleaseNext'", Button.class);
        // Kept so unbind can clear this listener even after the activity field has been set to
        // null.
        viewBtnReleaseNext = view;
        // DebouncingOnClickListener drops a repeat click that arrives before its pending re-enable
        // has run, so a fast double tap on Next calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener passes the clicked view itself, so onViewClicked has to tell the
                // ten sources apart, for example by view id.
                target.onViewClicked(clicked);
            }
        });
        // The four LinearLayouts are bound only as fields; nothing here attaches listeners to
        // them.
        target.mLlReleaseShow1 = Utils.findRequiredViewAsType(source, R.id.ll_release_show1, "field 'mLlReleaseShow1'", LinearLayout.class);
        target.mLlReleaseShow2 = Utils.findRequiredViewAsType(source, R.id.ll_release_show2, "field 'mLlReleaseShow2'", LinearLayout.class);
        target.mLlReleaseShow3 = Utils.findRequiredViewAsType(source, R.id.ll_release_show3, "field 'mLlReleaseShow3'", LinearLayout.class);
        target.mLlReleaseShow4 = Utils.findRequiredViewAsType(source, R.id.ll_release_show4, "field 'mLlReleaseShow4'", LinearLayout.class);
        // Plain input fields are typed EditText and get no listener, unlike the neighbouring
        // TextView pickers that respond to clicks.
        target.mEditEngineerName = Utils.findRequiredViewAsType(source, R.id.edit_engineer_name, "field 'mEditEngineerName'", EditText.class);
        // Type, area, content, invoice and deadline are TextViews that both show a value and open
        // a choice through onViewClicked, hence the combined field-and-method binding.
        view = Utils.findRequiredView(source, R.id.txt_engineer_type, "field 'mTxtEngineerType' and method 'onViewClicked'");
        target.mTxtEngineerType = Utils.castView(view, R.id.txt_engineer_type, "field 'mTxtEngineerType'", TextView.class);
        viewTxtEngineerType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_engineer_area, "field 'mTxtEngineerArea' and method 'onViewClicked'");
        target.mTxtEngineerArea = Utils.castView(view, R.id.txt_engineer_area, "field 'mTxtEngineerArea'", TextView.class);
        viewTxtEngineerArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEditEngineerAddress = Utils.findRequiredViewAsType(source, R.id.edit_engineer_address, "field 'mEditEngineerAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_engineer_content, "field 'mTxtEngineerContent' and method 'onViewClicked'");
        target.mTxtEngineerContent = Utils.castView(view, R.id.txt_engineer_content, "field 'mTxtEngineerContent'", TextView.class);
        viewTxtEngineerContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEditEngineerBoard = Utils.findRequiredViewAsType(source, R.id.edit_engineer_board, "field 'mEditEngineerBoard'", EditText.class);
        target.mEditEngineerPayMethod = Utils.findRequiredViewAsType(source, R.id.edit_engineer_pay_method, "field 'mEditEngineerPayMethod'", EditText.class);
        target.mEditEngineerTimeRequire = Utils.findRequiredViewAsType(source, R.id.edit_engineer_time_require, "field 'mEditEngineerTimeRequire'", EditText.class);
        target.mEditEngineerSincerity = Utils.findRequiredViewAsType(source, R.id.edit_engineer_sincerity, "field 'mEditEngineerSincerity'", EditText.class);
        target.mEditEngineerQualifications = Utils.findRequiredViewAsType(source, R.id.edit_engineer_qualifications, "field 'mEditEngineerQualifications'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice' and method 'onViewClicked'");
        target.mTxtEngineerInvoice = Utils.castView(view, R.id.txt_engineer_invoice, "field 'mTxtEngineerInvoice'", TextView.class);
        viewTxtEngineerInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound as the project's own UploadImageRecycleViewNew type, so a layout using a plain
        // RecyclerView at this id would fail the type check.
        target.mRvEngineerOrder = Utils.findRequiredViewAsType(source, R.id.rv_engineer_order, "field 'mRvEngineerOrder'", UploadImageRecycleViewNew.class);
        target.mEditEngineerDetail = Utils.findRequiredViewAsType(source, R.id.edit_engineer_detail, "field 'mEditEngineerDetail'", EditText.class);
        target.mEditEngineerContact = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact, "field 'mEditEngineerContact'", EditText.class);
        target.mEditEngineerContactStyle = Utils.findRequiredViewAsType(source, R.id.edit_engineer_contact_style, "field 'mEditEngineerContactStyle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline' and method 'onViewClicked'");
        target.mTxtEngineerDeadline = Utils.castView(view, R.id.txt_engineer_deadline, "field 'mTxtEngineerDeadline'", TextView.class);
        viewTxtEngineerDeadline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The four choose rows are wanted only for their clicks, so they are looked up without a
        // type and never written into the activity.
        view = Utils.findRequiredView(source, R.id.rl_release_choose1, "method 'onViewClicked'");
        viewRlReleaseChoose1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_release_choose2, "method 'onViewClicked'");
        viewRlReleaseChoose2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_release_choose3, "method 'onViewClicked'");
        viewRlReleaseChoose3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_release_choose4, "method 'onViewClicked'");
        viewRlReleaseChoose4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Tears down what the constructor set up; after it returns, this binder cannot be reused.
     */
    @Override
    public void unbind() {
        ZbDesignReleaseActivity target = this.target;
        // A second call finds target null and throws, which catches double unbinding instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binder no longer references the activity even if
        // a later step throws.
        this.target = null;

        // Nulls all 35 view fields that the constructor assigned, releasing the activity's
        // references to the layout.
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
        target.mTxtEngineerType = null;
        target.mTxtEngineerArea = null;
        target.mEditEngineerAddress = null;
        target.mTxtEngineerContent = null;
        target.mEditEngineerBoard = null;
        target.mEditEngineerPayMethod = null;
        target.mEditEngineerTimeRequire = null;
        target.mEditEngineerSincerity = null;
        target.mEditEngineerQualifications = null;
        target.mTxtEngineerInvoice = null;
        target.mRvEngineerOrder = null;
        target.mEditEngineerDetail = null;
        target.mEditEngineerContact = null;
        target.mEditEngineerContactStyle = null;
        target.mTxtEngineerDeadline = null;

        // Each of the ten listeners captures the final target parameter, so removing them drops
        // the views' references back to the activity; the order listeners are removed in does not
        // matter.
        viewBtnReleaseNext.setOnClickListener(null);
        viewBtnReleaseNext = null;
        viewTxtEngineerType.setOnClickListener(null);
        viewTxtEngineerType = null;
        viewTxtEngineerArea.setOnClickListener(null);
        viewTxtEngineerArea = null;
        viewTxtEngineerContent.setOnClickListener(null);
        viewTxtEngineerContent = null;
        viewTxtEngineerInvoice.setOnClickListener(null);
        viewTxtEngineerInvoice = null;
        viewTxtEngineerDeadline.setOnClickListener(null);
        viewTxtEngineerDeadline = null;
        // The choose rows get the same cleanup, reached through this object's own references since
        // the activity never held them.
        viewRlReleaseChoose1.setOnClickListener(null);
        viewRlReleaseChoose1 = null;
        viewRlReleaseChoose2.setOnClickListener(null);
        viewRlReleaseChoose2 = null;
        viewRlReleaseChoose3.setOnClickListener(null);
        viewRlReleaseChoose3 = null;
        viewRlReleaseChoose4.setOnClickListener(null);
        viewRlReleaseChoose4 = null;
    }
}
