/*
 * Wires the views of ZbBuildingListActivity's layout into the activity's fields and sends clicks
 * on nine of them to the activity's single onViewClicked(View) method, then undoes this in
 * unbind(). The constructor finds each id under a root view and casts it to the field's type. For
 * each clickable view it also installs a debouncing listener and keeps the view in a private field
 * of its own. unbind() depends on those kept views to remove the listeners, so it must run once,
 * after construction, and it leaves every bound field of the activity null.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.ui.widget.IconCenterEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ButterKnife's Unbinder, so a caller holding only that interface can release the
 * activity's views and click listeners through unbind().
 */
public class ZbBuildingListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private ZbBuildingListActivity target;
    /**
     * These hold the clickable views only so unbind() can detach their listeners; the last four
     * (recommend, screen, reset, filter confirm) get no activity field, so these fields are the
     * only handles on them here.
     */
    private View rlEngineeringChooseAreaView;
    private View tvNameEngineerTypeView;
    private View tvNamePackageFormView;
    private View tvNamePackageAllView;
    private View tvNameEngineerAllView;
    private View txtEngineeringRecommendView;
    private View txtEngineeringScreenView;
    private View tvResetView;
    private View tvFilterConfirmView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise every required lookup fails.
     */
    public ZbBuildingListActivity_ViewBinding(ZbBuildingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView/findRequiredViewAsType/castView call throws IllegalStateException if
     * the id is missing under source or has the wrong type, quoting the description string. So one
     * bad id aborts binding partway, and the fields assigned before it stay set.
     */
    public ZbBuildingListActivity_ViewBinding(final ZbBuildingListActivity target, View source) {
        this.target = target;

        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", IconCenterEditText.class);
        target.mTxtEngineeringArea = Utils.findRequiredViewAsType(source, R.id.txt_engineering_area, "field 'mTxtEngineeringArea'", TextView.class);
        // This local is reused for each clickable view: the view is looked up once as a plain
        // View, cast for the activity field, kept for unbind(), then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea' and method 'onViewClicked'");
        target.mRlEngineeringChooseArea = Utils.castView(view, R.id.rl_engineering_choose_area, "field 'mRlEngineeringChooseArea'", RelativeLayout.class);
        rlEngineeringChooseAreaView = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind() removes it. ButterKnife's debouncer shares one flag across all such listeners,
        // so after a click, further clicks on any debounced view are ignored until the runnable
        // the first click posts has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRvListEngineering = Utils.findRequiredViewAsType(source, R.id.rv_list_engineering, "field 'mRvListEngineering'", RecyclerView.class);
        target.mMrlViewEngineering = Utils.findRequiredViewAsType(source, R.id.mrl_view_engineering, "field 'mMrlViewEngineering'", TwinklingRefreshLayout.class);
        target.mDlView = Utils.findRequiredViewAsType(source, R.id.dl_view, "field 'mDlView'", DrawerLayout.class);
        target.mFlViewChoose = Utils.findRequiredViewAsType(source, R.id.fl_view_choose, "field 'mFlViewChoose'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType' and method 'onViewClicked'");
        target.mTvNameEngineerType = Utils.castView(view, R.id.tv_name_engineer_type, "field 'mTvNameEngineerType'", TextView.class);
        tvNameEngineerTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFlViewPackageForm = Utils.findRequiredViewAsType(source, R.id.fl_view_engineer_type, "field 'mFlViewPackageForm'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_name_package_form, "field 'mTvNamePackageForm' and method 'onViewClicked'");
        target.mTvNamePackageForm = Utils.castView(view, R.id.tv_name_package_form, "field 'mTvNamePackageForm'", TextView.class);
        tvNamePackageFormView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFlViewEngineerType = Utils.findRequiredViewAsType(source, R.id.fl_view_package_form, "field 'mFlViewEngineerType'", TagFlowLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_name_package_all, "field 'tvNamePackageAll' and method 'onViewClicked'");
        target.tvNamePackageAll = Utils.castView(view, R.id.tv_name_package_all, "field 'tvNamePackageAll'", TextView.class);
        tvNamePackageAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll' and method 'onViewClicked'");
        target.tvNameEngineerAll = Utils.castView(view, R.id.tv_name_engineer_all, "field 'tvNameEngineerAll'", TextView.class);
        tvNameEngineerAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linnerLayout = Utils.findRequiredViewAsType(source, R.id.horizontalScrollViewLinnerLayout, "field 'linnerLayout'", LinearLayout.class);
        // This view is bound only for its click: there is no activity field for it, and the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.txt_engineering_recommend, "method 'onViewClicked'");
        txtEngineeringRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_engineering_screen, "method 'onViewClicked'");
        txtEngineeringScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filterConfirm, "method 'onViewClicked'");
        tvFilterConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ZbBuildingListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on, activity code that reads these fields gets null, so it must not use them
        // after unbind().
        target.mEditSearch = null;
        target.mTxtEngineeringArea = null;
        target.mRlEngineeringChooseArea = null;
        target.mRvListEngineering = null;
        target.mMrlViewEngineering = null;
        target.mDlView = null;
        target.mFlViewChoose = null;
        target.mTvNameEngineerType = null;
        target.mFlViewPackageForm = null;
        target.mTvNamePackageForm = null;
        target.mFlViewEngineerType = null;
        target.horizontalScrollView = null;
        target.tvNamePackageAll = null;
        target.tvNameEngineerAll = null;
        target.linnerLayout = null;

        // Removing each listener drops the captured activity reference from a view that may
        // outlive it; nulling the field then releases the view from this binding object.
        rlEngineeringChooseAreaView.setOnClickListener(null);
        rlEngineeringChooseAreaView = null;
        tvNameEngineerTypeView.setOnClickListener(null);
        tvNameEngineerTypeView = null;
        tvNamePackageFormView.setOnClickListener(null);
        tvNamePackageFormView = null;
        tvNamePackageAllView.setOnClickListener(null);
        tvNamePackageAllView = null;
        tvNameEngineerAllView.setOnClickListener(null);
        tvNameEngineerAllView = null;
        txtEngineeringRecommendView.setOnClickListener(null);
        txtEngineeringRecommendView = null;
        txtEngineeringScreenView.setOnClickListener(null);
        txtEngineeringScreenView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvFilterConfirmView.setOnClickListener(null);
        tvFilterConfirmView = null;
    }
}
