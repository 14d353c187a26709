/*
 * Shows delivery records with the resume name, project name, feedback and delivery time. Taps on
 * each row's delete button go to a host-supplied onViewClick callback, which receives the button
 * and the row position; the adapter itself removes nothing.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.DeliveryRecordBean;

import java.util.List;

public class DeliveryRecordAdapter extends BaseQuickAdapter<DeliveryRecordBean.DataBean.ListBean, BaseViewHolder> {

    private onViewClick viewClick;

    public DeliveryRecordAdapter(int layoutResId, List<DeliveryRecordBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeliveryRecordBean.DataBean.ListBean bean) {
        baseViewHolder.setText(R.id.tv_resume_name, bean.getResumeName());
        baseViewHolder.setText(R.id.tv_title, bean.getProjectName());
        // Null or empty feedback shows the placeholder "暂无反馈信息".
        baseViewHolder.setText(R.id.tv_feedback, TextUtils.isEmpty(bean.getFeedback()) ? "暂无反馈信息" : bean.getFeedback());
        baseViewHolder.setText(R.id.tv_delivery_time, bean.getCreateTime());
        // This view and the holder are used inside the click listener, so they must stay
        // effectively final.
        TextView delect = baseViewHolder.getView(R.id.tv_delete_record);
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no callback is set, delete taps do nothing. The position is read at click
                // time.
                if(viewClick != null){
                    viewClick.deleteRecord(delect, baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Unlike the other adapters' setters, this one accepts null, which clears the callback.
     */
    public void setOnViewClick(onViewClick click){
        viewClick = click;
    }

    public interface onViewClick {
        void deleteRecord(TextView textView, int position);
    }
}
