package com.midanor.jadewrench.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MaterialReleaseFragment_ViewBinding implements Unbinder {
    private MaterialReleaseFragment target;

    private View ivLeftView;
    private View materialFixView;
    private View materialTempView;

    /**
     * findRequiredView throws when an id is absent, so the layout must contain tv_title, iv_left,
     * rl_material_fix and rl_material_temp.
     */
    public MaterialReleaseFragment_ViewBinding(final MaterialReleaseFragment target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // handled, so a quick double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_material_fix, "method 'onViewClicked'");
        materialFixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_material_temp, "method 'onViewClicked'");
        materialTempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialReleaseFragment target = this.target;
        // unbind may run only once; the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        // Listeners are removed so the views stop holding the anonymous listeners that capture
        // target.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        materialFixView.setOnClickListener(null);
        materialFixView = null;
        materialTempView.setOnClickListener(null);
        materialTempView = null;
    }
}
