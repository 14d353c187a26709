/*
 * Binds each talent invitation record to one list row, using the same row layout ids as the
 * resume-check list. convert fills the date or status, name, trade and phone, and styles the row
 * by status. It then installs a detail handler and a contact handler that capture the row's bean.
 * Status "2" greys the row and makes both handlers return without acting. The contact handler
 * forwards the phone number to the listener given in the constructor.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyTalentInviteBean;
import com.midanor.jadewrench.ui.activity.MtTalentPersonalDetailActivity;

import java.util.List;

public class MtMyTalentInviteAdapter extends BaseQuickAdapter<MtMyTalentInviteBean.DataBean, BaseViewHolder> {
    /**
     * Receives contact taps; it is set once in the constructor and is called with the row's
     * telephone string.
     */
    OnContactListener onContactListener;

    public interface OnContactListener {
        void contactPhone(String phone);
    }

    public MtMyTalentInviteAdapter(int layoutResId, List<MtMyTalentInviteBean.DataBean> data, OnContactListener onContactListener) {
        super(layoutResId, data);
        this.onContactListener = onContactListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MtMyTalentInviteBean.DataBean dataBean) {
        // Status "2" marks a resume that is no longer valid
        helper.setText(R.id.txt_resume_status, "2".equals(dataBean.getStatus()) ? "该简历已失效": dataBean.getRDate());
        helper.setText(R.id.txt_resume_delivery_title, dataBean.getName());
        helper.setText(R.id.txt_resume_delivery_money_tip, "工种：" + dataBean.getKindWork());
        helper.setText(R.id.txt_resume_info, dataBean.getName() + "   " + dataBean.getTelephone());
        // Status "2" selects the 888888 colour and background for the info and contact views and
        // hides the tip; any other status uses 7c0000 and shows the tip.
        helper.setTextColor(R.id.txt_resume_info, "2".equals(dataBean.getStatus()) ? BaseApplication.getContext().getResources().getColor(R.color.color_888888) : BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
        helper.setTextColor(R.id.txt_resume_contact, "2".equals(dataBean.getStatus()) ? BaseApplication.getContext().getResources().getColor(R.color.color_888888) : BaseApplication.getContext().getResources().getColor(R.color.color_7c0000));
        helper.getView(R.id.txt_resume_contact).setBackgroundResource("2".equals(dataBean.getStatus()) ? R.drawable.bg_888888_ffffff_6 : R.drawable.bg_7c0000_ffffff_6);
        helper.setVisible(R.id.txt_tip, !"2".equals(dataBean.getStatus()));


        helper.getView(R.id.txt_talent_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check must come before the switch, because switching on a null String
                // throws NullPointerException.
                if ("2".equals(dataBean.getStatus()) || dataBean.getResumeType() == null) {
                    return;
                }
                switch (dataBean.getResumeType()) {
                    // Only resume type "1" opens a screen, the personal detail screen with
                    // isInvite=false; other types do nothing on tap.
                    case "1":
                        BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentPersonalDetailActivity.class).putExtra("id", dataBean.getResumeId()).putExtra("isInvite", false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        break;
                }
            }
        });
        helper.getView(R.id.txt_resume_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is forwarded when the phone is null or empty, or when the invitation has
                // lapsed.
                if (TextUtils.isEmpty(dataBean.getTelephone()) || "2".equals(dataBean.getStatus())) {
                    return;
                }
                onContactListener.contactPhone(dataBean.getTelephone());
            }
        });
        // The badge is hidden first because holders are recycled; only the value "1" shows it
        // again.
        helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);

        if (dataBean.getIsAuthentication() != null && dataBean.getIsAuthentication().equals("1")) {
            helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
        }
    }
}
