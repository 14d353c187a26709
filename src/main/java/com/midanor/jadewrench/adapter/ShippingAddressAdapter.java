/*
 * Binds each address with a default checkbox and edit and delete buttons, and reports all three
 * actions to one OnClickListener with the row's adapter position. It also remembers which row
 * holds the default, learned while binding, so a default change can report both the new row and
 * the old one.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ShippingAddressBean;

import java.util.List;

/**
 * 收货地址管理：每行可设为默认、编辑或删除；selectPosition 是默认地址所在的行，-1 表示没有。
 */
public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.DataBean.ResultListBean, BaseViewHolder> {
    private OnClickListener mOnClickListener;
    /**
     * Set only by binding a default row or by setSelectPosition; nothing here resets it.
     */
    private int mSelectPosition = -1;

    public ShippingAddressAdapter(int layoutResId, List<ShippingAddressBean.DataBean.ResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ShippingAddressBean.DataBean.ResultListBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getReceiver());
        baseViewHolder.setText(R.id.tv_phoneNum, item.getPhone());
        baseViewHolder.setText(R.id.tv_address, item.getAddress());
        final CheckBox cbDefault = baseViewHolder.getView(R.id.cb_default);
        cbDefault.setChecked(item.isIsDefault());
        // Rows are bound lazily, so this is known only once the default row has been bound at
        // least once.
        if (item.isIsDefault()) {
            mSelectPosition = baseViewHolder.getAdapterPosition();
        }
        cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box shows the stored state until the server has taken the new default.
                cbDefault.setChecked(item.isIsDefault());
                // Tapping the current default does nothing. For another row, the listener gets
                // this row and the remembered default, for example (3, 0) when row 0 was the
                // default.
                if (!item.isIsDefault() && mOnClickListener != null) {
                    mOnClickListener.onSelectDefault(baseViewHolder.getAdapterPosition(), mSelectPosition, item);
                }
            }
        });
        baseViewHolder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // Positions are read at click time, so they stay correct after rows move; they
                    // are -1 while a row is being removed.
                    mOnClickListener.onEdit(v, item, baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onDelete(v, item, baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Binding only sets this when a default row is bound, so passing -1 here is the only way
        // to clear it.
        mSelectPosition = selectPosition;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSelectDefault(int currentPosition, int lastPosition, ShippingAddressBean.DataBean.ResultListBean itemBean);

        void onEdit(View view, ShippingAddressBean.DataBean.ResultListBean item, int position);

        void onDelete(View view, ShippingAddressBean.DataBean.ResultListBean item, int position);
    }
}
