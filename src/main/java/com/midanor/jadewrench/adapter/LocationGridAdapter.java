/*
 * Location names are bound into grid cells. A tap on a cell reports the cell's TextView, the
 * LocationBean and the cell's adapter position to the registered OnGridClickListener.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.LocationBean;

import java.util.List;

public class LocationGridAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    private OnGridClickListener mOnGridClickListener;

    public LocationGridAdapter(int layoutResId, List<LocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final LocationBean locationBean) {
        baseViewHolder.setText(R.id.tv_item_Location, locationBean.getName());
        // The listener is checked at click time, so a listener registered after binding still gets
        // clicks from cells already on screen.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGridClickListener != null) {
                    TextView textView = baseViewHolder.getView(R.id.tv_item_Location);
                    // The position is read when the tap happens, so it matches the cell's current
                    // place in the grid.
                    mOnGridClickListener.onGirdClick(textView, locationBean, baseViewHolder.getAdapterPosition());
                }
            }
        });
    }


    /**
     * A null argument is ignored, so an earlier listener cannot be removed through this method.
     */
    public void setOnGridClickListener(OnGridClickListener onGridClickListener) {
        if (onGridClickListener != null) {
            mOnGridClickListener = onGridClickListener;
        }
    }

    public interface OnGridClickListener {
        void onGirdClick(TextView view, LocationBean locationBean, int position);
    }
}
