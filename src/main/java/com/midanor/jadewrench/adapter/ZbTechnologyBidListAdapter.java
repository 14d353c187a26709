/*
 * Fills a list row for each bid placed on a tender with its bond amount, status label, creation
 * time, total price and detail text. Taps on the row go to the OnBidClickListener supplied at
 * construction, which receives the bid's own id.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ZbMyTechnologyCheckBidListBean;

import java.util.List;

public class ZbTechnologyBidListAdapter extends BaseQuickAdapter<ZbMyTechnologyCheckBidListBean.DataBean.DataMapBean, BaseViewHolder> {

    OnBidClickListener onBidClickListener;

    public ZbTechnologyBidListAdapter(int layoutResId, List<ZbMyTechnologyCheckBidListBean.DataBean.DataMapBean> data, OnBidClickListener onBidClickListener) {
        super(layoutResId, data);
        this.onBidClickListener = onBidClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZbMyTechnologyCheckBidListBean.DataBean.DataMapBean item) {

        // The bond price is wrapped in a label that ends with a full-width parenthesis, e.g. 200
        // gives (对方已付保证金：200元）.
        helper.setText(R.id.txt_mt_bond_price,"(对方已付保证金：" + item.getBondPrice() + "元）");
        helper.setText(R.id.txt_engineer_tender_bid_status, item.getStatusName());
        helper.setText(R.id.txt_engineer_tender_bid_time, item.getCreTime());
        helper.setText(R.id.txt_engineer_all_price, item.getTotalBidPrice() + "元");
        helper.setText(R.id.txt_engineer_tender_time_require, item.getDetail());

        // The bid id, not a tender id, is passed on so the host can open the chosen bid; setting
        // the listener on every convert keeps it tied to the row's current item.
        helper.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBidClickListener.bidDetail(item.getBidId());
            }
        });
    }

    public interface OnBidClickListener {
        void bidDetail(String id);
    }

}
