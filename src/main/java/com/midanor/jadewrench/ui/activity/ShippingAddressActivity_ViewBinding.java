/*
 * Connects the shipping address screen's layout to its activity: it fills the activity's title,
 * list and refresh-layout fields and sends clicks on the back icon and the add-address button to
 * the activity's onClick. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup fails at once if the id is missing or the
 * view has the wrong type. unbind reverses the work and may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.midanor.jadewrench.R;

/**
 * @Description: 收货地址
 */
public class ShippingAddressActivity_ViewBinding implements Unbinder {
    private ShippingAddressActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners later.
     */
    private View viewIvLeft;
    private View viewBtnAddAddress;

    public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_contactAddress, "field 'mRvList'", RecyclerView.class);
        target.mTrlView = Utils.findRequiredViewAsType(source, R.id.trl_view_shippingAddress, "field 'mTrlView'", TwinklingRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on the back icon
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_addAddress_shippingAddress, "method 'onClick'");
        viewBtnAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShippingAddressActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvList = null;
        target.mTrlView = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, so the views
        // no longer keep it reachable.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewBtnAddAddress.setOnClickListener(null);
        viewBtnAddAddress = null;
    }
}
