/*
 * Uses the same single-selection scheme as AddCategoryAdapter, for classify parents. convert notes
 * the position of the bound row whose select flag is set. A tap clears that bean through the
 * shared list, flags the tapped one, rebinds both rows and then reports the tapped parent with its
 * position.
 */
package com.midanor.jadewrench.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.model.bean.SelectClassifyBean;

import java.util.List;

/**
 * Left column of the machine classify picker: one parent per row, single selection kept in the
 * beans' select flag; a tap tells the listener the parent and its position.
 */
public class AddClassifyAdapter extends BaseQuickAdapter<SelectClassifyBean.DataBean.CategoryListBean, BaseViewHolder> {

    /**
     * Stays -1 until a selected row is bound or tapped; the click checks it against the list size
     * before use.
     */
    private int mSelectPosition = -1;
    /**
     * The list the adapter displays, so the flag cleared here is what the next convert reads.
     */
    private final List<SelectClassifyBean.DataBean.CategoryListBean> mData;
    private OnSelectedListener mOnSelectedListener;

    public interface OnSelectedListener {
        void onSelected(View view, SelectClassifyBean.DataBean.CategoryListBean itemBean, int position);
    }

    public AddClassifyAdapter(int layoutResId, List<SelectClassifyBean.DataBean.CategoryListBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelectClassifyBean.DataBean.CategoryListBean item) {
        // The row layout's root must be a TextView, or this cast fails.
        TextView itemView = (TextView) helper.itemView;
        itemView.setText(item.getName());
        if (item.isSelect()) {
            mSelectPosition = helper.getAdapterPosition();
            itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            itemView.setBackgroundColor(Color.parseColor("#ECEDF1"));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectPosition != -1 && mSelectPosition < mData.size()) {
                    mData.get(mSelectPosition).setSelect(false);
                    notifyItemChanged(mSelectPosition);
                }
                // Read at tap time rather than at binding, because rows may have moved.
                mSelectPosition = helper.getAdapterPosition();
                item.setSelect(true);
                notifyItemChanged(mSelectPosition);
                if (mOnSelectedListener != null) {
                    // The position passed is the one just read at tap time.
                    mOnSelectedListener.onSelected(v, item, mSelectPosition);
                }
            }
        });
    }
}
