/*
 * Binds the left-hand category column and moves the selected mark to whichever category is tapped.
 * The selected row is tinted white and the others bg_color, and the host learns the tapped
 * position and category id through the listener.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;

import java.util.List;

public class ShopClassifyAdapter extends BaseQuickAdapter<ShopClassifyBean.DataBean, BaseViewHolder> {

    /**
     * Holds the adapter position of the last selected row, or -1 until a selected row is bound or
     * tapped. Binding sets it from the bean's flag.
     */
    private int mSelectPosition = -1;

    /**
     * This is the same list given to the base adapter, so mSelectPosition indexes straight into
     * it.
     */
    private final List<ShopClassifyBean.DataBean> mData;

    public ShopClassifyAdapter(int layoutResId, List<ShopClassifyBean.DataBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    private OnLeftViewItemClickListener onLeftViewItemClickListener;

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ShopClassifyBean.DataBean dataBean) {
        TextView itemView = (TextView) baseViewHolder.itemView;
        baseViewHolder.setText(R.id.tv_view_left, dataBean.getCategoryName());
        if (dataBean.isSelected()) {
            mSelectPosition = baseViewHolder.getAdapterPosition();
            itemView.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.white));
        } else {
            itemView.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.bg_color));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old selection is cleared and its row redrawn before the tapped one is
                // marked. Tapping the row that is already selected clears and then sets the same
                // bean again.
                if (mSelectPosition != -1) {
                    mData.get(mSelectPosition).setSelected(false);
                    notifyItemChanged(mSelectPosition);
                }
                mSelectPosition = baseViewHolder.getAdapterPosition();
                dataBean.setSelected(true);
                notifyItemChanged(mSelectPosition);
                // Passes the tapped position and the category id to the host as children.
                if (onLeftViewItemClickListener != null)
                    onLeftViewItemClickListener.LeftViewItemClick(baseViewHolder.getAdapterPosition(), dataBean.getId());

            }
        });
    }


    public interface OnLeftViewItemClickListener {

        void LeftViewItemClick(int TypePos, String children);
    }

    public void setOnLeftViewItemClickListener(OnLeftViewItemClickListener listener) {
        onLeftViewItemClickListener = listener;
    }


}
