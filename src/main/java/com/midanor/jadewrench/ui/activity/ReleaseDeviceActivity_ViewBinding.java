/*
 * Connects ReleaseDeviceActivity to its layout views. The constructor looks up each required view
 * by id, assigns it to the activity's field and puts a debounced click listener on the back icon;
 * unbind clears those fields and removes the listener. The one-argument constructor searches the
 * activity window's decor view.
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

public class ReleaseDeviceActivity_ViewBinding implements Unbinder {
    private ReleaseDeviceActivity target;

    private View ivLeftView;

    public ReleaseDeviceActivity_ViewBinding(ReleaseDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseDeviceActivity_ViewBinding(final ReleaseDeviceActivity target, View source) {
        this.target = target;

        View view;
        // The back icon's view is also kept in ivLeftView so that unbind can remove its listener
        // later.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        ivLeftView = view;
        // Taps are routed to target.onClick(), which calls onBackPressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_release_device, "field 'mTabLayout'", TabLayout.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.viewpage_release_device, "field 'mViewPage'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        ReleaseDeviceActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws IllegalStateException
        // instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvLeft = null;
        target.mTvTitleRelease = null;
        target.mTvRight = null;
        target.mTabLayout = null;
        target.mViewPage = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
