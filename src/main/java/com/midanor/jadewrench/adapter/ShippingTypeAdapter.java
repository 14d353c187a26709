/*
 * Shows delivery method names as radio buttons, each next to the freight of one shop taken from a
 * fare list at a fixed index. Everything comes from the constructor and stays the same afterwards:
 * every row is checked or unchecked together by hasSelect, and a tap is passed to the listener
 * with the button and its position.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ShippingFareBean;

import java.util.List;

/**
 * 配送方式：每行一个方式名，旁边是当前店铺（farePosition）的运费。
 */
public class ShippingTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final int mFarePosition;
    private final List<ShippingFareBean.DataBean> mFareData;
    /**
     * One flag for all rows, not a per-row choice.
     */
    private final boolean mHasSelect;
    private onCheckBoxClickListeren mListeren;

    public ShippingTypeAdapter(int layoutResId, List<String> data, int farePosition, List<ShippingFareBean.DataBean> fareData, boolean hasSelect) {
        super(layoutResId, data);
        mFarePosition = farePosition;
        mFareData = fareData;
        mHasSelect = hasSelect;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String name) {
        final RadioButton rb = baseViewHolder.getView(R.id.rb_shipping_type);
        rb.setText(name);
        // Every row gets the same state, so with hasSelect true every button shows checked.
        rb.setChecked(mHasSelect);
        // The freight is known only once it has been calculated for an address.
        if (mFareData != null && mFarePosition >= 0 && mFarePosition < mFareData.size()) {
            // Example: farePosition 1 with two fares shows the second fare's express value
            // followed by 元; a null list, -1 or 2 leaves the fare empty.
            baseViewHolder.setText(R.id.tv_fare, mFareData.get(mFarePosition).getExpress() + "元");
        } else {
            baseViewHolder.setText(R.id.tv_fare, "");
        }
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListeren != null) {
                    // A RadioButton checks itself when tapped, and the listener receives that
                    // button along with the position.
                    mListeren.CheckBoxClickListeren(rb, baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnCheckBoxClickListeren(onCheckBoxClickListeren listeren) {
        mListeren = listeren;
    }

    public interface onCheckBoxClickListeren {
        void CheckBoxClickListeren(RadioButton mCb, int position);
    }
}
