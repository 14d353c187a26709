/*
 * Shows each first-level category's name, plus an edit marker driven solely by the bean's isEdit
 * flag.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialCategoryFirstBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 发布暂定量采购: first-level categories; the one whose product list is filled in shows "已编辑".
 */
public class MaterialCategoryFirstAdapter extends CommonAdapter<MaterialCategoryFirstBean.DataBean> {

    public MaterialCategoryFirstAdapter(Context context, int layoutId, List<MaterialCategoryFirstBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MaterialCategoryFirstBean.DataBean item, int position) {
        viewHolder.setText(R.id.txt_material_category_name, item.getCategoryName());
        // An empty string is written rather than skipping the call, so a recycled row never keeps
        // the marker of the item it showed before.
        viewHolder.setText(R.id.txt_material_category_edit, item.isEdit() ? "已编辑" : "");
    }
}
