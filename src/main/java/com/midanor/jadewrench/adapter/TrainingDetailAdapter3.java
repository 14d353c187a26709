/*
 * Fills a list row with an activity description and a reminder text for each training detail
 * entry, through the AbsListView CommonAdapter base.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean3;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class TrainingDetailAdapter3 extends CommonAdapter<Tab1TrainingDetailBean3.DataBean>{
    public TrainingDetailAdapter3(Context context, int layoutId, List<Tab1TrainingDetailBean3.DataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Sets only these two text views, so nothing in the row depends on its position.
     */
    @Override
    protected void convert(ViewHolder holder, Tab1TrainingDetailBean3.DataBean dataBean, int position) {
        holder.setText(R.id.tv_message,dataBean.getActivityDescription());
        holder.setText(R.id.tv_tip,dataBean.getReminder());
    }
}
