/*
 * Renders one row per bid on a recovery sale and turns the bid's integer status into a status
 * label plus a set of visible action buttons. Each bind writes the bid's bond, price, quantity,
 * payment note, total and time, then picks buttons for the status. Clicking the row opens the bid
 * detail screen directly. Clicks on the action buttons are passed, with the bid id, to the
 * OnCallbackListener given at construction, so the hosting screen decides what confirm, refuse,
 * check, delivery and the two explain actions do.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RecoverySaleBidListBean;
import com.midanor.jadewrench.ui.activity.RecoveryMySaleBidDetailActivity;

import java.util.List;

public class RecoverySaleBidListAdapter extends BaseQuickAdapter<RecoverySaleBidListBean.DataBean.BidListBean, BaseViewHolder> {

    /**
     * Receiver for every action-button click; it is set once in the constructor and each button
     * handler calls it with the bound bid's id.
     */
    private OnCallbackListener onCallbackListener;

    public RecoverySaleBidListAdapter(int layoutResId, List<RecoverySaleBidListBean.DataBean.BidListBean> data,
                                      OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoverySaleBidListBean.DataBean.BidListBean item) {
        helper.setText(R.id.txt_recovery_bond_detail, "(对方已付保证金：" + item.getBondPrice() + "元）");
        helper.setText(R.id.txt_recovery_bid_price, "￥" + item.getPrice() + "元");
        helper.setText(R.id.txt_recovery_bid_own, "出售数量：" + item.getQty() + item.getUnit());
        helper.setText(R.id.txt_recovery_bid_pay_method, "付款方式：" + item.getPaymentRemark());
        helper.setText(R.id.txt_recovery_bid_total, "合计：" + item.getAmount() + "元");
        helper.setText(R.id.txt_recovery_bid_createTime, item.getCreateTime());
        // The view-complaint button follows only whether the publisher has complained, independent
        // of the status switch below, so it can appear next to any status.
        helper.setVisible(R.id.txt_recovery_bid_checkExplain, item.isPublisherComplain());

        // Each case sets the status text and all five action buttons, so a recycled holder never
        // keeps the buttons of the bid it showed before. Status 1 is the only case offering
        // confirm and refuse, and status 3 is the only case that hides every button, including
        // check.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.txt_recovery_status, "等待同意报价");
                helper.setVisible(R.id.txt_recovery_bid_confirm, true);
                helper.setVisible(R.id.txt_recovery_bid_refuse, true);
                helper.setVisible(R.id.txt_recovery_bid_check, false);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, false);
                break;
            // Statuses 2 and 5 produce the same label and the same buttons, check, delivery and
            // explain, so they look identical in the list.
            case 2:
                helper.setText(R.id.txt_recovery_status, "等待收款");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, true);
                helper.setVisible(R.id.txt_recovery_bid_explain, true);
                break;
            case 3:
                helper.setText(R.id.txt_recovery_status, "交易失败");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, false);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, false);
                break;
            case 4:
                helper.setText(R.id.txt_recovery_status, "等待对方确认收货");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, true);
                break;
            case 5:
                helper.setText(R.id.txt_recovery_status, "等待收款");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, true);
                helper.setVisible(R.id.txt_recovery_bid_explain, true);
                break;
            case 6:
                helper.setText(R.id.txt_recovery_status, "交易成功");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, true);
                break;
            // In statuses 7 and 8 the explain button is the inverse of the complaint flag used at
            // the top of the method, so exactly one of the explain and view-complaint buttons
            // shows. For example, status 7 with isPublisherComplain true shows view-complaint and
            // hides explain, while false does the reverse.
            case 7:
                helper.setText(R.id.txt_recovery_status, "申诉中");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, !item.isPublisherComplain());
                break;
            // Status 8 uses the same label as status 3 but still shows the check button, unlike
            // status 3.
            case 8:
                helper.setText(R.id.txt_recovery_status, "交易失败");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, !item.isPublisherComplain());
                break;
        }

        // The handler is attached again on every bind because holders are reused, so each click
        // uses the item currently bound. The intent carries the bid id and intentType 2 and is
        // started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added;
        // Android needs it when starting an activity from a non-Activity context.
        helper.getView(R.id.rl_recovery_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BaseApplication.getContext(), RecoveryMySaleBidDetailActivity.class);
                BaseApplication.getContext().startActivity(intent.putExtra("bidId", item.getId()).putExtra("intentType", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // The action buttons do no work themselves. Each one only forwards item.getId() to the
        // matching listener method, so network calls and list refreshes stay with the host.
        helper.getView(R.id.txt_recovery_bid_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidConfirm(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidRefuse(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidCheck(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidDelivery(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidExplain(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidCheckExplain(item.getId());
            }
        });
    }

    /**
     * Contract the host implements to handle the six row actions. Every method gets the bid id as
     * a String, taken from the bean's getId().
     */
    public interface OnCallbackListener {
        void bidConfirm(String bidId);

        void bidRefuse(String bidId);

        void bidCheck(String bidId);

        void bidDelivery(String bidId);

        void bidExplain(String bidId);

        void bidCheckExplain(String bidId);
    }
}
