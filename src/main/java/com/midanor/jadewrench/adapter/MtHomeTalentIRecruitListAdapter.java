/*
 * Binds talent recruitment entries from the home data into list rows, and a tap on a row opens the
 * recruitment detail screen with only the entry id. The title joins the project city, the
 * character for recruiting and the job position; the other lines show salary, project type,
 * headcount, province and push date.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtHomeBean;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class MtHomeTalentIRecruitListAdapter extends CommonAdapter<MtHomeBean.DataBean.ProjectRecruitmentList> {

    public MtHomeTalentIRecruitListAdapter(Context context, int layoutId, List<MtHomeBean.DataBean.ProjectRecruitmentList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MtHomeBean.DataBean.ProjectRecruitmentList dataBean, int position) {
        //人才招聘列表
        holder.setText(R.id.txt_talent_recruit_title, dataBean.getProjectCity() + "招" + dataBean.getJobPosition());
        holder.setText(R.id.txt_talent_recruit_money, dataBean.getSalary());
        holder.setText(R.id.txt_project_type, dataBean.getProjectType());
        // The headcount label is wrapped in font tags and parsed with Html.fromHtml, then turned
        // into a String with String.valueOf before it is set.
        String s = "<font color=\"#000000\">人数：</font><font color=\"#ff0000\">" +
                dataBean.getPositionNumber() +
                "</font>";
        holder.setText(R.id.txt_people_num, String.valueOf(Html.fromHtml(s)));
        holder.setText(R.id.txt_talent_recruit_address, dataBean.getProjectProvince());
        holder.setText(R.id.txt_talent_recruit_date, "发布时间：" + dataBean.getPushDate());
        holder.getView(R.id.rl_talent_recruit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MtTalentRecruitDetailActivity.class)
                        .putExtra("id", dataBean.getId())
                );
            }
        });

        // The verified badge is hidden first and shown only when isAuthentication equals "1", so a
        // null value or any other code leaves it hidden even on a recycled row.
        holder.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
        if (dataBean.getIsAuthentication() != null && dataBean.getIsAuthentication().equals("1")){
            holder.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
        }
    }
}
