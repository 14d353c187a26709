/*
 * Wires InspectionTrainingActivitys to its layout. The title text, right text and list are looked
 * up and stored in the activity's fields. The right text and the back icon each get a debouncing
 * listener that forwards to onClick. unbind clears the fields and detaches both listeners, and a
 * second call throws.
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
 * 考察培训--我的报名ViewBinding
 */

public class InspectionTrainingActivitys_ViewBinding implements Unbinder {
    private InspectionTrainingActivitys target;

    private View tvRightView;
    private View ivLeftView;

    public InspectionTrainingActivitys_ViewBinding(InspectionTrainingActivitys target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public InspectionTrainingActivitys_ViewBinding(final InspectionTrainingActivitys target, View source) {
        this.target = target;

        View view;
        target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The back icon has no field in the activity, so it is looked up only to attach the
        // listener and is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InspectionTrainingActivitys target = this.target;
        // A cleared target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitleRelease = null;
        target.mTvRight = null;
        target.mRv = null;

        // Detaching the listeners drops the views' hold on the anonymous listeners, which keep the
        // activity reachable.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
