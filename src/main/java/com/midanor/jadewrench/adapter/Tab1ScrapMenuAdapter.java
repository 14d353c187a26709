/*
 * Shows project scrap categories as checkable rows, with each CheckBox reflecting its bean's
 * isSelected value. A tap on any part of the row goes to one OnSelectItemListener with the bean
 * and its current position. Updating the selection is the listener's job, since convert only reads
 * the flag.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ProjectScrapCategoryBean;

import java.util.List;

/**
 * 描述：设备信息 菜单中间
 */

public class Tab1ScrapMenuAdapter extends BaseQuickAdapter<ProjectScrapCategoryBean.DataBean, BaseViewHolder> {

    private OnSelectItemListener mOnSelectItemListener;

    public Tab1ScrapMenuAdapter(int layoutResId, List<ProjectScrapCategoryBean.DataBean> data) {

        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ProjectScrapCategoryBean.DataBean dataBean) {

        baseViewHolder.setText(R.id.cb_item_right,dataBean.getName());
        ((CheckBox)baseViewHolder.getView(R.id.cb_item_right)).setChecked(dataBean.isSelected());
        // Registered on itemView, so the full row is the tap target and the CheckBox is only a
        // display of the bound state.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnSelectItemListener != null){

                    mOnSelectItemListener.onSelectItem(dataBean,baseViewHolder.getAdapterPosition());

                }

            }
        });
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {

        // Passing null keeps whatever listener was set earlier.
        if (onSelectItemListener != null){

            this.mOnSelectItemListener = onSelectItemListener;

        }

    }

    public interface OnSelectItemListener{

        void onSelectItem(ProjectScrapCategoryBean.DataBean dataBean, int position);

    }

}
