/*
 * Shows search keywords as text rows and reports each tapped keyword to one registered listener.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemClickListener mListener;

    public HomeSearchAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String keyWork) {
        // The row's root view is cast to TextView, so the item layout's root must be a TextView.
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(keyWork);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives clicks; with none set, taps do nothing.
                if (mListener != null) {
                    mListener.OnItemClick(itemView, keyWork);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClick(TextView itemView, String keyWord);
    }
}
