/*
 * Connects the shopping cart layout to its activity: it fills the list, select-all checkbox,
 * total-price and right-icon fields and sends submit button clicks to the activity's onClick. Each
 * lookup fails at once if the id is missing or the view has the wrong type. unbind nulls those
 * fields and detaches the submit listener, and it may run only once.
 */
package com.midanor.jadewrench.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midanor.jadewrench.R;

/**
 * @Description: 购物车
 */

public class ShopCarActivity_ViewBinding implements Unbinder {
    private ShopCarActivity target;

    /**
     * Only the submit button is kept, because it is the sole view given a listener here.
     */
    private View viewBtnSubmit;

    public ShopCarActivity_ViewBinding(ShopCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
        this.target = target;

        View view;
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_shopCar, "field 'mRvList'", RecyclerView.class);
        target.mCbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_selectAll_shopCar, "field 'mCbSelectAll'", CheckBox.class);
        target.mTvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPrice_shopCar, "field 'mTvSumPrice'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_shopCar, "method 'onClick'");
        viewBtnSubmit = view;
        // Rapid repeat taps on submit are dropped, so the presenter's settlement is not started
        // twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCarActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mCbSelectAll = null;
        target.mTvSumPrice = null;
        target.mIvRight = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
