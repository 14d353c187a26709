/*
 * Displays refund progress steps, using one of three layouts per step as chosen by the item's view
 * type. Every type binds the same time and content fields. The step title is shown or cleared
 * based on the item's numeric status.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ReportProgressBean;

import java.util.List;

public class RefundRecordDetailAdapter extends BaseMultiItemQuickAdapter<ReportProgressBean.DataBean, BaseViewHolder> {

    public RefundRecordDetailAdapter(List<ReportProgressBean.DataBean> data) {
        super(data);

        // Registers view types 0, 1 and 2 with their layouts. The library builds each row from the
        // layout registered for the item's type, so all three layouts need tv_time, tv_content and
        // tv_title.
        addItemType(0, R.layout.item_list_apply);
        addItemType(1, R.layout.item_list_agree_refund);
        addItemType(2, R.layout.item_list_refund_success);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReportProgressBean.DataBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                baseViewHolder.setText(R.id.tv_time, item.getProcessTime());
                baseViewHolder.setText(R.id.tv_content, item.getContent());
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_time, item.getProcessTime());
                baseViewHolder.setText(R.id.tv_content, item.getContent());
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_time, item.getProcessTime());
                baseViewHolder.setText(R.id.tv_content, item.getContent());
                break;
        }
        // Statuses -2, -1, 0, 1 and 3 show the item's title. Any other status clears it, so a step
        // with status 2 shows an empty title even if getTitle() has a value.
        switch (item.getStatus()) {
            case -2:
                baseViewHolder.setText(R.id.tv_title, item.getTitle());
                break;
            case -1:
                baseViewHolder.setText(R.id.tv_title, item.getTitle());
                break;
            case 0:
                baseViewHolder.setText(R.id.tv_title, item.getTitle());
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_title, item.getTitle());
                break;
            default:
                baseViewHolder.setText(R.id.tv_title, "");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_title, item.getTitle());
                break;
        }
    }
}
