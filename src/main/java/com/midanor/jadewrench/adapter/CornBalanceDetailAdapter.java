/*
 * Shows corn balance history rows with the event name, creation time and corn amount.
 */
package com.midanor.jadewrench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.CornBalanceDetailListBeans;

import java.util.List;

public class CornBalanceDetailAdapter extends BaseQuickAdapter<CornBalanceDetailListBeans.DataBean.ListBean, BaseViewHolder> {

    public CornBalanceDetailAdapter(int layoutResId, List<CornBalanceDetailListBeans.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CornBalanceDetailListBeans.DataBean.ListBean bean) {
        baseViewHolder.setText(R.id.tv_recharge, bean.getEventName());
        baseViewHolder.setText(R.id.tv_time, bean.getCreateTime());
        // Appending "" turns the corn value into text, so setText is not given a bare int that it
        // would treat as a resource id.
        baseViewHolder.setText(R.id.tv_corn_num, bean.getCorn() + "");
    }
}
