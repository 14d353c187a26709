/*
 * Connects the detail and home buttons of MachineBidSuccessActivity to its onViewClicked through
 * debouncing click listeners. No fields are bound, so unbind only detaches the two listeners and
 * drops the stored button references. A second unbind throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class MachineBidSuccessActivity_ViewBinding implements Unbinder {
    private MachineBidSuccessActivity target;

    private View viewMaterialDetail;
    private View viewMaterialHome;

    public MachineBidSuccessActivity_ViewBinding(MachineBidSuccessActivity target) {
        // Lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MachineBidSuccessActivity_ViewBinding(final MachineBidSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so both button ids must be present.
        view = Utils.findRequiredView(source, R.id.btn_material_detail, "method 'onViewClicked'");
        viewMaterialDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_material_home, "method 'onViewClicked'");
        viewMaterialHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind fail at the null check
        // above.
        target = null;

        viewMaterialDetail.setOnClickListener(null);
        viewMaterialDetail = null;
        viewMaterialHome.setOnClickListener(null);
        viewMaterialHome = null;
    }
}
