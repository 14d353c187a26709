/*
 * Binds each child category's name, and shows the tick according to its checked flag. Where the
 * row has the count field, it keeps that field and the bean's num in step. A tap on the name flips
 * the flag and rebinds the row, so convert redraws the tick. Each bound EditText keeps its current
 * TextWatcher in its tag, so a recycled row can drop the watcher of its previous bean before
 * showing the new one.
 */
package com.midanor.jadewrench.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.CategoryBean;

import java.util.List;

/**
 * Right column of the two-column category picker: the selected parent's children; a tap toggles
 * the child's checked flag (several may be checked), shown by the tick. Where the row has a head
 * count field (item_list_category_right), what is typed there is the child's num.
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
                // No single-selection rule applies here: each tap only flips this child.
                item.setChecked(!item.isChecked());
                notifyItemChanged(baseViewHolder.getAdapterPosition());
            }
        });
        EditText num = baseViewHolder.getView(R.id.et_num_addCategory);
        // getView gives null for layouts without the field, so count handling is skipped there.
        if (num != null) {
            if (num.getTag() instanceof TextWatcher) {
                num.removeTextChangedListener((TextWatcher) num.getTag());
            }
            // Set after the old watcher is removed and before the new one is added, so loading the
            // value writes to no bean.
            num.setText(item.getNum());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stored trimmed; for example, typed " 3 " becomes "3".
                    item.setNum(s.toString().trim());
                }
            };
            num.addTextChangedListener(watcher);
            num.setTag(watcher);
        }
    }
}
