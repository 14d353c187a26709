/*
 * Binds each invitation record to a row of the resume-invitation list through BaseQuickAdapter,
 * which calls convert once per visible row and reuses row views as the list scrolls. convert fills
 * the texts from the bean, maps the job type code to a label, and toggles the delivery and
 * certification badges. It also wires a tap on the row to open the recruitment detail screen. No
 * state is shared between rows apart from the application context used to start that screen.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyResumeInviteBean;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;

import java.util.List;

public class MtResumeInviteAdapter extends BaseQuickAdapter<MtMyResumeInviteBean.DataBean.PageListBean, BaseViewHolder> {

    public MtResumeInviteAdapter(int layoutResId, List<MtMyResumeInviteBean.DataBean.PageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MtMyResumeInviteBean.DataBean.PageListBean dataBean) {
        holder.setText(R.id.txt_task_detail_update,dataBean.getInvitationDate());
        // A null job type becomes an empty string before the switch, because switching on a null
        // String throws NullPointerException; the empty string then falls through to the default
        // label.
        String jobType = dataBean.getJobType()==null?"":dataBean.getJobType();
        switch (jobType) {
            case "1": //简历类型 1-个人 2-班组 3-专业施工队
                holder.setText(R.id.txt_resume_invite_type, "个人");
                break;
            case "2":
                holder.setText(R.id.txt_resume_invite_type, "作业班组");
                break;
            case "3":
                holder.setText(R.id.txt_resume_invite_type, "专业施工队");
                break;
            case "4":
                holder.setText(R.id.txt_resume_invite_type, "技术人员");
                break;
            default:
                holder.setText(R.id.txt_resume_invite_type, "个人");//默认显示个人
                break;
        }
        holder.setText(R.id.txt_task_detail_update,"发布时间："+dataBean.getPushDate());
        holder.setText(R.id.txt_resume_invite_title, dataBean.getCityName()+"招"+dataBean.getJobPosition());
        holder.setText(R.id.txt_project_type, dataBean.getProjectType());
        // Html.fromHtml colours the label black and the count red, so a count of 5 renders as 人数：5
        // with only the 5 in red.
        holder.setText(R.id.txt_people_num,Html.fromHtml("<font color=\"#000000\">人数：</font><font color=\"#ff0000\">" + dataBean.getPositionNumber() + "</font>"));
        holder.setText(R.id.txt_resume_invite_money, dataBean.getSalary());
        holder.setText(R.id.txt_task_detail_address, dataBean.getProvinceName());
        // The delivery badge shows only for status -1 or 2; any other status, including null,
        // hides it.
        holder.setVisible(R.id.img_resume_delivery, ("-1".equals(dataBean.getStatus()) || "2".equals(dataBean.getStatus())) ? true : false);

        // 跳到招聘详情界面：id为招聘id，invitationId为当前这条记录的id
        holder.getView(R.id.rl_resume_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is started from the application context rather than from an Activity,
                // and Android requires FLAG_ACTIVITY_NEW_TASK for that; without it startActivity
                // throws.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentRecruitDetailActivity.class)
                        .putExtra("id", dataBean.getRecruitmentId())
                        .putExtra("invitationId", dataBean.getId())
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
