/*
 * Displays work invitation records with a state, title, inviter, phone number and time. Taps on
 * each row's delete label are routed to an onViewClick listener registered through setOnViewClick.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.WorkInviteBean;

import java.util.List;

public class WorkInviteAdapter extends BaseQuickAdapter<WorkInviteBean,BaseViewHolder> {
    /**
     * Optional; while it is null, delete taps do nothing.
     */
    private onViewClick viewClick;

    public WorkInviteAdapter(int layoutResId, List<WorkInviteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, WorkInviteBean bean) {
        // The state value is written into the tv_resume_name view.
        baseViewHolder.setText(R.id.tv_resume_name,bean.getState());
        baseViewHolder.setText(R.id.tv_title,bean.getInfoTilte());
        baseViewHolder.setText(R.id.tv_inviter,bean.getInviter());

        baseViewHolder.setText(R.id.tv_phone_num,bean.getPhoneNum());
        baseViewHolder.setText(R.id.tv_delivery_time,bean.getTime());

        final TextView delect = baseViewHolder.getView(R.id.tv_delete_record);
        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewClick != null){
                    // The position is read at click time, so the listener can remove the matching
                    // item even after earlier rows have been deleted.
                    viewClick.deleteRecord(delect,baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    public void setOnViewClick(onViewClick viewClick){
        this.viewClick = viewClick;
    }

    public interface onViewClick{
        void deleteRecord(TextView tv, int position);

    }
}
