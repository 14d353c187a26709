/*
 * Binds each purchase listing row with its title, date, a counter, location and quantity, and
 * opens the purchase detail screen with the listing's id when the row is tapped.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MachineBuyListBean;
import com.midanor.jadewrench.ui.activity.MachineBuyDetailActivity;

import java.util.List;

/**
 * 采购列表Adapter
 */
public class MachineBuyListAdapter extends BaseQuickAdapter<MachineBuyListBean.DataBean, BaseViewHolder> {

    public MachineBuyListAdapter(int layoutResId, List<MachineBuyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MachineBuyListBean.DataBean dataBean) {
        holder.setText(R.id.txt_machine_buy_title, dataBean.getTitle());
        holder.setText(R.id.txt_machine_buy_date, dataBean.getCreateTime());
        // A showType of 1 switches the counter to the number of bidders, so three bids show as
        // "投标：3人". Any other value shows the view count instead.
        if (dataBean.getShowType() == 1) {
            holder.setText(R.id.txt_machine_buy_num, "投标：" + dataBean.getBidNumber() + "人");
        } else {
            holder.setText(R.id.txt_machine_buy_num, "浏览：" + dataBean.getViewNumber() + "次");
        }
        // Province and city, like quantity and unit on the next line, are joined with no separator
        // and appear as one run of text.
        holder.setText(R.id.txt_machine_buy_address, dataBean.getProvinceName() + dataBean.getCityName());
        holder.setText(R.id.txt_machine_buy_weight, dataBean.getQty() + dataBean.getUnit());
        holder.getView(R.id.ll_machine_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required. The
                // detail screen reads the key id, not bidId as the bid adapters use.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineBuyDetailActivity.class)
                        .putExtra("id", dataBean.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
