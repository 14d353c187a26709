/*
 * Binds a category column on a RelativeLayout row and moves the selected mark to whichever
 * category is tapped. The colours are the reverse of ShopClassifyAdapter: the selected row gets
 * bg_color and the others white. The tapped position and category id go to the listener.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ShopClassifyBean;

import java.util.List;

public class ShopClassifyAdapter2 extends BaseQuickAdapter<ShopClassifyBean.DataBean, BaseViewHolder> {

    /**
     * Holds the adapter position of the last selected row, or -1 until one is bound or tapped. It
     * is taken from the bean's flag during binding.
     */
    private int mSelectPosition = -1;

    /**
     * This is the same list the base adapter holds, so mSelectPosition can index it directly.
     */
    private final List<ShopClassifyBean.DataBean> mData;

    public ShopClassifyAdapter2(int layoutResId, List<ShopClassifyBean.DataBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    private OnLeftViewItemClickListener onLeftViewItemClickListener;

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ShopClassifyBean.DataBean dataBean) {
        RelativeLayout itemView = (RelativeLayout) baseViewHolder.itemView;
        baseViewHolder.setText(R.id.tv_view_left, dataBean.getCategoryName());
        if (dataBean.isSelected()) {
            mSelectPosition = baseViewHolder.getAdapterPosition();
            itemView.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.bg_color));
        } else {
            itemView.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.white));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous selection is unmarked and redrawn first; after that the tapped row
                // is marked and refreshed. Re-tapping the selected row simply sets the same bean
                // again.
                if (mSelectPosition != -1) {
                    mData.get(mSelectPosition).setSelected(false);
                    notifyItemChanged(mSelectPosition);
                }
                mSelectPosition = baseViewHolder.getAdapterPosition();
                dataBean.setSelected(true);
                notifyItemChanged(mSelectPosition);
                // Reports the tapped position and the category id, named children, to the host.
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
