/*
 * Generated ButterKnife binder that fills the activity's annotated view fields and wires its two
 * click targets to onViewClicked. The one-argument constructor searches the activity's decor view,
 * so it must run after the content view is set. Each lookup is required and throws if the id is
 * absent or the view has another type. unbind clears every field and both listeners, and it may be
 * called only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class NewAppealDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind sees null and throws.
     */
    private NewAppealDetailActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View viewIvLeft;
    private View viewRlExplainCheck;

    public NewAppealDetailActivity_ViewBinding(NewAppealDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewAppealDetailActivity_ViewBinding(final NewAppealDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the exception message when the view is
        // missing.
        target.mTxtAppealResult = Utils.findRequiredViewAsType(source, R.id.txt_appeal_result, "field 'mTxtAppealResult'", TextView.class);
        target.mViewAppeal0 = Utils.findRequiredView(source, R.id.view_appeal_0, "field 'mViewAppeal0'");
        target.mTxtAppealTime1 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time1, "field 'mTxtAppealTime1'", TextView.class);
        target.mTxtAppealStatus1 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_status1, "field 'mTxtAppealStatus1'", TextView.class);
        target.mTxtAppealContent1 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content1, "field 'mTxtAppealContent1'", TextView.class);
        target.mViewAppeal1 = Utils.findRequiredView(source, R.id.view_appeal_1, "field 'mViewAppeal1'");
        target.mImgAppeal2 = Utils.findRequiredViewAsType(source, R.id.img_appeal_2, "field 'mImgAppeal2'", ImageView.class);
        target.mViewAppeal2 = Utils.findRequiredView(source, R.id.view_appeal_2, "field 'mViewAppeal2'");
        target.mTxtAppealTime2 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time2, "field 'mTxtAppealTime2'", TextView.class);
        target.mTxtAppealStatus2 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_status2, "field 'mTxtAppealStatus2'", TextView.class);
        target.mTxtAppealContent2 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content2, "field 'mTxtAppealContent2'", TextView.class);
        target.mViewAppeal3 = Utils.findRequiredView(source, R.id.view_appeal_3, "field 'mViewAppeal3'");
        target.mImgAppeal3 = Utils.findRequiredViewAsType(source, R.id.img_appeal_3, "field 'mImgAppeal3'", ImageView.class);
        target.mTxtAppealTime3 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_time3, "field 'mTxtAppealTime3'", TextView.class);
        target.mTxtAppealStatus3 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_status3, "field 'mTxtAppealStatus3'", TextView.class);
        target.mTxtAppealContent3 = Utils.findRequiredViewAsType(source, R.id.txt_appeal_content3, "field 'mTxtAppealContent3'", TextView.class);
        target.mRlAppealStatus3 = Utils.findRequiredViewAsType(source, R.id.rl_appeal_status3, "field 'mRlAppealStatus3'", RelativeLayout.class);
        target.mRlAppealStatus2 = Utils.findRequiredViewAsType(source, R.id.rl_appeal_status2, "field 'mRlAppealStatus2'", RelativeLayout.class);
        // Both click targets call the same onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        // The debouncing listener ignores further debounced clicks until the main thread has run
        // the re-enable posted after the first one, so a double tap cannot finish twice or open
        // two check screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_explain_check, "method 'onViewClicked'");
        viewRlExplainCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewAppealDetailActivity target = this.target;
        // Guards against a second unbind, since the target reference is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtAppealResult = null;
        target.mViewAppeal0 = null;
        target.mTxtAppealTime1 = null;
        target.mTxtAppealStatus1 = null;
        target.mTxtAppealContent1 = null;
        target.mViewAppeal1 = null;
        target.mImgAppeal2 = null;
        target.mViewAppeal2 = null;
        target.mTxtAppealTime2 = null;
        target.mTxtAppealStatus2 = null;
        target.mTxtAppealContent2 = null;
        target.mViewAppeal3 = null;
        target.mImgAppeal3 = null;
        target.mTxtAppealTime3 = null;
        target.mTxtAppealStatus3 = null;
        target.mTxtAppealContent3 = null;
        target.mRlAppealStatus3 = null;
        target.mRlAppealStatus2 = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewRlExplainCheck.setOnClickListener(null);
        viewRlExplainCheck = null;
    }
}
