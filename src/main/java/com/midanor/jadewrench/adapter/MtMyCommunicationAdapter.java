/*
 * Shows recruitment posts as rows in a single layout, with the layout id supplied by the caller.
 * Each row shows the post's date, title, type, head count, salary, contact phone and province.
 * Tapping the row opens the recruitment detail screen, and tapping the phone button opens the
 * dialer with the contact number.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.blankj.utilcode.utils.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyPhoneRecruitmentlistBean;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;

import java.util.List;

public class MtMyCommunicationAdapter extends BaseQuickAdapter<MtMyPhoneRecruitmentlistBean.DataBean.PageListBean, BaseViewHolder> {
    public MtMyCommunicationAdapter(int layoutResId, List<MtMyPhoneRecruitmentlistBean.DataBean.PageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MtMyPhoneRecruitmentlistBean.DataBean.PageListBean item) {
        helper.setText(R.id.txt_task_detail_update,"发布时间："+item.getPushDate());
        // The title is project city, then the recruiting character, then job position. Unlike the
        // saved-items adapter, no project name is added.
        helper.setText(R.id.txt_resume_invite_title,item.getProjectCity()+"招"+item.getJobPosition());
        helper.setText(R.id.txt_project_type,item.getProjectType());
        helper.setText(R.id.txt_people_num,Html.fromHtml("<font color=\"#000000\">人数："+"</font><font color=\"#ff0000\">"+item.getPositionNumber()+"</font>"));
        helper.setText(R.id.txt_resume_invite_money,item.getSalary());
        helper.setText(R.id.btn_mt_resume_call1,item.getContactPhone());
        helper.setText(R.id.txt_task_detail_address,item.getProjectProvince());
        // The status image is shown for status "2" or "-1" and hidden for anything else, including
        // null.
        helper.setVisible(R.id.img_resume_delivery,"2".equals(item.getStatus()) || "-1".equals(item.getStatus()));
        helper.getView(R.id.rl_resume_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),MtTalentRecruitDetailActivity.class).putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        helper.getView(R.id.btn_mt_resume_call1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number does not open the dialer. isEmpty is called directly on the
                // phone string, so that string must not be null.
                if (!item.getContactPhone().isEmpty()) {
                    PhoneUtils.dial(BaseApplication.getContext(), item.getContactPhone());
                }
            }
        });
        // The badge is reset to hidden first because rows are reused. It is then shown only when
        // the authentication flag is "1".
        helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
        if (item.getIsAuthentication() != null && item.getIsAuthentication().equals("1")){
            helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
        }
    }
}
