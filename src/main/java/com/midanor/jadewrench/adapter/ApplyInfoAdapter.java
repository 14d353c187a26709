/*
 * Binds each application record in a list: resume name, score, work type, province and city,
 * received time, team count, member type, read or unread state, and collect status. Tapping the
 * row opens ResumeDetailActivity directly from the application context. The collect and delete
 * labels send the bean's ids and the current position to the OnViewClickListener set through
 * setOnViewClickListeren. The adapter never changes a bean itself, so updating the collect state
 * or removing a row after a callback is left to the listener.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ApplyInfoBean;
import com.midanor.jadewrench.ui.activity.ResumeDetailActivity;

import java.util.List;

/**
 * 我的 - 报名信息列表
 */

public class ApplyInfoAdapter extends BaseQuickAdapter<ApplyInfoBean.DataBean.ListBean, BaseViewHolder> {
    private OnViewClickListener onViewClickListener;

    public ApplyInfoAdapter(int layoutResId, List<ApplyInfoBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ApplyInfoBean.DataBean.ListBean bean) {
        RelativeLayout rl = baseViewHolder.getView(R.id.rl);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the application context rather than an Activity,
                // which is why FLAG_ACTIVITY_NEW_TASK is added; without that flag, startActivity
                // from a non-Activity context throws.
                Intent intent = new Intent(BaseApplication.getContext(), ResumeDetailActivity.class);
                // Passes the record's ID, not its resume id, under "id", along with a fixed type
                // of 1.
                intent.putExtra("id", bean.getID());
                intent.putExtra("type", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });
        baseViewHolder.setText(R.id.tv_name_apply_info, bean.getResumeName());
        // Appending "" turns the score into a String, so the CharSequence overload of setText is
        // used and the value is not treated as a string resource id.
        baseViewHolder.setText(R.id.tv_score_apply_info, bean.getPoint() + "");
        baseViewHolder.setText(R.id.tv_work_apply_info, bean.getConversantWorkType());
        baseViewHolder.setText(R.id.tv_area_apply_info, bean.getProvince() + "," + bean.getCity());
        baseViewHolder.setText(R.id.tv_receive_apply_info, bean.getCreateTime());
        // A null or empty team number is shown as "0".
        baseViewHolder.setText(R.id.tv_teams_apply_info, TextUtils.isEmpty(bean.getTeamNumber()) ? "0" : bean.getTeamNumber());//作业工班
        baseViewHolder.setText(R.id.tv_member_type_apply_info, bean.getTypeName());
        //查看状态
        baseViewHolder.setText(R.id.tv_status_apply_info, bean.isIsView() ? "已读" : "未读");
        //收藏
        TextView tv_collect_apply_info = baseViewHolder.getView(R.id.tv_collect_apply_info);
        //删除
        TextView tv_delete_apply_info = baseViewHolder.getView(R.id.tv_delete_apply_info);

        // Only the exact string "0" gives the collect label; any other value shows the collected
        // label.
        tv_collect_apply_info.setText(bean.getCollectionStatus().equals("0") ? "收藏" : "已收藏");
        tv_collect_apply_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClickListener != null) {
                    // Sends the collect status read from the bean at click time together with
                    // resumeId, so the listener can tell whether to collect or uncollect.
                    onViewClickListener.onCollectionClick(bean.getCollectionStatus(), bean.getResumeId(), baseViewHolder.getAdapterPosition());
                }
            }
        });

        tv_delete_apply_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClickListener != null) {
                    // Delete sends projectResumeId, which is a different id from the ones used for
                    // collecting and for the detail screen.
                    onViewClickListener.onDeleteClick( bean.getProjectResumeId(), baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    private String getMemberType(boolean vip) {
        if (vip) {
            return BaseApplication.getContext().getResources().getString(R.string.txt_3_apply_info);
        } else {
            return BaseApplication.getContext().getResources().getString(R.string.txt_11_apply_info);
        }
    }

    private String getInfoStatus(boolean status) {
        if (status) {
            return BaseApplication.getContext().getResources().getString(R.string.txt_4_apply_info);
        } else {
            return BaseApplication.getContext().getResources().getString(R.string.txt_12_apply_info);
        }
    }

    /**
     * Accepts null, which clears the listener.
     */
    public void setOnViewClickListeren(OnViewClickListener onViewClickListeren) {
        this.onViewClickListener = onViewClickListeren;
    }

    public interface OnViewClickListener {
        /**
         * 收藏
         */
        void onCollectionClick(String collectionStatus, String resumeId, int pos);

        /**
         * 删除
         */
        void onDeleteClick( String projectResumeId, int pos);
    }
}
