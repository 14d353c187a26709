/*
 * Binds project list rows: the formatted name, the period, the creation time, the contact phone,
 * the unread count and a generated list of members who have viewed the project. It also wires five
 * click targets that open other screens. Four of them pass the whole backing list plus the row's
 * adapter position; the release button passes only the row's name and id. Every screen is started
 * from the application context.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ProjectListBean;
import com.midanor.jadewrench.ui.activity.ApplyInfoActivity;
import com.midanor.jadewrench.ui.activity.LabourCostRecordActivity;
import com.midanor.jadewrench.ui.activity.ProjectAddSupervisorActivity;
import com.midanor.jadewrench.ui.activity.ProjectDetailActivity;
import com.midanor.jadewrench.ui.activity.ReleaseEngineeringActivity;

import java.io.Serializable;
import java.util.List;

public class ProjectListAdapter extends BaseQuickAdapter<ProjectListBean.DataBean.ListBean, BaseViewHolder> {
    private List<ProjectListBean.DataBean.ListBean> data;
    /**
     * The list given to the constructor, also handed to the base adapter. The click handlers send
     * it whole, cast to Serializable, so the list passed in must be a serializable implementation
     * such as ArrayList, or the cast fails when a row is clicked.
     */
    private final List<ProjectListBean.DataBean.ListBean> mData;
    private ProjectListBean.DataBean.ListBean listBean;

    public ProjectListAdapter(int layoutResId, List<ProjectListBean.DataBean.ListBean> data) {

        super(layoutResId, data);

        this.mData=data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ProjectListBean.DataBean.ListBean item) {
        // This local shadows the field and is captured by the anonymous listeners below. It refers
        // to the same list object.
        List<ProjectListBean.DataBean.ListBean> mData = this.mData;
        // The project name is inserted into a formatted string resource rather than shown bare.
        baseViewHolder.setText(R.id.tv_name_project_list, BaseApplication.getContext().getResources().getString(R.string.txt_1_project_list,item.getProjectName()));
        // An empty or null period shows the placeholder text instead of a blank.
        baseViewHolder.setText(R.id.tv_cost_project_list,
                TextUtils.isEmpty(item.getPeriod())?"暂无期数":item.getPeriod());
        baseViewHolder.setText(R.id.tv_time_project_list, item.getCreateTime());
        // Visibility is forced on for these views at every bind, so a recycled row shows them
        // whatever state it was left in.
        baseViewHolder.setVisible(R.id.tv_phoneTips_project_list, true);
        baseViewHolder.setVisible(R.id.tv_phone_project_list, true);
        baseViewHolder.setVisible(R.id.tv_unreadTips_project_list, true);
        baseViewHolder.setVisible(R.id.tv_unread_project_list, true);
        baseViewHolder.setVisible(R.id.iv_unread_detail_project_list, true);
        baseViewHolder.setVisible(R.id.iv_cost_detail_project_list, true);
        setUpMessages(baseViewHolder,item);
        baseViewHolder.setText(R.id.tv_phone_project_list, item.getContactPhone());
        baseViewHolder.setText(R.id.tv_unread_project_list,
                TextUtils.isEmpty(item.getNotRead())?"0":item.getNotRead());
        ImageView ivUnreadDetail = baseViewHolder.getView(R.id.iv_unread_detail_project_list);
        ImageView ivCostDetail = baseViewHolder.getView(R.id.iv_cost_detail_project_list);
        RelativeLayout rlRoot = baseViewHolder.getView(R.id.rl_root_project_list);
        TextView tvAddSupervisor = baseViewHolder.getView(R.id.tv_add_supervisor_project_list);
        TextView relseProjects = baseViewHolder.getView(R.id.tv_release_project);
        // Each handler reads getAdapterPosition at click time, not at bind time, so it still
        // matches the row after items are inserted or removed. The receiving screen uses that
        // position to pick the item out of the list it is sent.
        ivUnreadDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // FLAG_ACTIVITY_NEW_TASK is required because the start call comes from the
                // application context, not from an activity. This launch also adds an "adapter"
                // extra that the other launches do not.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ApplyInfoActivity.class).putExtra("ListBean",(Serializable)mData).putExtra("position",adapterPosition).putExtra("adapter","adapter").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        ivCostDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = baseViewHolder.getAdapterPosition();
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), LabourCostRecordActivity.class).putExtra("ListBean",(Serializable)mData).putExtra("position",adapterPosition).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = baseViewHolder.getAdapterPosition();
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ProjectDetailActivity.class).putExtra("ListBean",(Serializable)mData).putExtra("position",adapterPosition).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });
        tvAddSupervisor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = baseViewHolder.getAdapterPosition();
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ProjectAddSupervisorActivity.class).putExtra("ListBean",(Serializable)mData).putExtra("position",adapterPosition).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        relseProjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = baseViewHolder.getAdapterPosition();
                // Name and id are looked up in the list at click time. An adapter position of -1,
                // which a row removed from the adapter returns, would make this lookup throw.
                String projectName = mData.get(position).getProjectName();
                String id = mData.get(position).getId();
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ReleaseEngineeringActivity.class).putExtra("projectName",projectName).putExtra("id",id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });
    }
    //看过的成员
    private void setUpMessages(BaseViewHolder baseViewHolder, ProjectListBean.DataBean.ListBean item) {
        // Builds one TextView per viewing account inside the row's linear layout. The list
        // returned here is iterated directly.
        List<ProjectListBean.SupervisionIsViewList> supervisionIsViewList = item.getSupervisionIsViewList();
        // getSupervisionIsViewList() must not return null. An empty list hides the section's top
        // line and clears the names, as the layout starts.
        if(supervisionIsViewList.size()>0){
            baseViewHolder.setVisible(R.id.scv_looked_project_list,true);
            baseViewHolder.setVisible(R.id.view_line_three_project_list,true);
            //看过成员视图
            LinearLayout llLookedProjectList = baseViewHolder.getView(R.id.ll_looked_project_list);
            // 10 dp is converted to pixels for the device, so on a density of 2 the padding is 20
            // px.
            int padding_10 = SizeUtils.dp2px(BaseApplication.getContext(),10);
            // Rows are recycled, so old names are cleared first; without this, the names from
            // earlier binds would pile up.
            llLookedProjectList.removeAllViews();
            // One LayoutParams instance is shared by every generated TextView.
            LinearLayout.LayoutParams lpTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            for (ProjectListBean.SupervisionIsViewList obj : supervisionIsViewList)
            {
                TextView tvTemp = new TextView(BaseApplication.getContext());
                tvTemp.setLayoutParams(lpTv);
                tvTemp.setText(obj.getAccount());
                tvTemp.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_999999));
                // Only the left and top sides are padded, so the names are spaced apart from the
                // top-left.
                tvTemp.setPadding(padding_10,padding_10,0,0);
                // A plain setTextSize value is in sp.
                tvTemp.setTextSize(13);
                llLookedProjectList.addView(tvTemp);
            }
        } else {
            // Only the scroll view is hidden here; the line view keeps whatever visibility it had.
            baseViewHolder.setVisible(R.id.scv_looked_project_list,false);
            LinearLayout llLookedProjectList = baseViewHolder.getView(R.id.ll_looked_project_list);
            llLookedProjectList.removeAllViews();
        }
    }
}
