/*
 * Labour-cost entries are bound to rows that show topic and project time. Each row has delete and
 * upload buttons. Both forward the button and the row's current adapter position to the listener
 * set through setOnViewClick.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.LabourCostBean;

import java.util.List;

/**
 * @description: 上传劳务费单据
 */

public class LabourCostAdapter extends BaseQuickAdapter<LabourCostBean, BaseViewHolder> {


    /**
     * Null until setOnViewClick is called, and the click handlers then do nothing.
     */
    private onViewClick onViewClick;


    public LabourCostAdapter(int layoutResId, List<LabourCostBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabourCostBean bean) {
        baseViewHolder.setText(R.id.tv_topic,bean.getTopic());
        baseViewHolder.setText(R.id.tv_project_time,bean.getProjectTime());

        TextView delete = baseViewHolder.getView(R.id.tv_delete);
        TextView upload = baseViewHolder.getView(R.id.tv_upload);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewClick!=null) {
                    // getAdapterPosition is read at click time, not bind time, so the index stays
                    // right after rows are added or removed. It can be RecyclerView.NO_POSITION
                    // (-1) while a removal is pending.
                    onViewClick.onDeleteClick(delete,baseViewHolder.getAdapterPosition());
                }
            }
        });

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onViewClick!=null) {
                    onViewClick.onUpLoadClick(upload,baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface onViewClick{
        void onDeleteClick(TextView textView,int index);
        void onUpLoadClick(TextView textView,int index);
    }

    /**
     * Passing null clears the listener.
     */
    public void setOnViewClick(onViewClick onViewClick){
        this.onViewClick = onViewClick;
    }
}
