/*
 * Binds the progress steps of a report into a RecyclerView, one row per
 * ReportProgressBean.DataBean. Every item type uses the same layout, so only the title colour
 * changes with the step's item type.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ReportProgressBean;

import java.util.List;

/**
 * 举报进度: one row per step. The item type (set by ReportProgressModel from the step's status)
 * gives the colour of the step: 0 cancelled, 1 in hand, 2 done.
 */
public class ReportProgressAdapter extends BaseMultiItemQuickAdapter<ReportProgressBean.DataBean, BaseViewHolder> {

    /**
     * Title colours are indexed by item type, so this array needs an entry for every type
     * registered below; a type of 3 or more would throw ArrayIndexOutOfBoundsException in convert.
     */
    private static final int[] COLORS = {0xff999999, 0xfff08c00, 0xff2c9d3a};

    public ReportProgressAdapter(List<ReportProgressBean.DataBean> data) {
        super(data);
        // Three types share one layout: the type picks the colour, not the view.
        addItemType(0, R.layout.item_list_report_progress);
        addItemType(1, R.layout.item_list_report_progress);
        addItemType(2, R.layout.item_list_report_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportProgressBean.DataBean item) {
        helper.setText(R.id.tv_title_progress, item.getTitle());
        helper.setText(R.id.tv_content_progress, item.getContent());
        helper.setText(R.id.tv_time_progress, item.getProcessTime());
        // Example: a step with item type 1 gets COLORS[1] as its title colour.
        helper.setTextColor(R.id.tv_title_progress, COLORS[item.getItemType()]);
    }
}
