/*
 * Binds ProjectInfoDetailActivity's material list and title, then attaches one debouncing listener
 * to each of three views. Every listener forwards to the activity's single onViewClicked, which
 * decides what to do from the view id. unbind clears both fields and detaches and drops all three
 * listeners, and it throws if the bindings were already cleared.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

/**
 * ProjectInfoDetailActivity 视图绑定类
 */
public class ProjectInfoDetailActivity_ViewBinding implements Unbinder {
    private ProjectInfoDetailActivity target;

    /**
     * These three views are kept only so unbind can detach their listeners; the activity itself
     * holds no fields for them.
     */
    private View iv_left;
    private View btn_apply_constructionDetail;
    private View img_share;

    public ProjectInfoDetailActivity_ViewBinding(ProjectInfoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectInfoDetailActivity_ViewBinding(
            final ProjectInfoDetailActivity target, View source) {
        this.target = target;

        // Needs NoScrollListView, not just any ListView, because findRequiredViewAsType casts to
        // the given class and fails if the layout uses another type.
        target.mListMaterialDetail = Utils.findRequiredViewAsType(source,
                R.id.list_material_detail, "field 'mListMaterialDetail'", NoScrollListView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // All three click targets share onViewClicked and pass the clicked view, so the activity
        // can switch on its id.
        iv_left = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        iv_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        btn_apply_constructionDetail = Utils.findRequiredView(source,
                R.id.btn_apply_constructionDetail, "method 'onViewClicked'");
        btn_apply_constructionDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        img_share = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
        img_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectInfoDetailActivity target = this.target;
        // Guards against a second unbind, since target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListMaterialDetail = null;
        target.mTvTitle = null;

        // Listeners are removed before the references are dropped, so none of the three views
        // keeps the activity reachable.
        iv_left.setOnClickListener(null);
        iv_left = null;
        btn_apply_constructionDetail.setOnClickListener(null);
        btn_apply_constructionDetail = null;
        img_share.setOnClickListener(null);
        img_share = null;
    }
}
