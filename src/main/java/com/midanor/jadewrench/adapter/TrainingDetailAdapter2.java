/*
 * Binds each daily training entry to a list row through the AbsListView CommonAdapter, filling the
 * day, topic and description text views.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean2;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class TrainingDetailAdapter2 extends CommonAdapter<Tab1TrainingDetailBean2.DataBean>{
    public TrainingDetailAdapter2(Context context, int layoutId, List<Tab1TrainingDetailBean2.DataBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Called by the base adapter for each row it draws; with three items, positions 0 and 1 keep
     * view_line and position 2 hides it, since the check compares against mDatas.size() - 1.
     */
    @Override
    protected void convert(ViewHolder holder, Tab1TrainingDetailBean2.DataBean dataBean, int position) {
        holder.setText(R.id.tv_day,dataBean.getDailyday());
        holder.setText(R.id.tv_travel_routes,dataBean.getTopic());
        holder.setText(R.id.tv_1,dataBean.getDiscription());
        // the divider is hidden on the last item
        holder.setVisible(R.id.view_line,position != mDatas.size() - 1);
    }
}
