/*
 * Fills a ListView row for each training-detail item with its name, its description and a fixed
 * placeholder picture.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.Tab1TrainingDetailBean1;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 描述：景点适配器
 */
public class TrainingDetailAdapter1 extends CommonAdapter<Tab1TrainingDetailBean1.DataBean> {

    public TrainingDetailAdapter1(Context context, int layoutId, List<Tab1TrainingDetailBean1.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Tab1TrainingDetailBean1.DataBean bean, int position) {
        // Every row gets the same default drawable; nothing from the bean selects the image.
        holder.setImageResource(R.id.img_photo, R.drawable.ic_default_adimage);
        holder.setText(R.id.tv_scenic_spot_name, bean.getName());
        holder.setText(R.id.tv_synopsis, bean.getDiscription());
    }

}
