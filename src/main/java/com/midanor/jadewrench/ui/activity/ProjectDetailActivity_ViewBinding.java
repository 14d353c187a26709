/*
 * Binds ProjectDetailActivity's eight text views into its fields and wires the back view's click
 * to the activity's onClick(View). The descriptive strings passed to Utils appear in the exception
 * raised when a layout lacks one of these ids. unbind nulls every field and detaches the click
 * listener, and it throws if called a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * ProjectDetailActivity 视图绑定类
 */
public class ProjectDetailActivity_ViewBinding implements Unbinder {
    private ProjectDetailActivity target;

    private View iv_left;

    public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
        // Uses the decor view as the lookup root, so it works only after the activity's content
        // view has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectDetailActivity_ViewBinding(
            final ProjectDetailActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTopic = Utils.findRequiredViewAsType(source,
                R.id.tv_topic, "field 'mTvTopic'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source,
                R.id.tv_work_name_project_detail, "field 'mTvName'", TextView.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source,
                R.id.tv_unit_project_detail, "field 'mTvUnit'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source,
                R.id.tv_address_project_detail, "field 'mTvAddress'", TextView.class);
        target.mTvContacts = Utils.findRequiredViewAsType(source,
                R.id.tv_contacts_project_detail, "field 'mTvContacts'", TextView.class);
        target.mTvCost = Utils.findRequiredViewAsType(source,
                R.id.tv_cost_project_detail, "field 'mTvCost'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source,
                R.id.tv_remark_project_detail, "field 'mTvRemark'", TextView.class);
        // The view is kept in a field only so unbind can remove its listener later; no activity
        // field refers to it.
        iv_left = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        iv_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through because ProjectDetailActivity.onClick checks its
                // id before finishing.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectDetailActivity target = this.target;
        // target is set to null below, so a repeated unbind ends here with an exception rather
        // than touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTopic = null;
        target.mTvName = null;
        target.mTvUnit = null;
        target.mTvAddress = null;
        target.mTvContacts = null;
        target.mTvCost = null;
        target.mTvRemark = null;

        // Detaching the listener drops the anonymous class's reference to the activity, so the
        // activity no longer stays reachable through the view.
        iv_left.setOnClickListener(null);
        iv_left = null;
    }
}
