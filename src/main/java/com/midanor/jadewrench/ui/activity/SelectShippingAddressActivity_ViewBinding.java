/*
 * Binds SelectShippingAddressActivity's title, right-button and list fields to its layout and
 * sends tv_right and iv_left clicks to its onClick. Clicks pass through DebouncingOnClickListener,
 * so a repeat click right after another is ignored. unbind nulls the fields and detaches both
 * listeners, and throws if called twice.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

public class SelectShippingAddressActivity_ViewBinding implements Unbinder {
    private SelectShippingAddressActivity target;

    private View ivLeftView;
    private View tvRightView;

    public SelectShippingAddressActivity_ViewBinding(SelectShippingAddressActivity target) {
        // The decor view is the lookup root, so the content view has to be in place before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public SelectShippingAddressActivity_ViewBinding(final SelectShippingAddressActivity target, View source) {
        this.target = target;

        // A missing id makes findRequiredViewAsType throw, with the quoted field name in the error
        // message.
        target.mTvTitleRelease = Utils.findRequiredViewAsType(source, R.id.tv_title_release, "field 'mTvTitleRelease'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        // Kept so unbind can remove this listener later.
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);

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
        SelectShippingAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call hits the exception above.
        this.target = null;

        target.mTvTitleRelease = null;
        target.mTvRight = null;
        target.mRv = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
