/*
 * Binds each work experience of a resume detail into a ListView row through CommonAdapter: one
 * text holds the period, project and work types, and the other holds the description.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ResumeDetailBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Work experience rows of a resume detail (ResumeDetailActivity): period, project, work types and
 * what was done.
 */
public class ResumeWorkAdapter extends CommonAdapter<ResumeDetailBean.DataBean.UserResumeExperienceBean> {

    public ResumeWorkAdapter(Context context, int layoutId, List<ResumeDetailBean.DataBean.UserResumeExperienceBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ResumeDetailBean.DataBean.UserResumeExperienceBean item, int position) {
        // Example: start A, end B, project P and type ids "3,5" give "A-B|P|3,5". Work types
        // appear as the raw ids, and a null part shows as "null".
        holder.setText(R.id.tv_work_time, item.getStartDate() + "-" + item.getEndDate() + "|" + item.getProjectName() + "|" + item.getWorkTypeIds());
        holder.setText(R.id.tv_content, item.getExperience());
    }
}
