/*
 * Binds each saved shipping address into a row with receiver, phone, address and a default badge.
 * A tapped row passes its three TextViews and the address id to an onViewClickListener. The
 * listener receives the views themselves, so it can read the text shown in them rather than the
 * bean.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;

import java.util.List;

/**
 * 选择收货地址：点击一行把它的收货人、电话、地址和 id 交给监听者。
 */
public class SelectShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.DataBean.ResultListBean, BaseViewHolder> {
    private onViewClickListener mOnViewClickListener;

    public SelectShippingAddressAdapter(int layoutResId, List<ShippingAddressBean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ShippingAddressBean.DataBean.ResultListBean item) {
        // Kept final so the click listener below can hand these same views over.
        final TextView tvName = baseViewHolder.getView(R.id.tv_name);
        final TextView tvPhone = baseViewHolder.getView(R.id.tv_phoneNum);
        final TextView tvAddress = baseViewHolder.getView(R.id.tv_address);
        tvName.setText(item.getReceiver());
        tvPhone.setText(item.getPhone());
        tvAddress.setText(item.getAddress());
        // The badge follows isIsDefault on every bind, so a recycled row never keeps the previous
        // address's badge.
        baseViewHolder.setVisible(R.id.tv_default, item.isIsDefault());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    // The id comes from the bean captured at this bind, not from the views.
                    mOnViewClickListener.onViewClick(tvName, tvPhone, tvAddress, item.getId());
                }
            }
        });
    }

    public void setOnViewClickListener(onViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    public interface onViewClickListener {
        void onViewClick(TextView name, TextView contactNum, TextView address, String id);
    }
}
