/*
 * Binds the shipment tracking layout to its activity. Six views are looked up by id and stored in
 * its fields, and clicks on the back arrow view are forwarded to onClick. unbind nulls the fields,
 * removes that listener, and throws if called twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;
import com.pts80.framework.ui.NoScrollListView;

public class ViewLogisticsActivity_ViewBinding implements Unbinder {
    private ViewLogisticsActivity target;

    /**
     * The back arrow has no field in the activity, so this is its only reference here. It is kept
     * just to detach its listener in unbind.
     */
    private View ivLeftView;

    public ViewLogisticsActivity_ViewBinding(ViewLogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewLogisticsActivity_ViewBinding(final ViewLogisticsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_leftImg_viewLogistics, "field 'mIvLeftImg'", ImageView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state_viewLogistics, "field 'mTvState'", TextView.class);
        target.mTvCarrierSource = Utils.findRequiredViewAsType(source, R.id.tv_carrierSource_viewLogistics, "field 'mTvCarrierSource'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_viewLogistics, "field 'mTvNum'", TextView.class);
        target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list_viewLogistics, "field 'mLvList'", NoScrollListView.class);
        // The description names only the method, so a layout lacking this id fails binding with a
        // message that points at onClick. This id differs from the one bound to mIvLeftImg, so
        // that image field is not the click source.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ViewLogisticsActivity target = this.target;
        // Clearing target first means a second unbind throws before it reaches the listener view,
        // which has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvLeftImg = null;
        target.mTvState = null;
        target.mTvCarrierSource = null;
        target.mTvNum = null;
        target.mLvList = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
