package com.midanor.jadewrench.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.RecoveryMyBidBean;

import java.util.List;

/**
 * This adapter binds one row per sale-side bid. The status code decides the status text and which
 * of the nine action buttons appear, and each button forwards the bid id to OnCallbackListener.
 */
public class RecoveryMySaleBidAdapter extends BaseQuickAdapter<RecoveryMyBidBean.DataBean, BaseViewHolder> {

    private OnCallbackListener onCallbackListener;

    /**
     * These are the actions a host screen must handle for the buttons in a bid row.
     */
    public interface OnCallbackListener {
        //竞价详情
        void bidDetail(String recyclerBidId);

        //取消
        void bidCancel(String bidId);

        //前往支付
        void bidGo(String bidFootId);

        //删除
        void bidDelete(String bidId);

        //签署
        void bidSign(String signID);

        //查看
        void bidCheck(String signID);

        //申请申诉
        void bidAppeal(String complaintProductId);

        //查看申诉
        void bidCheckAppeal(String complaintProductId);

        //查看保证金
        void bidCheckBond(String bidId);
    }

    /**
     * The listener is stored as given, and every click handler calls it without a null check, so
     * it must be non-null before any row is tapped.
     */
    public RecoveryMySaleBidAdapter(int layoutResId, List<RecoveryMyBidBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoveryMyBidBean.DataBean item) {
        // The type label is fixed because this adapter only shows sale-side bids.
        helper.setText(R.id.txt_bid_type, "【出售】");
        helper.setText(R.id.txt_recovery_sale_bidNo, "投标编号：" + item.getBidNumber());
        // This is set before the switch as a default. Most cases then set it again, and for
        // statuses 2 and 4 to 8 it is shown exactly when the appeal button is hidden. For -1 and 3
        // without a refund, it keeps this value but sits inside the hidden ll_show_status
        // container.
        helper.setVisible(R.id.txt_recovery_bid_check_appeal, item.isBidderComplain());
        // Statuses outside -1 to 10 match no case, so the status text and the visibility of every
        // button except the check-appeal one stay as they were for whatever item this recycled row
        // showed before.
        switch (item.getStatus()) {
            case -1://已取消
                helper.setText(R.id.txt_recovery_sale_status, "已取消");
                // Comparing with "1".equals means a null isRefund counts as no refund rather than
                // throwing. The only button left in this branch is view bond.
                if ("1".equals(item.getIsRefund())) {
                    helper.setVisible(R.id.ll_show_status, true);
                    helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                    helper.setVisible(R.id.txt_recovery_bid_go, false);
                    helper.setVisible(R.id.txt_recovery_bid_delete, false);
                    helper.setVisible(R.id.txt_recovery_bid_sign, false);
                    helper.setVisible(R.id.txt_recovery_bid_check, false);
                    helper.setVisible(R.id.txt_recovery_bid_appeal, false);
                    helper.setVisible(R.id.txt_recovery_bid_check_appeal, false);
                    helper.setVisible(R.id.txt_recovery_bid_bond, true);
                } else {
                    // Only the container is hidden here. The inner buttons keep whatever
                    // visibility the recycled row had before, which stays harmless only while they
                    // remain children of ll_show_status.
                    helper.setVisible(R.id.ll_show_status, false);
                }
                break;
            // Awaiting bond payment: this is the only status that offers the pay button, and
            // delete is offered with it.
            case 0://待支付保证金
                helper.setText(R.id.txt_recovery_sale_status, "待支付保证金");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, true);
                helper.setVisible(R.id.txt_recovery_bid_delete, true);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, false);
                helper.setVisible(R.id.txt_recovery_bid_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_bond, false);
                break;
            // Waiting for the quote to be accepted: cancel is offered, and view bond appears only
            // when a refund is flagged.
            case 1://等待同意报价
                helper.setText(R.id.txt_recovery_sale_status, "等待同意报价");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, true);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, false);
                helper.setVisible(R.id.txt_recovery_bid_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_bond, "1".equals(item.getIsRefund()));
                break;
            // Statuses 2 and 5 both show "等待收款" and the same buttons. They differ only in the code
            // the server sends.
            case 2://等待收款
                helper.setText(R.id.txt_recovery_sale_status, "等待收款");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, true);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                // Appeal and check-appeal are exclusive: a bidder who has already complained sees
                // only the check-appeal button.
                helper.setVisible(R.id.txt_recovery_bid_appeal, !item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_bond, "1".equals(item.getIsRefund()));
                break;
            case 3://拒绝报价
                helper.setText(R.id.txt_recovery_sale_status, "拒绝报价");
                // The layout follows the same rule as the cancelled status (-1): with a refund,
                // only the view bond button is shown; without one, the whole button row is hidden.
                if ("1".equals(item.getIsRefund())) {
                    helper.setVisible(R.id.ll_show_status, true);
                    helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                    helper.setVisible(R.id.txt_recovery_bid_go, false);
                    helper.setVisible(R.id.txt_recovery_bid_delete, false);
                    helper.setVisible(R.id.txt_recovery_bid_sign, false);
                    helper.setVisible(R.id.txt_recovery_bid_check, false);
                    helper.setVisible(R.id.txt_recovery_bid_appeal, false);
                    helper.setVisible(R.id.txt_recovery_bid_check_appeal, false);
                    helper.setVisible(R.id.txt_recovery_bid_bond, true);
                } else {
                    helper.setVisible(R.id.ll_show_status, false);
                }
                break;
            // From this status on through 8, sign is hidden, but view and the appeal pair stay
            // available.
            case 4://等待对方确认收货
                helper.setText(R.id.txt_recovery_sale_status, "等待对方确认收货");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_appeal, !item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_bond, "1".equals(item.getIsRefund()));
                break;
            case 5://等待收款
                helper.setText(R.id.txt_recovery_sale_status, "等待收款");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, true);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_appeal, !item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_bond, "1".equals(item.getIsRefund()));
                break;
            case 6://交易成功
                helper.setText(R.id.txt_recovery_sale_status, "交易成功");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_appeal, !item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_bond, "1".equals(item.getIsRefund()));
                break;
            case 7://申诉中
                helper.setText(R.id.txt_recovery_sale_status, "申诉中");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_appeal, !item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_bond, "1".equals(item.getIsRefund()));
                break;
            case 8://交易失败
                helper.setText(R.id.txt_recovery_sale_status, "交易失败");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_appeal, !item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, item.isBidderComplain());
                helper.setVisible(R.id.txt_recovery_bid_bond, "1".equals(item.getIsRefund()));
                break;
            // Under review: cancel is the only action, and the bond button is always hidden
            // whatever the refund flag says.
            case 9://审核中
                helper.setText(R.id.txt_recovery_sale_status, "审核中");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, true);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, false);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, false);
                helper.setVisible(R.id.txt_recovery_bid_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_bond, false);
                break;
            // Review failed: delete is the only action offered.
            case 10://审核失败
                helper.setText(R.id.txt_recovery_sale_status, "审核失败");
                helper.setVisible(R.id.ll_show_status, true);
                helper.setVisible(R.id.txt_recovery_bid_cancel, false);
                helper.setVisible(R.id.txt_recovery_bid_go, false);
                helper.setVisible(R.id.txt_recovery_bid_delete, true);
                helper.setVisible(R.id.txt_recovery_bid_sign, false);
                helper.setVisible(R.id.txt_recovery_bid_check, false);
                helper.setVisible(R.id.txt_recovery_bid_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_check_appeal, false);
                helper.setVisible(R.id.txt_recovery_bid_bond, false);
                break;
        }
        helper.setText(R.id.txt_recovery_sale_title, item.getTitle());
        helper.setText(R.id.txt_recovery_sale_date, item.getCreateTime());
        // The cast to int drops the fraction instead of rounding, so a price of 12.9 shows as
        // "预售单价：12元/" followed by the unit.
        helper.setText(R.id.txt_recovery_sale_price, "预售单价：" + (int) item.getPrice() + "元/" + item.getUnit());
        // The quantity and unit are joined with no separator.
        helper.setText(R.id.txt_recovery_sale_weight, item.getQty() + item.getUnit());

        // The listeners are set again on every bind because rows are recycled. Each one captures
        // this call's item, so a click always acts on the item currently shown.
        helper.getView(R.id.ll_recovery_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every callback receives item.getId(), whatever its parameter is called in the
                // interface (bidFootId, signID, complaintProductId and so on). Hidden buttons keep
                // their listeners but cannot be tapped while hidden.
                onCallbackListener.bidDetail(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCancel(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidGo(item.getId());
            }
        });
        helper.getView(R.id.txt_recovery_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelete(item.getId());
            }
        });
        helper.getView(R.id.txt_recovery_bid_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidSign(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheck(item.getId());
            }
        });
        helper.getView(R.id.txt_recovery_bid_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidAppeal(item.getId());
            }
        });
        helper.getView(R.id.txt_recovery_bid_check_appeal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheckAppeal(item.getId());
            }
        });

        helper.getView(R.id.txt_recovery_bid_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheckBond(item.getId());
            }
        });
    }
}
