/*
 * Binds SelectClassifyActivity's annotated fields and click handlers to views in its layout, and
 * undoes that binding in unbind. Clicks on both tv_right and iv_left reach the activity's onClick
 * through ButterKnife's DebouncingOnClickListener, which drops a click that arrives too soon after
 * the previous one.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class SelectClassifyActivity_ViewBinding implements Unbinder {
    private SelectClassifyActivity target;

    private View ivLeftView;
    private View tvRightView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public SelectClassifyActivity_ViewBinding(SelectClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectClassifyActivity_ViewBinding(final SelectClassifyActivity target, View source) {
        this.target = target;

        // The findRequired helpers throw if the id is missing from the layout, and the quoted text
        // names the field or method in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitle'", TextView.class);
        View view;
        // A single lookup serves both the mTvRight field and the onClick handler; the view is kept
        // so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mRightListView = Utils.findRequiredViewAsType(source, R.id.rv_list_addCategory, "field 'mRightListView'", RecyclerView.class);
        target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.rv_category_addCategory, "field 'mLeftListView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectClassifyActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mRightListView = null;
        target.mLeftListView = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
