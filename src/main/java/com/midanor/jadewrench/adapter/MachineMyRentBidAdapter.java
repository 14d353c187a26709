/*
 * Binds each rental bid the user has submitted into a list row. The status code sets a status text
 * and a second progress text, and decides which of five action buttons (withdraw, cancel, deliver,
 * view details, complain) are shown. A sixth button, for viewing the complaint, follows only the
 * item's bidder-complaint flag. Every action button passes the bid id to the OnCallbackListener
 * supplied at construction, leaving the actual request to the host. A row click instead opens
 * either the bid editing screen (status 0) or the bid detail screen.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MachineMyRentBidListBean;
import com.midanor.jadewrench.ui.activity.MachineRentBidDetailActivity;
import com.midanor.jadewrench.ui.activity.MachineRentCheckBidActivity;

import java.util.List;

/**
 * 我的投标
 */
public class MachineMyRentBidAdapter extends BaseQuickAdapter<MachineMyRentBidListBean.DataBean, BaseViewHolder> {

    /**
     * Must be non-null, because every action click calls it without checking.
     */
    private OnCallbackListener onCallbackListener;

    /**
     * Each callback receives the bid id of the clicked row.
     */
    public interface OnCallbackListener{
        //撤销
        void bidDelete(String id);
        //取消
        void bidCancel(String id);
        //交货
        void bidDelivery(String id);
        //查看详情
        void bidCheck(String id);
        //申诉
        void bidExplain(String id);
        //查看申诉 -- 客户
        void bidCheckExplain(String id);
    }

    public MachineMyRentBidAdapter(int layoutResId, List<MachineMyRentBidListBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineMyRentBidListBean.DataBean item) {

        // The type tag is the same for every row, since only rental bids are listed here.
        helper.setText(R.id.txt_bid_type, "【求租】");

        helper.setText(R.id.txt_recovery_sale_bidNo, "投标编号：" + item.getBidNumber());
        // Set before the switch and never changed by it, so the view-complaint button depends only
        // on isBidderComplain, whatever the status.
        helper.setVisible(R.id.txt_recovery_sale_bid_checkExplain, item.isBidderComplain());

        // Every case sets both texts and all five buttons so that a recycled row keeps nothing
        // from its previous item. A status with no case, such as 9, leaves whatever was last
        // bound.
        switch (item.getStatus()){

            case -1:
                //表示该信息取消
                helper.setText(R.id.txt_recovery_sale_bidStatus, "已取消");
                helper.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, false);

                break;

            case 0:
                //表示该信息编辑中
                helper.setText(R.id.txt_recovery_sale_bidStatus, "编辑中");
                helper.setText(R.id.txt_recovery_sale_bidUser, "编辑中");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, true);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, false);

                break;
            case 1:
                //表示该信息进行中
                helper.setText(R.id.txt_recovery_sale_bidStatus, "等待同意报价");
                helper.setText(R.id.txt_recovery_sale_bidUser, "进行中");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, true);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, false);

                break;
            // Statuses 2 and 4 share one display: deliver, view details and complain are shown,
            // while withdraw and cancel are hidden.
            case 2:
            case 4:
                //表示等待确认签约
                helper.setText(R.id.txt_recovery_sale_bidStatus, "等待确认签约");
                helper.setText(R.id.txt_recovery_sale_bidUser, "进行中");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, true);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, true);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, true);

                break;
            case 3:
                //表示交易失败
                helper.setText(R.id.txt_recovery_sale_bidStatus, "交易失败");
                helper.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, false);

                break;
            case 5:
                //表示等待对方确认签约
                helper.setText(R.id.txt_recovery_sale_bidStatus, "等待对方确认签约");
                helper.setText(R.id.txt_recovery_sale_bidUser, "进行中");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, true);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, true);

                break;
            case 6:
                //表示交易成功
                helper.setText(R.id.txt_recovery_sale_bidStatus, "交易成功");
                helper.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, true);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, true);

                break;
            case 7:
                //申诉中
                helper.setText(R.id.txt_recovery_sale_bidStatus, "申诉中");
                helper.setText(R.id.txt_recovery_sale_bidUser, "申诉中");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, true);
                // Complain is shown only if the bidder has not already complained. Together with
                // the view-complaint button set before the switch, exactly one of the two appears.
                // For example, isBidderComplain true shows view-complaint and hides complain.
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, !item.isBidderComplain());

                break;
            case 8:
                //交易失败
                helper.setText(R.id.txt_recovery_sale_bidStatus, "交易失败");
                helper.setText(R.id.txt_recovery_sale_bidUser, "已完成");
                helper.setVisible(R.id.txt_recovery_sale_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_sale_bid_check, true);
                helper.setVisible(R.id.txt_recovery_sale_bid_explain, !item.isBidderComplain());

                break;
        }

        helper.setText(R.id.txt_recovery_sale_title, item.getTitle());
        // The creation time is followed directly by 投标, with no space.
        helper.setText(R.id.txt_recovery_sale_date, item.getCreateTime() + "投标");
        // The cast drops any fractional part, so a price of 1299.8 with unit 月 renders as
        // 租金每台：1299元/月. getUnit labels the price, while the quantity below uses getUnit2.
        helper.setText(R.id.txt_recovery_sale_price, "租金每台：" + (int) item.getPrice() + "元/" + item.getUnit());
        helper.setText(R.id.txt_recovery_sale_weight, "数量：" + item.getQty()+ item.getUnit2());

        //布局的点击事件
        helper.getView(R.id.ll_recovery_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //编辑中 进入投标页面
                if (item.getStatus() == 0){

                    // A status-0 bid reopens the bid screen with intentType 0 under the key bidId.
                    // Every other status goes to the detail screen with the same key. Both starts
                    // need FLAG_ACTIVITY_NEW_TASK because they run from the application context.
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineRentCheckBidActivity.class)
                            .putExtra("bidId",item.getId())
                            .putExtra("intentType", 0)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else {
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineRentBidDetailActivity.class)
                            .putExtra("bidId",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

            }
        });

        //撤销
        helper.getView(R.id.txt_recovery_sale_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are replaced on every bind, so the captured item is always the one
                // this row currently displays.
                onCallbackListener.bidDelete(item.getId());
            }
        });

        //取消
        helper.getView(R.id.txt_recovery_sale_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCancel(item.getId());
            }
        });

        //交货
        helper.getView(R.id.txt_recovery_sale_bid_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelivery(item.getId());
            }
        });

        //查看详情
        helper.getView(R.id.txt_recovery_sale_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheck(item.getId());
            }
        });

        //申诉
        helper.getView(R.id.txt_recovery_sale_bid_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidExplain(item.getId());
            }
        });

        //查看申诉 -- 客户
        helper.getView(R.id.txt_recovery_sale_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable whenever isBidderComplain is true, regardless of status.
                onCallbackListener.bidCheckExplain(item.getId());
            }
        });

    }
}
