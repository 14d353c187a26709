/*
 * Binds ProjectAddSupervisorActivity's title text view and its list into the activity's fields,
 * and sends clicks on the back view to the activity's no-argument onClick. Each lookup goes
 * through ButterKnife's Utils, which throws when a required view id is not found in the source
 * view. unbind undoes the work: it clears the fields and detaches the listener. It can run only
 * once, because a second call finds target already null and throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * ProjectAddSupervisorActivity 视图绑定类
 */
public class ProjectAddSupervisorActivity_ViewBinding implements Unbinder {
    private ProjectAddSupervisorActivity target;

    private View iv_left;

    public ProjectAddSupervisorActivity_ViewBinding(ProjectAddSupervisorActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectAddSupervisorActivity_ViewBinding(
            final ProjectAddSupervisorActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source,
                R.id.rv_list_project_add_supervisor, "field 'mRvList'", RecyclerView.class);
        iv_left = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        // The listener holds the activity, so unbind must detach it to drop that reference.
        iv_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProjectAddSupervisorActivity target = this.target;
        // A second unbind fails fast here instead of nulling fields on an activity that has
        // already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvList = null;

        iv_left.setOnClickListener(null);
        iv_left = null;
    }
}
