/*
 * Binds each bid record of a design check list into a row, filling labels for bond price, status,
 * creation time, total price, design period and design unit. A row tap does not open anything
 * itself; it hands the bid's id to the listener given at construction, so the host screen decides
 * what happens next.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZbMyDesignCheckBidListBean;

import java.util.List;

public class ZbDesignBidListAdapter extends BaseQuickAdapter<ZbMyDesignCheckBidListBean.DataBean.DataMapBean, BaseViewHolder> {

    /**
     * Set once by the constructor and called from every row's click handler.
     */
    OnBidClickListener onBidClickListener;

    public ZbDesignBidListAdapter(int layoutResId, List<ZbMyDesignCheckBidListBean.DataBean.DataMapBean> data, OnBidClickListener onBidClickListener) {
        super(layoutResId, data);
        this.onBidClickListener = onBidClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZbMyDesignCheckBidListBean.DataBean.DataMapBean item) {
        helper.setText(R.id.txt_mt_bond_price, "(对方已付保证金："+item.getBondPrice()+"元）");
        helper.setText(R.id.txt_engineer_tender_bid_status,item.getStatusName());
        helper.setText(R.id.txt_engineer_tender_bid_time,item.getCreTime());
        helper.setText(R.id.txt_engineer_all_price,item.getTotalBidPrice()+"元");
        helper.setText(R.id.txt_engineer_tender_time_require, "设计周期："+item.getTimeRequirements()+"天");
        helper.setText(R.id.txt_engineer_tender_design_company, "设计公司："+item.getDesignUnit());
        // Rows are recycled, so the click handler is set again on each bind to capture the current
        // item rather than one bound earlier.
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBidClickListener.bidDetail(item.getBidId());
            }
        });
    }

    public interface OnBidClickListener{
        void bidDetail(String id);
    }

}
