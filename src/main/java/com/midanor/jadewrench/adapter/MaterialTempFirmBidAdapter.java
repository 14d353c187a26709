/*
 * Shows the lines of a temporary-purchase bid as a plain read-only list: name, brand, model,
 * quantity with unit, and the line amount.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialTempBidDetailBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class MaterialTempFirmBidAdapter extends CommonAdapter<MaterialTempBidDetailBean.DataBean.DetailListBean> {
    /**
     * One formatter is shared by all rows; the no-argument constructor uses the default locale's
     * pattern, so the amount may gain grouping separators and is limited to that pattern's
     * fraction digits.
     */
    DecimalFormat df = new DecimalFormat();

    public MaterialTempFirmBidAdapter(Context context, int layoutId, List<MaterialTempBidDetailBean.DataBean.DetailListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MaterialTempBidDetailBean.DataBean.DetailListBean item, int position) {
        viewHolder.setText(R.id.txt_bid_name, item.getCategoryName());
        viewHolder.setText(R.id.txt_bid_brand, item.getBrand());
        viewHolder.setText(R.id.txt_bid_model, item.getModel());
        // Quantity and unit are joined with no space and shown even when the quantity is 0, unlike
        // the quotation adapters, which blank it.
        viewHolder.setText(R.id.txt_bid_num, item.getQty() + item.getUnit());
        viewHolder.setText(R.id.txt_bid_price, "总价：￥" + df.format(item.getAmount()));
    }
}
