package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ResumeInfoBean;

import java.util.List;

/**
 * Rows of the resume information list: name, work type, area, head count, equipment and date.
 */
public class ResumeInfoAdapter extends BaseQuickAdapter<ResumeInfoBean, BaseViewHolder> {

    public ResumeInfoAdapter(int layoutResId, List<ResumeInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResumeInfoBean item) {
        holder.setText(R.id.tv_resume_info_name, item.getName());
        holder.setText(R.id.tv_resume_info_category, item.getCategory());
        holder.setText(R.id.tv_resume_info_area, item.getArea());
        holder.setText(R.id.tv_resume_info_num, item.getNum());
        holder.setText(R.id.tv_resume_info_equipment, item.getEquipment());
        holder.setText(R.id.tv_resume_info_time, item.getCreateTime());
        holder.setText(R.id.tv_resume_info_status, item.getStatus());
    }
}
