/*
 * Connects InspectionTrainingActivity to its layout. It looks up each required view and casts it
 * into the activity's field. The three clickable views each get a debouncing listener that
 * forwards to the activity's onClick, and the binding keeps its own references to them so unbind
 * can remove those listeners. unbind then clears every field it set, and calling it a second time
 * throws.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.MyViewPager;

/**
 * 考察培训界面
 */

public class InspectionTrainingActivity_ViewBinding implements Unbinder {
    private InspectionTrainingActivity target;

    private View ivLeftView;
    private View ivRightView;
    private View txtScreenInspectionView;

    public InspectionTrainingActivity_ViewBinding(InspectionTrainingActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public InspectionTrainingActivity_ViewBinding(final InspectionTrainingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        ivLeftView = view;
        // A DebouncingOnClickListener ignores further clicks until a reset posted to the main
        // thread runs, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The title, tab strip and pager take no clicks, so they only need a typed lookup and a
        // field assignment.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTlView = Utils.findRequiredViewAsType(source, R.id.tl_view_inspection, "field 'mTlView'", TabLayout.class);
        target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager_inspection, "field 'mVpPager'", MyViewPager.class);
        view = Utils.findRequiredView(source, R.id.txt_screen_inspection, "field 'mTxtScreenInspection' and method 'onClick'");
        target.mTxtScreenInspection = Utils.castView(view, R.id.txt_screen_inspection, "field 'mTxtScreenInspection'", TextView.class);
        txtScreenInspectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InspectionTrainingActivity target = this.target;
        // A null target marks bindings that were already cleared, so unbind works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTlView = null;
        target.mVpPager = null;
        target.mTxtScreenInspection = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // the anonymous listeners, which capture the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        txtScreenInspectionView.setOnClickListener(null);
        txtScreenInspectionView = null;
    }
}
