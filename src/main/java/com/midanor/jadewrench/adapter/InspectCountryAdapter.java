/*
 * Each inspection-country list item fills one row. The row gets the item's ad image through
 * GlideImageLoader, its name, its price as text and a fixed satisfaction label.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.InspectCountryBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 描述: 巡场操作  的adapter
 */
public class InspectCountryAdapter extends CommonAdapter<InspectCountryBean.DataBean.ListBean> {
    public InspectCountryAdapter(Context context, int layoutId, List<InspectCountryBean.DataBean.ListBean> lists) {
        super(context, layoutId, lists);
    }

    @Override
    protected void convert(ViewHolder holder, InspectCountryBean.DataBean.ListBean listsBean, int position) {
        ImageView img = (ImageView) holder.getView(R.id.iv_inspect_country);
        GlideImageLoader.loadImage(mContext, img, listsBean.getAdImage());
        holder.setText(R.id.txt_des_inspect_country, listsBean.getName() );
        // Concatenating an empty string turns the price into the String that setText takes,
        // whatever numeric type getPrice returns.
        holder.setText(R.id.txt_price_inspect, listsBean.getPrice()+ "");
        // The satisfaction label is the same constant on every row; nothing in the bean feeds it.
        holder.setText(R.id.txt_satisfaction_inspect, "100%满意");
    }
}
