/*
 * Binds selectable menu options as checkboxes, each labelled with its SelectBean's description,
 * and passes each tap to a listener if one is set.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

public class ShopListMenuDeviceAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    public ShopListMenuDeviceAdapter(int layoutResId, List<SelectBean> data) {
        super(layoutResId, data);
    }

    private onItemCheckClickListener onItemCheckClickListener;

    public interface onItemCheckClickListener {
        /**
         * catePos is the tapped row's adapter position, read when the click happens.
         */
        void ItemCheckClick(int catePos, SelectBean selectBean);
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SelectBean selectBean) {
        baseViewHolder.setText(R.id.cb_item_right, selectBean.getDec());
        CheckBox checkBox = baseViewHolder.getView(R.id.cb_item_right);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects any inserts or removals since
                // binding. With no listener set, a tap only toggles the checkbox.
                if (onItemCheckClickListener != null)
                    onItemCheckClickListener.ItemCheckClick(baseViewHolder.getAdapterPosition(), selectBean);
            }
        });
    }


    /**
     * 设置监听点击
     */
    public void setOnItemCheckClickListener(onItemCheckClickListener listener) {
        onItemCheckClickListener = listener;
    }


}
