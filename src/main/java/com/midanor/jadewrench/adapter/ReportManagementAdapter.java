/*
 * Binds each report's title, content and creation time. A tap starts ReportProgressActivity from
 * the application context with the report id as "id".
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ReportManagementBean;
import com.midanor.jadewrench.ui.activity.ReportProgressActivity;

import java.util.List;

/**
 * 举报管理列表: title, reason and time of each report; a tap opens its progress.
 */
public class ReportManagementAdapter extends BaseQuickAdapter<ReportManagementBean.DataBean.ListBean, BaseViewHolder> {

    public ReportManagementAdapter(int layoutResId, List<ReportManagementBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportManagementBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title_report, item.getTitle());
        // The content field is what the row layout shows as the report's reason.
        helper.setText(R.id.tv_content_report, item.getContent());
        helper.setText(R.id.tv_time_report, item.getCreateTime());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the starting context is the
                // application, not an Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ReportProgressActivity.class)
                        .putExtra("id", item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
