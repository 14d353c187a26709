/*
 * Shows the bids received on one tender, one per row. Each row has a status label mapped from the
 * bid's status code, the bond the bidder has paid, the time, the quoted total, the payment terms
 * and whether the bidder accepts the schedule. Tapping a row passes the bid's id to the
 * OnBidClickListener given at construction; the adapter itself opens nothing.
 */
package com.midanor.jadewrench.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MtMyTenderCheckBidListBean;

import java.util.List;

public class MtEngineerBidListAdapter extends BaseQuickAdapter<MtMyTenderCheckBidListBean.DataBean, BaseViewHolder> {

    /**
     * Shared by every row and set only by the constructor.
     */
    OnBidClickListener onBidClickListener;

    public MtEngineerBidListAdapter(int layoutResId, List<MtMyTenderCheckBidListBean.DataBean> data, OnBidClickListener onBidClickListener) {
        super(layoutResId, data);
        this.onBidClickListener = onBidClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MtMyTenderCheckBidListBean.DataBean dataBean) {
        // ll_show_status is shown for every row and hidden only for status "3". Codes 4 and 5
        // share one label. Unlisted codes, or a null status, which throws in a string switch,
        // leave the previous label.
        baseViewHolder.setVisible(R.id.ll_show_status, true);
        switch (dataBean.getBidstatus()) {
            case "-1":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "取消交易");
                break;
            case "0":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "待支付保证金");
                break;
            case "1":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "等待确认");
                break;
            case "2":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "同意报价");
                break;
            case "3":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "拒绝报价");
                baseViewHolder.setVisible(R.id.ll_show_status, false);
                break;
            case "4":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "待确认签约");
                break;
            case "5":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "待确认签约");
                break;
            case "6":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "交易成功");
                break;
            case "7":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "申诉中");
                break;
            case "8":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "交易失败");
                break;
            case "11":
                baseViewHolder.setText(R.id.txt_engineer_tender_bid_status, "拒绝签约");
                break;
        }
        // Amounts are appended as the bean returns them, with no formatting; a bond of 500 reads
        // "(对方已付保证金：500元）".
        baseViewHolder.setText(R.id.txt_mt_bond_price, "(对方已付保证金：" + dataBean.getBondPrice() + "元）");
        baseViewHolder.setText(R.id.txt_engineer_tender_bid_time, dataBean.getCreTime());
        // The quoted total is appended the same way: "8000" becomes "8000元".
        baseViewHolder.setText(R.id.txt_engineer_all_price, dataBean.getBidLimit() + "元");
        baseViewHolder.setText(R.id.txt_engineer_tender_pay_method, "付款要求：" + dataBean.getPaymentRequirements());
        // An empty or null time requirement means the bidder accepts the schedule. Otherwise the
        // text records a non-response followed by the bidder's own terms, e.g. "30天" gives
        // "工期响应：不响应。30天".
        baseViewHolder.setText(R.id.txt_engineer_tender_date, "工期响应：" + (TextUtils.isEmpty(dataBean.getTimeRequirement()) ? "确认响应" : "不响应。" + dataBean.getTimeRequirement()));


        // The listener is rebound on each bind, so it carries this row's bid id even after the
        // view is recycled.
        baseViewHolder.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBidClickListener.bidDetail(dataBean.getBidID());
            }
        });
    }

    /**
     * Implemented by the hosting screen, which receives the tapped bid's id.
     */
    public interface OnBidClickListener {
        void bidDetail(String bidId);
    }

}
