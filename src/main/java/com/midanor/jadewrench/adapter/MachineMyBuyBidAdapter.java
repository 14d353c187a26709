/*
 * Binds the current user's own bids on purchase requests. Each row shows a fixed type tag, bid
 * number, a status label and a coarse progress label, title, time, price and quantity, plus
 * whichever of six action buttons the bid's numeric status allows. Tapping the row opens
 * MachineBuyCheckBidActivity for a draft (status 0) and the bid detail screen otherwise. Each
 * action button passes the bid id to the OnCallbackListener supplied by the hosting screen.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MachineMyBidListBean;
import com.midanor.jadewrench.ui.activity.MachineBuyBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineBuyCheckBidActivity;

import java.util.List;

/**
 * 求购招标Adapter
 */
public class MachineMyBuyBidAdapter extends BaseQuickAdapter<MachineMyBidListBean.DataBean, BaseViewHolder> {
    /**
     * Target of every action button tap. It is called with no null check, so the constructor must
     * receive a non-null listener.
     */
    private OnCallbackListener onCallbackListener;

    public MachineMyBuyBidAdapter(int layoutResId, List<MachineMyBidListBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MachineMyBidListBean.DataBean dataBean) {
        // The type tag is the same constant for every row this adapter binds.
        holder.setText(R.id.txt_bid_type, "【求购】");
        holder.setText(R.id.txt_recovery_sale_bidNo, "投标编号：" + dataBean.getBidNumber());
        // View-appeal visibility depends only on the bidder-complaint flag. It is set before the
        // status switch and is independent of it.
        holder.setVisible(R.id.txt_recovery_sale_bid_checkExplain, dataBean.isBidderComplain());
        // Each status sets two labels: the detailed status and a coarse progress label. The
        // numbering differs from the quote list adapter: here 4 is grouped with 2, and 5 means
        // waiting for the other party to sign. Statuses 3 and 8 share the failed label, but 8
        // keeps the contract button.
        switch (dataBean.getStatus()) {
            case -1:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "已取消");
                holder.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, false);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, false);//申诉
                break;
            // Only a draft (status 0) shows delete, and only status 1, waiting for the quote to be
            // accepted, shows cancel.
            case 0:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "编辑中");
                holder.setText(R.id.txt_recovery_sale_bidUser, "编辑中");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, true);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, false);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, false);//申诉
                break;
            case 1:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "等待同意报价");
                holder.setText(R.id.txt_recovery_sale_bidUser, "进行中");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, true);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, false);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, false);//申诉
                break;
            case 2:
            case 4:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "等待确认签约");
                holder.setText(R.id.txt_recovery_sale_bidUser, "进行中");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, true);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, true);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, true);//申诉
                break;
            case 3:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "交易失败");
                holder.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, false);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, false);//申诉
                break;
            case 5:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "等待对方确认签约");
                holder.setText(R.id.txt_recovery_sale_bidUser, "进行中");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, true);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, true);//申诉
                break;
            case 6:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "交易成功");
                holder.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, true);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, true);//申诉
                break;
            case 7:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "申诉中");
                holder.setText(R.id.txt_recovery_sale_bidUser, "申诉中");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, true);//签约
                // With isBidderComplain true, view-appeal shows and appeal hides; with it false,
                // the reverse. So only one of the two appears in statuses 7 and 8.
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, !dataBean.isBidderComplain());//申诉
                break;
            case 8:
                holder.setText(R.id.txt_recovery_sale_bidStatus, "交易失败");
                holder.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                holder.setVisible(R.id.txt_recovery_sale_bid_delete, false);//删除
                holder.setVisible(R.id.txt_recovery_sale_bid_cancel, false);//取消报名
                holder.setVisible(R.id.txt_recovery_sale_bid_delivery, false);//发货
                holder.setVisible(R.id.txt_recovery_sale_bid_check, true);//签约
                holder.setVisible(R.id.txt_recovery_sale_bid_explain, !dataBean.isBidderComplain());//申诉
                break;
            // An unlisted status changes nothing, so the labels and buttons keep whatever the
            // reused view last held.
            default:
                break;
        }

        holder.setText(R.id.txt_recovery_sale_title, dataBean.getTitle());
        // The creation time is shown with a suffix marking it as the time the bid was placed.
        holder.setText(R.id.txt_recovery_sale_date, dataBean.getCreateTime() + "投标");
        // If the price is a floating value, the int cast drops the fraction by truncating toward
        // zero rather than rounding. A price of 99.8 therefore shows as "投标单价：99元/台".
        holder.setText(R.id.txt_recovery_sale_price, "投标单价：" + (int) dataBean.getPrice() + "元/台");
        // Quantity and unit are joined with no space, so a quantity of 5 with a unit of 台 shows
        // "数量：5台".
        holder.setText(R.id.txt_recovery_sale_weight, "数量：" + dataBean.getQty() + dataBean.getUnit());
        holder.getView(R.id.ll_recovery_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read at tap time from the bean bound to this row. A draft (0) sends
                // bidId plus intentType 0 to MachineBuyCheckBidActivity; every other status sends
                // only bidId to the bid detail screen.
                if (dataBean.getStatus() == 0) {
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context, not from an activity.
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineBuyCheckBidActivity.class)
                            .putExtra("bidId", dataBean.getId()).putExtra("intentType", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineBuyBidDetailActivity.class)
                            .putExtra("bidId", dataBean.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        // The action handlers do not recheck the status. Whether a button can be tapped depends
        // only on the visibility set in the switch above.
        holder.getView(R.id.txt_recovery_sale_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelete(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_sale_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCancel(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_sale_bid_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelivery(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_sale_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheck(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_sale_bid_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidExplain(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_sale_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheckExplain(dataBean.getId());
            }
        });
    }

    /**
     * Implemented by the hosting screen; each method receives the tapped row's bid id. Compared
     * with the quote list's listener, it has delete and cancel where that one has confirm and
     * refuse.
     */
    public interface OnCallbackListener {
        public void bidDelete(String bidId);

        public void bidCancel(String bidId);

        public void bidDelivery(String bidId);

        public void bidCheck(String bidId);

        public void bidExplain(String bidId);

        public void bidCheckExplain(String bidId);
    }
}
