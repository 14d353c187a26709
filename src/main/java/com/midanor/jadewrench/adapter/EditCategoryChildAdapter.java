/*
 * Shows a category list in which row 0 always acts as a "全选" (select all) control and every other
 * row toggles its own checked flag, shown by an arrow icon. The adapter keeps the constructor's
 * list so that select-all can rewrite every entry's flag, including row 0's own entry.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.CategoryBean;

import java.util.List;

public class EditCategoryChildAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * selectAll walks this list to set every flag.
     */
    private final List<CategoryBean> mData;

    public EditCategoryChildAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
        this.mData = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final CategoryBean categoryBean) {
        TextView tv_name_editCategory = baseViewHolder.getView(R.id.tv_name_editCategory);
        // Position 0 is the select-all row whatever its bean's category is. Its arrow is always
        // hidden and its text is orange.
        if (baseViewHolder.getAdapterPosition() == 0) {
            tv_name_editCategory.setText("全选");
            tv_name_editCategory.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_ff9511));
            baseViewHolder.setVisible(R.id.iv_arrow, false);
            tv_name_editCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 0's current flag is passed, and every entry is set to the opposite. If
                    // row 0 is unchecked, a tap checks all entries; since row 0 is then checked
                    // too, the next tap unchecks all of them.
                    selectAll(categoryBean.isChecked());
                    // A full refresh is needed because every row's flag may have changed.
                    notifyDataSetChanged();
                }
            });
        } else {
            tv_name_editCategory.setText(categoryBean.getCategory());
            tv_name_editCategory.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_333333));
            if (categoryBean.isChecked()) {
                baseViewHolder.setVisible(R.id.iv_arrow, true);
            } else {
                baseViewHolder.setVisible(R.id.iv_arrow, false);
            }
            tv_name_editCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryBean.setChecked(!categoryBean.isChecked());
                    // Only the tapped row rebinds, which updates its arrow.
                    notifyItemChanged(baseViewHolder.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Sets every entry, row 0 included, to the negation of the given flag. An empty list leaves
     * nothing to change.
     */
    private void selectAll(boolean select) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(!select);
        }
    }
}
