/*
 * Binds each bid record of a material check list into a row, like the design bid list but showing
 * whether the bidder accepts the required schedule in place of a design period. A row tap passes
 * the bid's id to the listener given at construction, and the host screen acts on it.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZbMyMaterialCheckBidListBean;

import java.util.List;

public class ZbMaterialBidListAdapter extends BaseQuickAdapter<ZbMyMaterialCheckBidListBean.DataBean.DataMapBean, BaseViewHolder> {

    /**
     * Set once by the constructor and called from every row's click handler.
     */
    OnBidClickListener onBidClickListener;

    public ZbMaterialBidListAdapter(int layoutResId, List<ZbMyMaterialCheckBidListBean.DataBean.DataMapBean> data, OnBidClickListener onBidClickListener) {
        super(layoutResId, data);
        this.onBidClickListener = onBidClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZbMyMaterialCheckBidListBean.DataBean.DataMapBean item) {
        helper.setText(R.id.txt_mt_bond_price, "(对方已付保证金："+item.getBondPrice()+"元）");
        helper.setText(R.id.txt_engineer_tender_bid_status,item.getStatusName());
        helper.setText(R.id.txt_engineer_tender_bid_time,item.getCreTime());
        helper.setText(R.id.txt_engineer_all_price,item.getTotalBidPrice()+"元");
        // A flag of "1" shows the fixed confirm text alone. Any other flag, including null, shows
        // the other text followed by the item's time requirement. Null is safe here because equals
        // is called on the literal, not on the flag.
        helper.setText(R.id.txt_engineer_tender_time_require, "工期响应：" +("1".equals(item.getIsTimeRequirement()) ? "确认响应" : "不响应。"+item.getTimeRequirement()));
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
