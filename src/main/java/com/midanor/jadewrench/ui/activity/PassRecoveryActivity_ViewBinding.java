/*
 * Binds PassRecoveryActivity to its layout. The constructor finds the back arrow, title, tab
 * layout and pager in the root view, stores them in the activity's fields, and sends debounced
 * back-arrow clicks to onClick. unbind clears those fields and the listener, and throws if called
 * a second time.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.midanor.jadewrench.R;

public class PassRecoveryActivity_ViewBinding implements Unbinder {
    private PassRecoveryActivity target;

    /**
     * Kept so unbind can still detach the listener after the activity field mIvLeft has been
     * cleared.
     */
    private View ivLeftView;

    public PassRecoveryActivity_ViewBinding(PassRecoveryActivity target) {
        // The decor view is the search root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public PassRecoveryActivity_ViewBinding(final PassRecoveryActivity target, View source) {
        this.target = target;

        // The back arrow is looked up once and used both as the mIvLeft field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clied) {
                target.onClick(clied);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTabView = Utils.findRequiredViewAsType(source, R.id.tab_view_passRecovery, "field 'mTabView'", TabLayout.class);
        target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager_passRecovery, "field 'mVpPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PassRecoveryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a repeated unbind is caught by the check above.
        this.target = null;

        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mTabView = null;
        target.mVpPager = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
