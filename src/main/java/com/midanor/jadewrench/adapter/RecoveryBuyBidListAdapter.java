/*
 * Binds each bid on a purchase request into a list row showing the bidder's bond, avatar, price,
 * quantities, total and time, and shows the action buttons that fit the bid's numeric status.
 * Action clicks are not handled here: each one passes the bid id to an OnCallbackListener supplied
 * by the host, which carries out the confirm, refuse, check, delivery, explain or check-explain
 * step. Tapping the row itself opens the bid detail screen directly.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RecoveryBuyBidListBean;
import com.midanor.jadewrench.ui.activity.RecoveryMyBuyBidDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class RecoveryBuyBidListAdapter extends BaseQuickAdapter<RecoveryBuyBidListBean.DataBean.BidListBean, BaseViewHolder> {
    /**
     * Set once in the constructor and called from every action click without a null check, so the
     * host must pass a non-null listener.
     */
    private OnCallbackListener onCallbackListener;
    /**
     * Every method receives only the clicked row's bid id, so the host must look up or reload the
     * bid itself.
     */
    public interface OnCallbackListener {
        void bidConfirm(String bidId);
        void bidRefuse(String bidId);
        void bidCheck(String bidId);
        void bidDelivery(String bidId);
        void bidExplain(String bidId);
        void bidCheckExplain(String bidId);
    }
    public RecoveryBuyBidListAdapter(int layoutResId, List<RecoveryBuyBidListBean.DataBean.BidListBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecoveryBuyBidListBean.DataBean.BidListBean item) {
        helper.setText(R.id.txt_recovery_bond_detail, "(对方已付保证金：" + item.getBondPrice() + "元）");
        ImageView view = helper.getView(R.id.img_recovery_bid);
        // The avatar field holds a path that is appended to a fixed static-web base URL before
        // loading. The application context is used, so the load is not tied to any activity's
        // lifecycle.
        GlideImageLoader.loadImage(BaseApplication.getContext(), view, "https://www.shop.example/static-web/" + item.getSupplierAvatar());

        helper.setText(R.id.txt_recovery_bid_price, "￥" + item.getPrice() + "元");
        // Quantity and unit are joined with no space, so qty 10 and unit "kg" give "出售数量：10kg".
        // The starting-quantity line below follows the same form.
        helper.setText(R.id.txt_recovery_bid_own, "出售数量：" + item.getQty() + item.getUnit());
        helper.setText(R.id.txt_recovery_bid_limit, "起售数量：" + item.getLimitQty() + item.getUnit());
        helper.setText(R.id.txt_recovery_bid_total, "合计：" + item.getAmount() + "元");
        helper.setText(R.id.txt_recovery_bid_createTime, item.getCreateTime());
        // The check-explanation link depends only on whether the publisher has complained, not on
        // status, so it can appear next to any status's buttons.
        helper.setVisible(R.id.txt_recovery_bid_checkExplain, item.isPublisherComplain());
        // Each handled status sets all five action buttons, so a recycled row keeps none from its
        // last bid. Confirm and refuse show only for status 1, and delivery only for 2 and 4.
        // Check shows for every status except 1 and 3. Explain shows for 2, 4, 5 and 6, and for 7
        // and 8 only when the publisher has not complained, so in those two states exactly one of
        // explain and check-explain is visible.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.txt_recovery_status, "等待同意报价");
                helper.setVisible(R.id.txt_recovery_bid_confirm, true);
                helper.setVisible(R.id.txt_recovery_bid_refuse, true);
                helper.setVisible(R.id.txt_recovery_bid_check, false);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, false);
                break;
            case 2:
                helper.setText(R.id.txt_recovery_status, "等待收货");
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
                helper.setText(R.id.txt_recovery_status,"等待收货");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, true);
                helper.setVisible(R.id.txt_recovery_bid_explain, true);
                break;
            case 5:
                helper.setText(R.id.txt_recovery_status, "等待对方确认收款");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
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
            case 7:
                helper.setText(R.id.txt_recovery_status, "申诉中");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, !item.isPublisherComplain());
                break;
            case 8:
                helper.setText(R.id.txt_recovery_status, "交易失败");
                helper.setVisible(R.id.txt_recovery_bid_confirm, false);
                helper.setVisible(R.id.txt_recovery_bid_refuse, false);
                helper.setVisible(R.id.txt_recovery_bid_check, true);
                helper.setVisible(R.id.txt_recovery_bid_delivery, false);
                helper.setVisible(R.id.txt_recovery_bid_explain, !item.isPublisherComplain());
                break;
        }
        // The row opens the detail screen itself rather than going through the listener, passing
        // the bid id as bidId and an intentType of 2.
        helper.getView(R.id.rl_recovery_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting an activity from the application context rather than from an activity
                // requires FLAG_ACTIVITY_NEW_TASK, and without it Android can reject the call.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),RecoveryMyBuyBidDetailActivity.class)
                        .putExtra("bidId", item.getId())
                        .putExtra("intentType",2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // Listeners are re-attached on every bind because holders are recycled. Each closure
        // captures the final item, so a click reports the id of the bid currently shown in that
        // row.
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
        // This link reports through bidCheckExplain, kept separate from the bidExplain callback
        // used by the explain button.
        helper.getView(R.id.txt_recovery_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidCheckExplain(item.getId());
            }
        });
    }
}
