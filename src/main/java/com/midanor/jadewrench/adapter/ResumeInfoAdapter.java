/*
 * Binds each ResumeInfoBean into a row of the given layout. Each row gets a click that starts
 * ResumeDetailActivity with the bean's id under "id" and ResumeDetailActivity.TYPE_LAOWU under
 * "type".
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ResumeInfoBean;
import com.midanor.jadewrench.ui.activity.ResumeDetailActivity;

import java.util.List;

/**
 * Rows of the resume information list: name, work type, area, head count, equipment and date; a
 * row opens its résumé in ResumeDetailActivity.
 */
public class ResumeInfoAdapter extends BaseQuickAdapter<ResumeInfoBean, BaseViewHolder> {

    public ResumeInfoAdapter(int layoutResId, List<ResumeInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ResumeInfoBean item) {
        // The listener is set again on every bind because rows are recycled; the final item
        // captured here is the bean of this bind, so a recycled row never opens a stale résumé.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are keyed "id" and "type"; the receiving screen must read the same
                // keys.
                mContext.startActivity(new Intent(mContext, ResumeDetailActivity.class)
                        .putExtra("id", item.getId()).putExtra("type", ResumeDetailActivity.TYPE_LAOWU));
            }
        });
        holder.setText(R.id.tv_resume_info_name, item.getName());
        holder.setText(R.id.tv_resume_info_category, item.getCategory());
        holder.setText(R.id.tv_resume_info_area, item.getArea());
        holder.setText(R.id.tv_resume_info_num, item.getNum());
        holder.setText(R.id.tv_resume_info_equipment, item.getEquipment());
        holder.setText(R.id.tv_resume_info_time, item.getCreateTime());
        holder.setText(R.id.tv_resume_info_status, item.getStatus());
    }
}
