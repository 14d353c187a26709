/*
 * Binds each parent category as the text of its row and keeps a single selection. convert records
 * the position of whichever bound row carries the selected flag and paints it with the selected
 * background. A tap clears the recorded row's flag through the shared data list, flags the tapped
 * bean, rebinds both rows and then calls the listener. The beans' flags decide what is shown;
 * mSelectPosition only points at the row to clear.
 */
package com.midanor.jadewrench.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.model.bean.CategoryListBean;

import java.util.List;

/**
 * Left column of the two-column category picker: one parent per row (the row view is the
 * TextView), single selection kept in the beans' selected flag; a tap tells the listener.
 */
public class AddCategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    /**
     * Stays -1 until a selected row is bound or tapped. It may point past the end after the list
     * shrinks, which the click checks for.
     */
    private int mSelectPosition = -1;
    /**
     * The same list the adapter displays, so a flag cleared here is what the next convert shows.
     */
    private final List<CategoryListBean> mData;
    private OnSelectedListener mOnSelectedListener;

    public interface OnSelectedListener {
        void onSelected(View view, CategoryListBean categoryBean);
    }

    public AddCategoryAdapter(int layoutResId, List<CategoryListBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CategoryListBean item) {
        // The row layout's root must be a TextView, or this cast fails.
        TextView itemView = (TextView) helper.itemView;
        itemView.setText(item.getDec());
        if (item.isSelected()) {
            mSelectPosition = helper.getAdapterPosition();
            itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            itemView.setBackgroundColor(Color.parseColor("#ECEDF1"));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old row first, so at most one parent is flagged.
                if (mSelectPosition != -1 && mSelectPosition < mData.size()) {
                    mData.get(mSelectPosition).setSelected(false);
                    notifyItemChanged(mSelectPosition);
                }
                // The position is read at tap time, because rows may have moved since binding.
                mSelectPosition = helper.getAdapterPosition();
                item.setSelected(true);
                // Rebinding runs convert, which repaints the row from its flag.
                notifyItemChanged(mSelectPosition);
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelected(v, item);
                }
            }
        });
    }
}
