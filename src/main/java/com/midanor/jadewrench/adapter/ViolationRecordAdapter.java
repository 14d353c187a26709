/*
 * Renders violation records in a BaseQuickAdapter list with a message id, a points line, the
 * behavior and the handle time, and hides the row's four action buttons. Tapping a row opens
 * ViolationRecordDetailActivity with the record's id as the "id" extra.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ViolationRecordBean;
import com.midanor.jadewrench.ui.activity.ViolationRecordDetailActivity;

import java.util.List;

public class ViolationRecordAdapter extends BaseQuickAdapter<ViolationRecordBean.DataBean.ListBean, BaseViewHolder> {
    public ViolationRecordAdapter(int layoutResId, List<ViolationRecordBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ViolationRecordBean.DataBean.ListBean itemBean) {
        baseViewHolder.setText(R.id.tv_num_myComplaints, itemBean.getMessageId());
        // The points value is passed as the format argument of the txt_21_customerService string
        // resource.
        baseViewHolder.setText(R.id.tv_state_myComplaints, BaseApplication.getContext().getString(R.string.txt_21_customerService,itemBean.getPoints()));
        baseViewHolder.setText(R.id.tv_dec_myComplaints, itemBean.getIllegalBehavior());
        baseViewHolder.setText(R.id.tv_date_myComplaints, itemBean.getHandleTime());
        // All four buttons are hidden on every bind, so no row in this list shows them.
        baseViewHolder.getView(R.id.btn_1).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.btn_2).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.btn_3).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.btn_4).setVisibility(View.GONE);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the application context rather than from an
                // Activity, which is why FLAG_ACTIVITY_NEW_TASK is added; starting an activity
                // from a non-Activity context without it throws.
                Intent intent = new Intent(BaseApplication.getContext(), ViolationRecordDetailActivity.class);
                intent.putExtra("id",itemBean.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);
            }
        });

    }
}
