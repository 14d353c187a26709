/*
 * Shows supplier entries as toggleable chips. Each label's text colour and background follow the
 * item's select flag, and a tap flips that flag on the data item and redraws the whole list.
 * Because the state lives in the beans, not the views, several items can be selected at once, the
 * choice survives recycling, and the owner reads the selection from the same list.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.view.View;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialSupplierBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class MaterialSupplierAdapter extends CommonAdapter<MaterialSupplierBean.DataBean> {

    public MaterialSupplierAdapter(Context context, int layoutId, List<MaterialSupplierBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MaterialSupplierBean.DataBean item, int position) {
        viewHolder.setText(R.id.txt_supplier_cert, item.getName());
        viewHolder.setTextColor(R.id.txt_supplier_cert, item.isSelect() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_000000));
        viewHolder.setBackgroundRes(R.id.txt_supplier_cert, item.isSelect() ? R.drawable.bg_2c9d3a_5 : R.drawable.bg_dfdfdf_5);
        viewHolder.setOnClickListener(R.id.txt_supplier_cert, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                // Redraws every row so the tapped chip picks up its new colour and background.
                notifyDataSetChanged();
            }
        });
    }
}
