/*
 * Shows only the name of each first-level category; the adapter sets no listeners and holds no
 * state.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialCategoryFirstBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * First-level categories of the provisional purchase list's category filter.
 */
public class MaterialCategoryAdapter extends CommonAdapter<MaterialCategoryFirstBean.DataBean> {

    public MaterialCategoryAdapter(Context context, int layoutId, List<MaterialCategoryFirstBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MaterialCategoryFirstBean.DataBean item, int position) {
        // Uses the same row id as MaterialCategoryFirstAdapter, which also fills an edit marker.
        viewHolder.setText(R.id.txt_material_category_name, item.getCategoryName());
    }
}
