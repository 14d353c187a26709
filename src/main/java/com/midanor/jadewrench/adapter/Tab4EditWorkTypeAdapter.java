/*
 * Shows each work category's name as one text row. The item layout's root view is the TextView.
 */
package com.midanor.jadewrench.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.model.bean.CategoryBean;

import java.util.List;

public class Tab4EditWorkTypeAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public Tab4EditWorkTypeAdapter(int layoutResId, List<CategoryBean> beans) {
        super(layoutResId, beans);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final CategoryBean bean) {
        // The cast needs the layout's root to be a TextView. Any other root throws
        // ClassCastException on the first bind.
        TextView tv = (TextView) baseViewHolder.itemView;
        tv.setText(bean.getCategory());
    }
}
