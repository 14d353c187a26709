/*
 * Binds project recruitment entries into rows showing a title built from the city and position,
 * plus salary, project type, head count, province, publish date and a verification badge. Tapping
 * a row opens the recruitment detail screen by id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.HomeBean;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class HomeTalentIRecruitListAdapter extends CommonAdapter<HomeBean.DataBean.ProjectRecruitmentList> {
    public HomeTalentIRecruitListAdapter(Context context, int layoutId, List<HomeBean.DataBean.ProjectRecruitmentList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeBean.DataBean.ProjectRecruitmentList dataBean, int position) {
        // The title is the city, then 招, then the job position, all joined with no spaces.
        holder.setText(R.id.txt_talent_recruit_title,dataBean.getProjectCity()+"招"+dataBean.getJobPosition());
        holder.setText(R.id.txt_talent_recruit_money,dataBean.getSalary());
        holder.setText(R.id.txt_project_type,dataBean.getProjectType());
        dataBean.getPositionNumber();
        holder.setText(R.id.txt_people_num,dataBean.getPositionNumber());
        holder.setText(R.id.txt_talent_recruit_address,dataBean.getProjectProvince());
        holder.setText(R.id.txt_talent_recruit_date,"发布时间："+dataBean.getPushDate());
        holder.getView(R.id.rl_talent_recruit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the entry id under the "id" extra.
                mContext.startActivity(new Intent(mContext,MtTalentRecruitDetailActivity.class).putExtra("id",dataBean.getId()));
            }
        });
        // The badge is hidden first and shown only when the flag equals "1", so a recycled row
        // never keeps the badge of an earlier verified entry. Null and any other value leave it
        // hidden.
        holder.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
        if (dataBean.getIsAuthentication() != null) {
                if (dataBean.getIsAuthentication().equals("1")) {
                    holder.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
                }
        }
    }
}
