/*
 * Binds talent entries in one of three display modes fixed at construction: 1 for work teams, 2
 * for specialist construction teams with equipment, and 3 for individual resumes. convert fills
 * the shared address and date lines, then switches on the mode to fill the title, image, trade,
 * head count, equipment and salary lines. The click handler switches on the same mode to open the
 * matching detail activity with the entry's id. For any other mode value, only the address and
 * date are filled and a tap starts nothing.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MtTalentInfoBean;
import com.midanor.jadewrench.ui.activity.MtTalentPersonalDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentSpecialDetailActivity;
import com.midanor.jadewrench.ui.activity.MtTalentTaskDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class MtTalentInfoAdapter extends BaseQuickAdapter<MtTalentInfoBean.DataBean, BaseViewHolder> {
    /**
     * The mode is read on every bind and every click and is never changed after construction, so
     * one adapter instance shows a single kind of entry.
     */
    int type = 1;//模式 如1：任务主页 2：专业施工队 3：个人

    public MtTalentInfoAdapter(int layoutResId, List<MtTalentInfoBean.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MtTalentInfoBean.DataBean dataBean) {
        holder.setText(R.id.txt_talent_info_address, "期望工作地区：" + dataBean.getWillingWorkingplace());
        holder.setText(R.id.txt_talent_info_date, dataBean.getPushDate());
        ImageView img_talent_info = (ImageView) holder.getView(R.id.img_talent_info);
        switch (type) {
            case 1:
                holder.setText(R.id.txt_talent_info_title, dataBean.getWorkteamName());
                // The image path is relative; a fixed server prefix is put in front of it before
                // GlideImageLoader loads it into the row.
                GlideImageLoader.loadImage(BaseApplication.getContext(), img_talent_info, "https://www.app-server.example/static-web/" + dataBean.getImagepath());
                // Mode 1 hides the equipment line, which mode 2 fills, and both modes hide the
                // salary line that only mode 3 shows.
                holder.setVisible(R.id.txt_talent_info_device, false);
                holder.setText(R.id.txt_talent_info_job, "作业工种：" + dataBean.getKindWork());
                // The count is wrapped in text, so 8 workers renders as 人数：8(人).
                holder.setText(R.id.txt_talent_info_num, "人数：" + dataBean.getWorkers() + "(人)");
                holder.setVisible(R.id.txt_talent_info_money, false);
                // The badge is reset to GONE before the check in every mode because rows are
                // recycled; only the string 1 shows it.
                holder.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (dataBean.getIsAuthentication()!=null&&dataBean.getIsAuthentication().equals("1")){
                    holder.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.setText(R.id.txt_talent_info_title, dataBean.getWorkteamName());
                GlideImageLoader.loadImage(BaseApplication.getContext(), img_talent_info, "https://www.app-server.example/static-web/" + dataBean.getImagepath());
                holder.setText(R.id.txt_talent_info_device, "设备：" + dataBean.getDeviceName());
                holder.setText(R.id.txt_talent_info_job, "施工工种：" + dataBean.getKindWork());
                holder.setText(R.id.txt_talent_info_num, "人数：" + dataBean.getWorkers() + "(人)");
                holder.setVisible(R.id.txt_talent_info_money, false);
                holder.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (dataBean.getIsAuthentication()!=null&&dataBean.getIsAuthentication().equals("1")){
                    holder.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // The title joins the resume name and age with two spaces, so an age of 30 ends
                // the title with 30岁.
                holder.setText(R.id.txt_talent_info_title, dataBean.getResumeName() + "  " + dataBean.getAge() + "岁");
                // Individuals have no picture, so the image view is removed from the layout
                // entirely rather than just hidden.
                img_talent_info.setVisibility(View.GONE);
                holder.setVisible(R.id.txt_talent_info_money, true);
                holder.setText(R.id.txt_talent_info_job, "工种：" + dataBean.getKindWork());
                holder.setText(R.id.txt_talent_info_money, dataBean.getExpectedSalary());
                holder.getView(R.id.img_isAuthentication).setVisibility(View.GONE);
                if (dataBean.getIsAuthentication()!=null&&dataBean.getIsAuthentication().equals("1")){
                    holder.getView(R.id.img_isAuthentication).setVisibility(View.VISIBLE);
                }
                break;
        }
        holder.getView(R.id.rl_talent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read from the field when the tap happens, so the route matches the
                // layout that convert built.
                switch (type) {
                    case 1:
                        // Each route passes only the entry id under the key id and launches from
                        // the application context, which requires FLAG_ACTIVITY_NEW_TASK.
                        BaseApplication.getContext().startActivity(new Intent(
                                BaseApplication.getContext(), MtTalentTaskDetailActivity.class)
                                .putExtra("id", dataBean.getId())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case 2:
                        BaseApplication.getContext().startActivity(new Intent(
                                BaseApplication.getContext(), MtTalentSpecialDetailActivity.class)
                                .putExtra("id", dataBean.getId())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case 3:
                        BaseApplication.getContext().startActivity(new Intent(
                                BaseApplication.getContext(), MtTalentPersonalDetailActivity.class)
                                .putExtra("id", dataBean.getId())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                }
            }
        });
    }
}
