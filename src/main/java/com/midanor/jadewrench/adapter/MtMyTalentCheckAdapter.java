/*
 * Binds each talent resume record to one list row, showing its kind, name, trade, phone, date or
 * status, and a verified badge. The adapter base calls convert once per bound row. convert sets
 * the row's views from the bean, then installs two click handlers that capture that row's bean. A
 * status of "2" greys the row, hides the tip and makes both handlers return at once. Otherwise the
 * detail button opens one of three detail screens chosen by resume type, and the contact button
 * passes the phone number to the listener given at construction.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyTalentCheckBean;
import com.midanor.jadewrench.ui.activity.MtTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentTaskDetailActivity;

import java.util.List;

public class MtMyTalentCheckAdapter extends BaseQuickAdapter<MtMyTalentCheckBean.DataBean, BaseViewHolder> {
    /**
     * Receives contact taps; it is assigned only in the constructor and is called with the bound
     * row's telephone string.
     */
    OnContactListener onContactListener;

    public interface OnContactListener {
        void contactPhone(String phone);
    }

    public MtMyTalentCheckAdapter(int layoutResId, List<MtMyTalentCheckBean.DataBean> data, OnContactListener onContactListener) {
        super(layoutResId, data);
        this.onContactListener = onContactListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MtMyTalentCheckBean.DataBean dataBean) {
        // Only types "1", "2" and "3" write the type label; any other value leaves that view's
        // text untouched.
        switch (dataBean.getResumeType()) {
            case "1":

                helper.setText(R.id.txt_resume_delivery_type, "个人");
                break;
            case "2":

                helper.setText(R.id.txt_resume_delivery_type, "作业班组");
                break;
            case "3":

                helper.setText(R.id.txt_resume_delivery_type, "专业施工队");
                break;
        }

        // Status "2" marks a resume that is no longer valid
        helper.setText(R.id.txt_resume_status, "2".equals(dataBean.getResumeStatus()) ? "该简历已失效": dataBean.getViewDate());
        helper.setText(R.id.txt_resume_delivery_title, dataBean.getName());
        helper.setText(R.id.txt_resume_delivery_money_tip, "工种：" + dataBean.getKindWork());
        helper.setText(R.id.txt_resume_info, dataBean.getName() + "   " + dataBean.getTelephone());
        // The same status test drives the info and contact text colours, the contact background
        // and the tip visibility, so a lapsed resume gets the 888888 palette throughout and any
        // other status gets 7c0000.
        helper.setTextColor(R.id.txt_resume_info, "2".equals(dataBean.getResumeStatus()) ? BaseApplication.getContext().getResources().getColor(R.color.color_888888) : BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
        helper.setTextColor(R.id.txt_resume_contact, "2".equals(dataBean.getResumeStatus()) ? BaseApplication.getContext().getResources().getColor(R.color.color_888888) : BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
        helper.getView(R.id.txt_resume_contact).setBackgroundResource("2".equals(dataBean.getResumeStatus()) ? R.drawable.bg_888888_ffffff_6 : R.drawable.bg_7c0000_ffffff_6);
        helper.setVisible(R.id.txt_tip, !"2".equals(dataBean.getResumeStatus()));


        // Listeners are replaced on every bind, so a reused holder always acts on the bean it
        // currently shows.
        helper.getView(R.id.txt_talent_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("2".equals(dataBean.getResumeStatus())) {
                    return;
                }
                switch (dataBean.getResumeType()) {
                    case "1":
                        // Each screen is started from the application context, which has no
                        // activity task, hence FLAG_ACTIVITY_NEW_TASK. Only the personal screen
                        // also receives isInvite=false; the other two receive just the resume id.
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentPersonalDetailActivity.class).putExtra("id", dataBean.getResumeId()).putExtra("isInvite", false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case "2":
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentTaskDetailActivity.class).putExtra("id", dataBean.getResumeId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        break;
                    case "3":
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentSpecialDetailActivity.class).putExtra("id", dataBean.getResumeId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        break;
                }
            }
        });
        helper.getView(R.id.txt_resume_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or null phone, or a lapsed resume, means the listener is never called.
                if (TextUtils.isEmpty(dataBean.getTelephone()) || "2".equals(dataBean.getResumeStatus())) {
                    return;
                }
                onContactListener.contactPhone(dataBean.getTelephone());
            }
        });
        // The badge is reset to GONE before the check because holders are reused; it turns visible
        // only for exactly "1", and null or any other value keeps it hidden.
        helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);

        if (dataBean.getIsAuthentication() != null && dataBean.getIsAuthentication().equals("1")) {
            helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
        }
    }

}
