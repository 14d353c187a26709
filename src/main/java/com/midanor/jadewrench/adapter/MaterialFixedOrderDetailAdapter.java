/*
 * Shows the model and quantity rows of a fixed order read-only; it sets no listeners or watchers.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialInputBean;

import java.util.List;

/**
 * 固定量采购单详情: read-only model and quantity rows.
 */
public class MaterialFixedOrderDetailAdapter extends BaseQuickAdapter<MaterialInputBean, BaseViewHolder> {

    public MaterialFixedOrderDetailAdapter(int layoutId, List<MaterialInputBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialInputBean item) {
        // The header takes adapter position 0, so the first row shows 1.
        baseViewHolder.setText(R.id.txt_material_position, "" + baseViewHolder.getPosition());
        baseViewHolder.setText(R.id.edit_material_model, item.getModel());
        // Uses the same row ids as MaterialFixOfferAdapter, but the values here are display only.
        baseViewHolder.setText(R.id.edit_material_num, item.getQty());
    }
}
