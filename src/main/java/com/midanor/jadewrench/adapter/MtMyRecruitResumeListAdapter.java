/*
 * Binds each application received for a job posting to a list row. The resume type code picks a
 * label. The application status code ("0" pending, "1" agreed, "-1" refused) decides the status
 * text, which of date, contact info, contact button and agree/refuse buttons appear, and which
 * verification icon shows. A resume status of "2" marks the resume as expired: it greys the text
 * and hides actions, and the detail and contact click handlers also check it before calling the
 * listener. All actions go to the OnRecruitResumeListener given at construction.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyRecruitResumeListBean;

import java.util.List;

/**
 * Works on the raw data beans of the resume list response, one bean per row.
 */
public class MtMyRecruitResumeListAdapter extends BaseQuickAdapter<MtMyRecruitResumeListBean.DataBean, BaseViewHolder> {

    /**
     * Target of every row click; the handlers call it without a null check, so it must be set
     * before rows can be tapped.
     */
    OnRecruitResumeListener onRecruitResumeListener;

    public MtMyRecruitResumeListAdapter(int layoutResId, List<MtMyRecruitResumeListBean.DataBean> data, OnRecruitResumeListener onRecruitResumeListener) {
        super(layoutResId, data);
        this.onRecruitResumeListener = onRecruitResumeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MtMyRecruitResumeListBean.DataBean item) {

        TextView txtResumeType = helper.getView(R.id.txt_recruit_resume_type);
        // Only codes "1", "2" and "3" set the label. Any other code leaves whatever text a reused
        // view already had, and a null code makes the String switch throw.
        switch (item.getResumeType()) {
            case "1":
                txtResumeType.setText("个人");
                break;
            case "2":
                txtResumeType.setText("作业班组");
                break;
            case "3":
                txtResumeType.setText("施工队");
                break;
        }
        // A null or empty name becomes an empty string, so the title never shows "null".
        helper.setText(R.id.txt_recruit_resume_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.setText(R.id.txt_recruit_resume_kind, "工种：" + item.getKindWork());
        // The tip is hidden only for expired resumes (status "2"); any other value, including
        // null, shows it.
        helper.setVisible(R.id.txt_tip, !"2".equals(item.getResumeStatus()));

        // Each handled case sets every view it controls, because holders are reused across rows;
        // an unlisted status leaves those views as they were last bound.
        switch (item.getStatus()) {
            //审核
            case "0":
                // Pending applications show the date received and, unless expired, the agree and
                // refuse buttons. Expired ones show an expiry notice in the grey colour instead of
                // the red one.
                helper.setText(R.id.txt_recruit_resume_status, !"2".equals(item.getResumeStatus()) ? "待处理" : "该简历已失效");
                helper.setTextColor(R.id.txt_recruit_resume_status, "2".equals(item.getResumeStatus()) ?
                        BaseApplication.getContext().getResources().getColor(R.color.color_888888) :
                        BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
                helper.setVisible(R.id.txt_recruit_resume_info, false);
                helper.setVisible(R.id.txt_recruit_resume_date, true);
                helper.setText(R.id.txt_recruit_resume_date, item.getRDate());
                helper.setVisible(R.id.txt_recruit_resume_contact, false);
                helper.setVisible(R.id.txt_recruit_resume_agree, !"2".equals(item.getResumeStatus()));
                helper.setVisible(R.id.txt_recruit_resume_refuse, !"2".equals(item.getResumeStatus()));
                // Both verification icons are hidden first, so a reused row never keeps an icon
                // from its previous item. For a value of "1", the pending and refused states then
                // show img_isAuthentication1, while the agreed state shows img_isAuthentication.
                helper.getView(R.id.img_isAuthentication1).setVisibility(View.GONE);
                //已认证图标
                helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (item.getIsAuthentication() != null) {
                    if (item.getIsAuthentication().equals("1")) {
                        helper.getView(R.id.img_isAuthentication1).setVisibility(View.VISIBLE);
                    }
                }
                break;
            //已同意
            case "1":
                helper.setText(R.id.txt_recruit_resume_status, !"2".equals(item.getResumeStatus()) ? "已同意" : "该简历已失效");
                helper.setTextColor(R.id.txt_recruit_resume_status, "2".equals(item.getResumeStatus()) ?
                        BaseApplication.getContext().getResources().getColor(R.color.color_888888) :
                        BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
                helper.setVisible(R.id.txt_recruit_resume_info, true);
                // Once agreed, the applicant's name and phone replace the date; a null phone
                // appears as "null".
                helper.setText(R.id.txt_recruit_resume_info, item.getName() + "  " + item.getTelephone());
                helper.setTextColor(R.id.txt_recruit_resume_info, "2".equals(item.getResumeStatus()) ?
                        BaseApplication.getContext().getResources().getColor(R.color.color_888888) :
                        BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
                helper.setVisible(R.id.txt_recruit_resume_date, false);
                helper.setVisible(R.id.txt_recruit_resume_contact, true);
                // The contact button's background and text colour switch together between the grey
                // and red resources, so an expired resume's button looks disabled while staying
                // visible.
                helper.getView(R.id.txt_recruit_resume_contact).setBackgroundResource("2".equals(item.getResumeStatus()) ?
                        R.drawable.bg_888888_ffffff_6 : R.drawable.bg_7c0000_ffffff_6);
                helper.setTextColor(R.id.txt_recruit_resume_contact, "2".equals(item.getResumeStatus()) ?
                        BaseApplication.getContext().getResources().getColor(R.color.color_888888) :
                        BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
                helper.setVisible(R.id.txt_recruit_resume_agree, false);
                helper.setVisible(R.id.txt_recruit_resume_refuse, false);
                helper.getView(R.id.img_isAuthentication1).setVisibility(View.GONE);
                //已认证图标
                helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (item.getIsAuthentication() != null) {
                    if (item.getIsAuthentication().equals("1")) {
                        helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
                    }
                }
                break;
            //已拒绝
            case "-1":
                helper.setText(R.id.txt_recruit_resume_status, !"2".equals(item.getResumeStatus()) ? "已拒绝" : "该简历已失效");
                helper.setTextColor(R.id.txt_recruit_resume_status, "2".equals(item.getResumeStatus()) ?
                        BaseApplication.getContext().getResources().getColor(R.color.color_888888) :
                        BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
                helper.setVisible(R.id.txt_recruit_resume_info, false);
                helper.setVisible(R.id.txt_recruit_resume_date, true);
                helper.setText(R.id.txt_recruit_resume_date, item.getRDate());
                helper.setVisible(R.id.txt_recruit_resume_contact, false);
                helper.setVisible(R.id.txt_recruit_resume_agree, false);
                helper.setVisible(R.id.txt_recruit_resume_refuse, false);
                helper.getView(R.id.img_isAuthentication1).setVisibility(View.GONE);
                //已认证图标
                helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (item.getIsAuthentication() != null) {
                    if (item.getIsAuthentication().equals("1")) {
                        helper.getView(R.id.img_isAuthentication1).setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        //简历详情(失效没有详情)
        helper.getView(R.id.rl_recruit_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expired resumes open no detail. Otherwise the listener receives the resume id,
                // the row id and the resume type, in that order.
                if (!"2".equals(item.getResumeStatus())) {
                    onRecruitResumeListener.resumeDetail(item.getResumeId(), item.getId(), item.getResumeType());
                }
            }
        });
        //联系简历(失效不能联系)
        helper.getView(R.id.txt_recruit_resume_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Contact needs both a phone number and a resume that has not expired; if either
                // is missing, nothing is forwarded.
                if (!TextUtils.isEmpty(item.getTelephone()) && !"2".equals(item.getResumeStatus())) {
                    onRecruitResumeListener.resumeContact(item.getId(), item.getTelephone());
                }
            }
        });
        //同意
        helper.getView(R.id.txt_recruit_resume_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree and refuse have no guard of their own. They rely on the pending-state
                // visibility, so they can only be reached on pending rows that have not expired.
                onRecruitResumeListener.resumeAgree(item.getId());
            }
        });
        //拒绝
        helper.getView(R.id.txt_recruit_resume_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecruitResumeListener.resumeRefuse(item.getId());
            }
        });
    }


    /**
     * Callbacks the hosting screen implements for the four row actions; ids are passed as the
     * bean's string values.
     */
    public interface OnRecruitResumeListener {
        //简历详情
        void resumeDetail(String id, String resumeId, String resumeType);

        //简历联系人
        void resumeContact(String id,String tel);

        //同意
        void resumeAgree(String id);

        //拒绝
        void resumeRefuse(String id);
    }
}
