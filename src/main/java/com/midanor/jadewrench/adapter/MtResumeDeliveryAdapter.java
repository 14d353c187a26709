/*
 * Shows one row per resume-delivery record. Status and job-type codes become label text and
 * colors, and the title, salary, project type, publish time, head count, province and
 * authentication icon are filled from the record. Tapping a row opens
 * MtTalentRecruitDetailActivity with the record's recruitment id. The adapter keeps no state of
 * its own; everything comes from the item passed to convert.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyResumeDeliveryBean;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;

import java.util.List;

public class MtResumeDeliveryAdapter extends BaseQuickAdapter<MtMyResumeDeliveryBean.DataBean.PageListBean, BaseViewHolder> {

    public MtResumeDeliveryAdapter(int layoutResId, @Nullable List<MtMyResumeDeliveryBean.DataBean.PageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MtMyResumeDeliveryBean.DataBean.PageListBean item) {
        // This visibility is set again further down with a wider condition, and that later call
        // decides what is shown.
        helper.setVisible(R.id.img_resume_delivery, ("-1").equals(item.getProjectStatus()) ? true : false);
//        0 = 已投递；1 = 已同意；2 = 取消投递；-1 = 已拒绝
        switch (item.getStatus()) {
            // A status outside these four codes matches no case, so the text and color the reused
            // view already had stay as they were.
            case "0":
                helper.setText(R.id.txt_resume_delivery_status, "已投递");
                helper.setTextColor(R.id.txt_resume_delivery_status, BaseApplication.getContext().getResources().getColor(R.color.color_666666));
                break;
            case "1":
                helper.setText(R.id.txt_resume_delivery_status, "已同意");
                helper.setTextColor(R.id.txt_resume_delivery_status, BaseApplication.getContext().getResources().getColor(R.color.color_2c9d3a));
                break;
            case "2":
                helper.setText(R.id.txt_resume_delivery_status, "取消投递");
                helper.setTextColor(R.id.txt_resume_delivery_status, BaseApplication.getContext().getResources().getColor(R.color.color_666666));
                break;
            case "-1":
                helper.setText(R.id.txt_resume_delivery_status, "已拒绝");
                helper.setTextColor(R.id.txt_resume_delivery_status, BaseApplication.getContext().getResources().getColor(R.color.color_ff0000));
                break;
        }

        // This delivery date is overwritten below by the publish time in the same view, so only
        // the publish time shows.
        helper.setText(R.id.txt_task_detail_update, item.getDeliveryDate());
        // A null job type is mapped to an empty string first, because switching on a null String
        // throws. It then falls to the default and shows the same label as code "1".
        switch (item.getJobType() == null ? "" : item.getJobType()) {
            case "1":
                helper.setText(R.id.txt_resume_delivery_type, "个人");
                break;
            case "2":
                helper.setText(R.id.txt_resume_delivery_type, "作业班组");
                break;
            case "3":
                helper.setText(R.id.txt_resume_delivery_type, "专业施工队");
                break;
            case "4":
                helper.setText(R.id.txt_resume_delivery_type, "技术人员");
                break;
            default:
                helper.setText(R.id.txt_resume_delivery_type, "个人");
        }
        // The title is the city name, the character 招, then the job position; a null part appears
        // as the text "null" through string concatenation.
        helper.setText(R.id.txt_resume_delivery_title, item.getCityName() + "招" + item.getJobPosition());
        helper.setText(R.id.txt_resume_delivery_money, item.getSalary());
        helper.setText(R.id.txt_project_type, item.getProjectType());
        helper.setText(R.id.txt_task_detail_update, "发布时间：" + item.getPushDate());
        // Html.fromHtml renders the label in black and the head count in red within one piece of
        // text.
        helper.setText(R.id.txt_people_num, Html.fromHtml("<font color=\"#000000\">人数：</font><font color=\"#ff0000\">" + item.getPositionNumber() + "</font>"));
        helper.setText(R.id.txt_task_detail_address, item.getProvinceName());
        // The icon is shown when the project status is "2" or "-1".
        helper.setVisible(R.id.img_resume_delivery, ("2").equals(item.getProjectStatus()) || ("-1").equals(item.getProjectStatus()) ? true : false);
        helper.getView(R.id.rl_resume_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the application context, which is not an Activity,
                // so FLAG_ACTIVITY_NEW_TASK is required.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentRecruitDetailActivity.class).putExtra("id", item.getRecruitmentId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // The icon is hidden first on every bind because row views are reused. It becomes visible
        // only when isAuthentication is exactly "1".
        helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);

        if (item.getIsAuthentication() != null&&item.getIsAuthentication().equals("1")) {
            helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);

        }
    }
}
