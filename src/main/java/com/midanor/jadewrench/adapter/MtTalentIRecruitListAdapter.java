/*
 * Binds recruitment postings to list rows. The title joins city and position around 招, the head
 * count is coloured with HTML, and the status and certification badges are toggled for each item.
 * Tapping a row opens MtTalentRecruitDetailActivity with only the posting id, whereas the
 * invitation list also passes an invitation id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtTalentRecruitListBean;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;

import java.util.List;

/**
 * 招聘列表适配器
 */
public class MtTalentIRecruitListAdapter extends BaseQuickAdapter<MtTalentRecruitListBean.DataBean, BaseViewHolder> {

    public MtTalentIRecruitListAdapter(int layoutResId, List<MtTalentRecruitListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MtTalentRecruitListBean.DataBean dataBean) {
        holder.setText(R.id.txt_talent_recruit_title, dataBean.getProjectCity() + "招" + dataBean.getJobPosition());
        holder.setText(R.id.txt_talent_recruit_money, dataBean.getSalary());
        holder.setText(R.id.txt_project_type,dataBean.getProjectType());
        holder.setText(R.id.txt_people_num,Html.fromHtml("<font color=\"#000000\">人数：</font><font color=\"#ff0000\">" + dataBean.getPositionNumber() + "</font>"));
        holder.setText(R.id.txt_talent_recruit_address, dataBean.getProjectProvince());
        holder.setText(R.id.txt_talent_recruit_date, "发布时间：" + dataBean.getPushDate());
        // The status image shows only when status is exactly 2; null or any other value hides it.
        holder.setVisible(R.id.img_talent_recruit_status, "2".equals(dataBean.getStatus()));
        holder.getView(R.id.rl_talent_recruit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
                // needed for Android to accept the launch.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentRecruitDetailActivity.class)
                        .putExtra("id", dataBean.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
//        认证标识状态
        holder.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
        if (dataBean.getIsAuthentication()!=null&&dataBean.getIsAuthentication().equals("1")){
            holder.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
        }
    }
}
