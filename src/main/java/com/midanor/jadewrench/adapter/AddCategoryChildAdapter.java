package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.CategoryBean;

import java.util.List;

/**
 * Right column of the two-column category picker: the selected parent's children; a tap toggles
 * the child's checked flag (several may be checked), shown by the tick.
 */
public class AddCategoryChildAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public AddCategoryChildAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final CategoryBean item) {
        baseViewHolder.setText(R.id.tv_name_addCategory, item.getCategory());
        baseViewHolder.setVisible(R.id.img_select, item.isChecked());
        baseViewHolder.getView(R.id.tv_name_addCategory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setChecked(!item.isChecked());
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        });
    }
}
