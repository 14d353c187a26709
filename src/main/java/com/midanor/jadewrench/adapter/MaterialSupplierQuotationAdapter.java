/*
 * Fills a read-only quotation list in which each row shows an offer line's model, quantity and
 * price.
 */
package com.midanor.jadewrench.adapter;

import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialFixOfferDetailBean;

import java.util.List;

public class MaterialSupplierQuotationAdapter extends BaseQuickAdapter<MaterialFixOfferDetailBean, BaseViewHolder> {
    public MaterialSupplierQuotationAdapter(int layoutResId, List<MaterialFixOfferDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialFixOfferDetailBean item) {
        TextView editModel = (TextView) helper.getView(R.id.edit_material_model);
        TextView editNum = (TextView) helper.getView(R.id.edit_material_num);
        EditText editPrice = (EditText) helper.getView(R.id.edit_material_price);
        editPrice.setText(item.getPrice());
        // Disabled after the text is set, so the quoted price is display-only.
        editPrice.setEnabled(false);
        editModel.setText(item.getModel());
        editNum.setText(item.getQty());
        // The position label is the holder's position as text, so numbering starts at "0" for the
        // first bound row.
        helper.setText(R.id.txt_material_position, "" + helper.getPosition());

    }
}
