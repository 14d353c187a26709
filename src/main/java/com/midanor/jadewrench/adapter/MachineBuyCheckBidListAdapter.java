/*
 * Binds each quote row in a purchase's bid list: supplier name, avatar, introduction, trade count,
 * time and total. The bid's numeric status then picks a status label and which action buttons
 * show. Tapping the row opens the bid detail screen directly. Each action button passes the bid's
 * id to the OnCallbackListener supplied by the owning screen, which does the actual work of
 * confirming, refusing, viewing the contract or logistics, or appealing.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MachineBuyCheckBidListBean;
import com.midanor.jadewrench.ui.activity.MachineCheckBuyBidDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 采购报价列表Adapter
 */
public class MachineBuyCheckBidListAdapter extends BaseQuickAdapter<MachineBuyCheckBidListBean.DataBean.BidListBean, BaseViewHolder> {
    /**
     * Receives every button tap. The click handlers call it with no null check, so a non-null
     * listener must be passed to the constructor before any row can be tapped.
     */
    private OnCallbackListener onCallbackListener;

    /**
     * layoutResId and data go straight to BaseQuickAdapter, which inflates that layout for each
     * row and calls convert with the matching list element.
     */
    public MachineBuyCheckBidListAdapter(int layoutResId, List<MachineBuyCheckBidListBean.DataBean.BidListBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MachineBuyCheckBidListBean.DataBean.BidListBean dataBean) {
        holder.setText(R.id.txt_recovery_purchase_name, dataBean.getSupplierName());
        ImageView imgAvatar = holder.getView(R.id.img_recovery_bid);
        // The avatar field is a relative path appended to a fixed CDN prefix. Using the
        // application context means loading does not depend on any particular activity.
        GlideImageLoader.loadImage(BaseApplication.getContext(), imgAvatar, "https://www.image-cdn.example/static-web/" + dataBean.getSupplierAvatar());
        holder.setText(R.id.txt_recovery_supplier_info, dataBean.getSupplierIntroduce());
        holder.setText(R.id.txt_recovery_bid_trade, "该用户已经在我们平台完成交易" + dataBean.getSupplierTrade() + "次");
        holder.setText(R.id.txt_recovery_bid_createTime, dataBean.getCreateTime());
        holder.setText(R.id.txt_recovery_bid_total, "合计：" + dataBean.getAmount() + "元");
        // The view-appeal link depends only on the publisher-complaint flag, not on status, so it
        // can appear alongside any of the status layouts below.
        holder.setVisible(R.id.txt_recovery_bid_checkExplain, dataBean.isPublisherComplain());
        // Status drives five buttons at once. A status outside 1 to 8 matches no case, so the
        // status text and these buttons keep whatever the recycled view last held. Statuses 3 and
        // 8 both read as a failed trade, but 8 still shows logistics and may show appeal.
        switch (dataBean.getStatus()) {
            case 1://等待同意报价
                holder.setText(R.id.txt_recovery_status, "等待同意报价");
                holder.setVisible(R.id.txt_recovery_bid_confirm, true);//同意报价
                holder.setVisible(R.id.txt_recovery_bid_refuse, true);//拒绝报价
                holder.setVisible(R.id.txt_recovery_bid_check, false);//查看签约
                holder.setVisible(R.id.txt_recovery_bid_delivery, false);//查看物流
                holder.setVisible(R.id.txt_recovery_bid_explain, false);//申诉
                break;
            // Statuses 2 and 5 share one layout, and it is the only one that shows contract,
            // logistics and appeal together.
            case 2:
            case 5:
                holder.setText(R.id.txt_recovery_status, "等待确认签约");
                holder.setVisible(R.id.txt_recovery_bid_confirm, false);//同意报价
                holder.setVisible(R.id.txt_recovery_bid_refuse, false);//拒绝报价
                holder.setVisible(R.id.txt_recovery_bid_check, true);//查看签约
                holder.setVisible(R.id.txt_recovery_bid_delivery, true);//查看物流
                holder.setVisible(R.id.txt_recovery_bid_explain, true);//申诉
                break;
            case 3:
                holder.setText(R.id.txt_recovery_status, "交易失败");
                holder.setVisible(R.id.txt_recovery_bid_confirm, false);//同意报价
                holder.setVisible(R.id.txt_recovery_bid_refuse, false);//拒绝报价
                holder.setVisible(R.id.txt_recovery_bid_check, false);//查看签约
                holder.setVisible(R.id.txt_recovery_bid_delivery, false);//查看物流
                holder.setVisible(R.id.txt_recovery_bid_explain, false);//申诉
                break;
            case 4:
                holder.setText(R.id.txt_recovery_status, "等待对方确认签约");
                holder.setVisible(R.id.txt_recovery_bid_confirm, false);//同意报价
                holder.setVisible(R.id.txt_recovery_bid_refuse, false);//拒绝报价
                holder.setVisible(R.id.txt_recovery_bid_check, true);//查看签约
                holder.setVisible(R.id.txt_recovery_bid_delivery, false);//查看物流
                holder.setVisible(R.id.txt_recovery_bid_explain, true);//申诉
                break;
            case 6:
                holder.setText(R.id.txt_recovery_status, "交易成功");
                holder.setVisible(R.id.txt_recovery_bid_confirm, false);//同意报价
                holder.setVisible(R.id.txt_recovery_bid_refuse, false);//拒绝报价
                holder.setVisible(R.id.txt_recovery_bid_check, true);//查看签约
                holder.setVisible(R.id.txt_recovery_bid_delivery, false);//查看物流
                holder.setVisible(R.id.txt_recovery_bid_explain, true);//申诉
                break;
            case 7:
                holder.setText(R.id.txt_recovery_status, "申诉中");
                holder.setVisible(R.id.txt_recovery_bid_confirm, false);//同意报价
                holder.setVisible(R.id.txt_recovery_bid_refuse, false);//拒绝报价
                holder.setVisible(R.id.txt_recovery_bid_check, true);//查看签约
                holder.setVisible(R.id.txt_recovery_bid_delivery, false);//查看物流
                // Makes appeal and view-appeal mutually exclusive in this state. With
                // isPublisherComplain true, view-appeal is shown by the earlier flag check and
                // appeal is hidden here; with it false, the reverse.
                holder.setVisible(R.id.txt_recovery_bid_explain, !dataBean.isPublisherComplain());//申诉
                break;
            case 8:
                holder.setText(R.id.txt_recovery_status, "交易失败");
                holder.setVisible(R.id.txt_recovery_bid_confirm, false);//同意报价
                holder.setVisible(R.id.txt_recovery_bid_refuse, false);//拒绝报价
                holder.setVisible(R.id.txt_recovery_bid_check, false);//查看签约
                holder.setVisible(R.id.txt_recovery_bid_delivery, true);//查看物流
                holder.setVisible(R.id.txt_recovery_bid_explain, !dataBean.isPublisherComplain());//申诉
                break;
        }
        // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to
        // start an activity from it. The detail screen receives the id under the key bidId.
        holder.getView(R.id.rl_recovery_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineCheckBuyBidDetailActivity.class)
                        .putExtra("bidId", dataBean.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // Each action handler passes only the bid id and does not recheck the status when tapped.
        // Whether the button can be tapped at all depends only on the visibility set in the switch
        // above.
        holder.getView(R.id.txt_recovery_bid_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidConfirm(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_bid_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidRefuse(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheck(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_bid_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelivery(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_bid_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidExplain(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheckExplain(dataBean.getId());
            }
        });
    }

    /**
     * Implemented by the screen that hosts the list. Each method receives the id of the tapped
     * row's bid, one method per action button, including the view-appeal link.
     */
    public interface OnCallbackListener {
        public void bidConfirm(String bidId);

        public void bidRefuse(String bidId);

        public void bidCheck(String bidId);

        public void bidDelivery(String bidId);

        public void bidExplain(String bidId);

        public void bidCheckExplain(String bidId);
    }
}
