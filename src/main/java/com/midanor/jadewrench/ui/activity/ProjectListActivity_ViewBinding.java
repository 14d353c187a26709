/*
 * Binds ProjectListActivity's title, right-hand button, recycler view and refresh layout into its
 * fields. It wires both the right-hand button and the back view to onClickView. tv_right is both a
 * field and a click target, so it is found once with findRequiredView and then cast, instead of
 * being looked up twice. unbind nulls the four fields, detaches both listeners, and throws if
 * called twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * ProjectListActivity 视图绑定类
 */
public class ProjectListActivity_ViewBinding implements Unbinder {
    private ProjectListActivity target;

    private View tv_right;
    private View iv_left;

    public ProjectListActivity_ViewBinding(ProjectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectListActivity_ViewBinding(
            final ProjectListActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
        // The description names both uses, so a missing-id error shows that the field and the
        // click handler both depend on tv_right.
        View rightView = Utils.findRequiredView(source,
                R.id.tv_right, "field 'mIvRight' and method 'onClickView'");
        // castView throws if the view under tv_right is not a TextView, even though the click
        // wiring would work on any View.
        target.mIvRight = Utils.castView(rightView, R.id.tv_right,
                "field 'mIvRight'", TextView.class);
        // Kept separately so unbind can detach the listener after target.mIvRight has been nulled.
        tv_right = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source,
                R.id.rv_list_projects, "field 'mRvList'", RecyclerView.class);
        // TwinklingRefreshLayout must be the layout's actual class for the cast in
        // findRequiredViewAsType to succeed.
        target.mMrlView = Utils.findRequiredViewAsType(source,
                R.id.mrl_view, "field 'mMrlView'", TwinklingRefreshLayout.class);
        iv_left = Utils.findRequiredView(source, R.id.iv_left, "method 'onClickView'");
        iv_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectListActivity target = this.target;
        // unbind may run only once; target is nulled next, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mRvList = null;
        target.mMrlView = null;

        // Both listeners are detached so neither view keeps a reference to the activity after
        // unbind.
        tv_right.setOnClickListener(null);
        tv_right = null;
        iv_left.setOnClickListener(null);
        iv_left = null;
    }
}
