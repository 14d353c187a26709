/*
 * Shows the bids on a building project: the bond paid, status, time, total price, and whether the
 * bidder accepts the schedule and performance-bond requirements. Tapping a row passes its bid id
 * to the OnBidClickListener given to the constructor.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZbMyBuildingCheckBidListBean;

import java.util.List;

public class ZbBuildingBidListAdapter extends BaseQuickAdapter<ZbMyBuildingCheckBidListBean.DataBean.DataMapBean,BaseViewHolder> {
    /**
     * Set by the constructor and called directly on each click, so a non-null listener must be
     * supplied.
     */
    OnBidClickListener onBidClickListener;
    public ZbBuildingBidListAdapter(int layoutResId, List<ZbMyBuildingCheckBidListBean.DataBean.DataMapBean> data,OnBidClickListener listener) {
        super(layoutResId, data);
        onBidClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ZbMyBuildingCheckBidListBean.DataBean.DataMapBean dataBean) {

        // The bond and total prices are raw values joined with a yuan suffix, with no number
        // formatting.
        baseViewHolder.setText(R.id.txt_mt_bond_price,"(对方已付保证金："+dataBean.getBondPrice()+"元）");
        baseViewHolder.setText(R.id.txt_engineer_tender_bid_status,dataBean.getStatusName());
        baseViewHolder.setText(R.id.txt_engineer_tender_bid_time,dataBean.getCreTime());
        baseViewHolder.setText(R.id.txt_engineer_all_price,dataBean.getTotalBidPrice()+"元");

        // An is-flag equal to "1" shows the fixed accepted text. Any other value, null included,
        // shows the not-accepted text followed by the requirement string, and the bond line below
        // follows the same rule.
        baseViewHolder.setText(R.id.txt_engineer_tender_time_require,"工期响应："+("1".equals(dataBean.getIsTimeRequirement())?"确认响应":"不响应。"+dataBean.getTimeRequirement()));
        baseViewHolder.setText(R.id.txt_engineer_tender_bond,"履约保证金响应："+("1".equals(dataBean.getIsContentRequirement())?"确认响应":"不响应。"+dataBean.getContentRequirement()));

        baseViewHolder.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Receives the bid id, not the project id.
                onBidClickListener.bidDetail(dataBean.getBidId());

            }
        });
    }



    public interface OnBidClickListener{
        void bidDetail(String id);
    }
}
