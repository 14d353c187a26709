/*
 * Shows logistics steps as list rows with a name and a date, plus a left-side process icon that
 * differs for the first row.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ViewLogisticsBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ViewLogisticsAdapter extends CommonAdapter<ViewLogisticsBean.logisticsProcess>{
    public ViewLogisticsAdapter(Context context, int layoutId, List<ViewLogisticsBean.logisticsProcess> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ViewLogisticsBean.logisticsProcess logisticsProcess, int position) {
        holder.setText(R.id.tv_name, logisticsProcess.getName());
        holder.setText(R.id.tv_date, logisticsProcess.getDate());
        // the newest step is highlighted
        if (position == 0) {
            holder.setImageResource(R.id.iv_leftImg,R.drawable.ic_line_process_yellow);
        }else {
            // Both branches set the icon explicitly because row views can be reused by the list,
            // so a row last drawn at position 0 would otherwise keep the yellow icon.
            holder.setImageResource(R.id.iv_leftImg,R.drawable.ic_line_process_grey);
        }

    }
}
