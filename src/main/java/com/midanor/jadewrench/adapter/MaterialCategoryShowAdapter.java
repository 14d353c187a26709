/*
 * Lists the picked products by name, each with a delete icon. The adapter never changes its data
 * itself. It reports the tapped row's position to removeData, and the listener is left to change
 * the list and refresh.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialCategoryShowBean;

import java.util.List;

/**
 * 暂定量-添加产品: the products picked so far; each can be removed.
 */
public class MaterialCategoryShowAdapter extends BaseQuickAdapter<MaterialCategoryShowBean, BaseViewHolder> {

    /**
     * Set only in the constructor and used without a null check, so it must be non-null.
     */
    OnItemListener onItemListener;

    public MaterialCategoryShowAdapter(int layoutResId, List<MaterialCategoryShowBean> data, OnItemListener onItemListener) {
        super(layoutResId, data);
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, MaterialCategoryShowBean item) {
        baseViewHolder.setText(R.id.txt_material_show_name, item.getCategoryName());
        // The listener is attached again on every bind. The holder's position is read when the
        // icon is tapped, not when the row is bound, so it reflects where the row is at that
        // moment.
        baseViewHolder.getView(R.id.img_material_show_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No header here, so the adapter position is the data index.
                onItemListener.removeData(baseViewHolder.getPosition());
            }
        });
    }

    public interface OnItemListener {
        void removeData(int position);
    }
}
