/*
 * Binds each SelectBean's description to a CheckBox row in a shop menu list and forwards taps on
 * that CheckBox to one optional listener. The listener receives the holder's adapter position and
 * the bean the row was bound with.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.SelectBean;

import java.util.List;

/**
 * 描述：商城 菜单
 */

public class ShopListMenuMarketAdapter extends BaseQuickAdapter<SelectBean,BaseViewHolder> {

    /**
     * Null until setOnItemCheckClickListener is called; taps are dropped while it is null.
     */
    private onItemCheckClickListener onItemCheckClickListener;

    public ShopListMenuMarketAdapter(int layoutResId, List<SelectBean> data) {

        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SelectBean bean) {

        baseViewHolder.setText(R.id.cb_item_right,bean.getDec());

        ((CheckBox)baseViewHolder.getView(R.id.cb_item_right)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onItemCheckClickListener != null){

                    // The position is read at click time, so it reflects inserts or removals made
                    // after binding; RecyclerView reports -1 if the holder is no longer attached
                    // to the adapter.
                    onItemCheckClickListener.ItemCheckClick(baseViewHolder.getAdapterPosition(),bean);

                }

            }

        });

    }

    public void setOnItemCheckClickListener(onItemCheckClickListener itemCheckClickListener) {

        this.onItemCheckClickListener = itemCheckClickListener;

    }

    public interface onItemCheckClickListener{

        /**
         * 菜单点击监听事件
         * @param position 点击的position
         * @param bean 点击的bean
         */
        void ItemCheckClick(int position, SelectBean bean);

    }

}
