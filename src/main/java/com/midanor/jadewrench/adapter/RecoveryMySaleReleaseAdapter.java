/*
 * Fills one row of the user's own sale listings from a RecoveryMySaleReleaseBean.DataBean and
 * wires its buttons. convert maps the numeric status to a label and decides which of the update,
 * again, cancel and bond buttons are visible. It then fills title, image, category, bid count,
 * place, quantity and date. Tapping the row opens RecoverySaleBidListActivity directly. The five
 * buttons only pass the listing id to the OnCallbackListener given to the constructor, so the
 * detail, edit, republish, cancel and bond actions are handled by the host.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RecoveryMySaleReleaseBean;
import com.midanor.jadewrench.ui.activity.RecoverySaleBidListActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class RecoveryMySaleReleaseAdapter extends BaseQuickAdapter<RecoveryMySaleReleaseBean.DataBean, BaseViewHolder> {
    /**
     * Receives every button tap wired in convert; it is set once in the constructor and called
     * without a null check, so it must be non-null whenever rows can be clicked.
     */
    OnCallbackListener onCallbackListener;

    /**
     * layoutResId must be a row layout that contains every view id convert looks up; data is the
     * list of listings shown, one row each.
     */
    public RecoveryMySaleReleaseAdapter(int layoutResId, List<RecoveryMySaleReleaseBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    // 0 编辑中（修改）1 进行中（修改、取消） 2 已完成 3 申请取消发布 4 已同意报价
    // 5 交易失败 6 审核中 7 审核失败 8 违约 9 流标（再次发布）-1 已取消
    @Override
    protected void convert(BaseViewHolder holder, final RecoveryMySaleReleaseBean.DataBean dataBean) {
        // Runs on every bind, including recycled holders, so each view state that varies by
        // listing is set again here instead of being left over from a previous row.
        holder.setText(R.id.txt_recovery_release_no, "发布编号：" + dataBean.getPublishNo());
        // Each status case sets the label and all four button visibilities, following the status
        // comment above. For example, status 9 shows only the again button, status 6 shows update
        // and cancel, and status 2 shows none of update, again or cancel.
        switch (dataBean.getStatus()) {
            case 0:
                holder.setText(R.id.txt_recovery_release_status, "编辑中");
                holder.setVisible(R.id.txt_recovery_release_update, true);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                // In every listed status the bond button depends only on isRefund being exactly
                // the string "1"; null or any other value hides it.
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 1:
                holder.setText(R.id.txt_recovery_release_status, "进行中");
                // While in progress, editing is offered only until the first bid arrives:
                // bidNumber 0 shows update and bidNumber 2 hides it, while cancel is shown in this
                // state regardless of bids.
                if (!TextUtils.isEmpty("" + dataBean.getBidNumber()))
                    holder.setVisible(R.id.txt_recovery_release_update, dataBean.getBidNumber() == 0);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, true);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 2:
                holder.setText(R.id.txt_recovery_release_status, "已完成");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 3:
                holder.setText(R.id.txt_recovery_release_status, "申请取消发布");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 4:
                holder.setText(R.id.txt_recovery_release_status, "已同意报价");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 5:
                holder.setText(R.id.txt_recovery_release_status, "交易失败");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 6:
                holder.setText(R.id.txt_recovery_release_status, "审核中");
                holder.setVisible(R.id.txt_recovery_release_update, true);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, true);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 7:
                holder.setText(R.id.txt_recovery_release_status, "审核失败");
                holder.setVisible(R.id.txt_recovery_release_update, true);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 8:
                holder.setText(R.id.txt_recovery_release_status, "违约");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case 9:
                holder.setText(R.id.txt_recovery_release_status, "流标");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, true);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
            case -1:
                holder.setText(R.id.txt_recovery_release_status, "已取消");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(dataBean.getIsRefund()));
                break;
        }
        holder.setText(R.id.txt_recovery_sale_title, dataBean.getTitle());
        ImageView img = holder.getView(R.id.img_recovery_sale_icon);
        // getImage is a relative path appended to a fixed image host prefix, and loading uses the
        // application context rather than the row's own context.
        GlideImageLoader.loadImage(BaseApplication.getContext(), img, "https://img.marketplace.example/static-web/" + dataBean.getImage());
        holder.setText(R.id.txt_recovery_category, dataBean.getProductName());
        // The count is concatenated into the text, e.g. bidNumber 3 gives 已有3人投标.
        holder.setText(R.id.txt_recovery_bid_num, "已有" + dataBean.getBidNumber() + "人投标");
        // Province and city, like quantity and unit below, are joined with no separator, e.g. qty
        // 5 and unit 吨 show as 5吨.
        holder.setText(R.id.txt_recovery_sale_address, dataBean.getProvinceName() + dataBean.getCityName());
        holder.setText(R.id.txt_recovery_sale_weight, dataBean.getQty() + dataBean.getUnit());
        holder.setText(R.id.txt_recovery_sale_date, dataBean.getCreateTime());
        // Listeners are attached on every bind so that a recycled row's clicks act on the current
        // dataBean, not the one bound before.
        holder.getView(R.id.ll_recovery_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an activity from the application context instead of an activity needs
                // FLAG_ACTIVITY_NEW_TASK; the id and bidNumber extras are what the bid list screen
                // receives.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), RecoverySaleBidListActivity.class).putExtra("id", dataBean.getId()).putExtra("bidNumber", dataBean.getBidNumber()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // These five listeners pass only the listing id; whether each button can be tapped at all
        // is decided by the status switch above.
        holder.getView(R.id.txt_recovery_release_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseDetail(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_release_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseUpdate(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_release_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseAgain(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_release_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseCancel(dataBean.getId());
            }
        });
        holder.getView(R.id.txt_recovery_release_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseBond(dataBean.getId());
            }
        });
    }

    /**
     * Host-side actions for one listing; each method gets that listing's id as a String, and the
     * adapter expects nothing back.
     */
    public interface OnCallbackListener {
        void purchaseDetail(String id);

        void purchaseUpdate(String id);

        void purchaseAgain(String id);

        void purchaseCancel(String id);

        void purchaseBond(String id);
    }
}
