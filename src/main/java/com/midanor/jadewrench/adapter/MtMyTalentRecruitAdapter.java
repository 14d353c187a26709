/*
 * Renders the user's own recruitment posts as list rows and routes row actions either to screens
 * or to a callback owner. convert builds the title, salary, project type, head count, province,
 * publish date and application count from the bean. Status decides which action buttons appear.
 * Tapping the row opens the post detail, and tapping the count opens the received resumes. The
 * republish, edit and stop buttons hand the post id to the OnCallBackListener given at
 * construction, which performs the actual action.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtMyTalentRecruitBean;
import com.midanor.jadewrench.ui.activity.MtMyRecruitResumeActivity;
import com.midanor.jadewrench.ui.activity.MtTalentRecruitDetailActivity;

import java.util.List;

public class MtMyTalentRecruitAdapter extends BaseQuickAdapter<MtMyTalentRecruitBean.DataBean.PageListBean, BaseViewHolder> {
    /**
     * Owner of the republish, edit and stop actions; each method is called with the post id of the
     * tapped row.
     */
    OnCallBackListener onCallBackListener;
    public interface OnCallBackListener {
        void onRecruitRepublish(String id);
        void onRecruitEdit(String id);
        void onRecruitStop(String id);
    }

    public MtMyTalentRecruitAdapter(int layoutResId, List<MtMyTalentRecruitBean.DataBean.PageListBean> data, OnCallBackListener onCallBackListener) {
        super(layoutResId, data);
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MtMyTalentRecruitBean.DataBean.PageListBean dataBean) {

        // The title is the city name, the recruit character and the position joined with no
        // spaces; a null part is rendered as the text "null".
        helper.setText(R.id.txt_talent_recruit_title, dataBean.getCityName() + "招" + dataBean.getJobPosition());
        helper.setText(R.id.txt_talent_recruit_money, dataBean.getSalary());
        helper.setText(R.id.txt_project_type, dataBean.getProjectType());
        // Html.fromHtml styles the label and the count in different colours inside one TextView.
        helper.setText(R.id.txt_people_num, Html.fromHtml("<font color=\"#000000\">人数：</font><font color=\"#ff0000\">" + dataBean.getPositionNumber() +"</font>"));
        helper.setText(R.id.txt_talent_recruit_address, dataBean.getProvinceName());
        helper.setText(R.id.txt_talent_recruit_date, "发布时间：" + dataBean.getPushDate());
        // An empty or null delivery count is shown as zero; for example, "" yields 应聘简历(0) and "5"
        // yields 应聘简历(5).
        helper.setText(R.id.txt_talent_delivery_num, "应聘简历(" + (TextUtils.isEmpty(dataBean.getDeliveryNumber()) ? "0" : dataBean.getDeliveryNumber()) + ")");
        // Status "-1" shows the republish action instead of edit/stop
        helper.setVisible(R.id.img_talent_recruit_status, "-1".equals(dataBean.getStatus()) || "2".equals(dataBean.getStatus()));
        helper.setVisible(R.id.txt_talent_delivery_edit, !"-1".equals(dataBean.getStatus()));
        helper.setVisible(R.id.txt_talent_delivery_stop, !"-1".equals(dataBean.getStatus()));
        helper.setVisible(R.id.txt_talent_delivery_republish, "-1".equals(dataBean.getStatus()));


        helper.getView(R.id.rl_talent_recruit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // intentType 1 is passed with the id so the detail screen receives which entry
                // path was used. The new-task flag is needed because the start goes through the
                // application context.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtTalentRecruitDetailActivity.class).putExtra("id", dataBean.getId()).putExtra("intentType", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });
        helper.getView(R.id.txt_talent_delivery_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MtMyRecruitResumeActivity.class).putExtra("id", dataBean.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // These three buttons change no data here; they only report the id, leaving the request
        // and any list refresh to the listener.
        helper.getView(R.id.txt_talent_delivery_republish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBackListener.onRecruitRepublish(dataBean.getId());
            }
        });
        helper.getView(R.id.txt_talent_delivery_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBackListener.onRecruitEdit(dataBean.getId());
            }
        });
        helper.getView(R.id.txt_talent_delivery_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBackListener.onRecruitStop(dataBean.getId());

            }
        });
        // Hidden before the check because holders are reused; only the value "1" makes the badge
        // visible.
        helper.getView(R.id.img_isAuthentication).setVisibility(View.GONE);

        if (dataBean.getIsAuthentication() != null && dataBean.getIsAuthentication().equals("1")) {
            helper.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
        }
    }
}
