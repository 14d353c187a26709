/*
 * Binds each of the user's published purchase requests into a list row, showing its publish
 * number, a status label, title, product, bid count, location, quantity and creation time. The
 * status picks which of four action buttons (edit, re-publish, cancel, bond refund) are visible.
 * Tapping the row opens the bid list screen directly. The detail button and the four action
 * buttons only pass the item's id to an OnCallbackListener given at construction, so the hosting
 * screen carries out those actions. BaseQuickAdapter calls convert each time a row is bound, and
 * the listener is the one piece of state all rows share.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.RecoveryMyBuyReleaseBean;
import com.midanor.jadewrench.ui.activity.RecoveryBuyBidListActivity;
import com.umeng.socialize.utils.Log;

import java.util.List;

public class RecoveryMyBuyReleaseAdapter extends BaseQuickAdapter<RecoveryMyBuyReleaseBean.DataBean, BaseViewHolder> {

    /**
     * Receives every button tap as an item id. It is set once in the constructor and never
     * checked, so a null listener makes any button tap throw a NullPointerException.
     */
    OnCallbackListener onCallbackListener;

    /**
     * The layout id and data list go straight to BaseQuickAdapter, which inflates the layout for
     * each row and calls convert with the matching DataBean.
     */
    public RecoveryMyBuyReleaseAdapter(int layoutResId, List<RecoveryMyBuyReleaseBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    /**
     * Runs on every bind, including when a recycled row is reused for another item. That is why it
     * reassigns every text, every visibility and every click listener instead of relying on what
     * the view already holds.
     */
    @Override
    protected void convert(BaseViewHolder holder, final RecoveryMyBuyReleaseBean.DataBean item) {

        // The publish number is shown after a fixed label prefix in the same text view.
        holder.setText(R.id.txt_recovery_release_no, "发布编号：" + item.getPublishNo());

        /**
         * status: -1=已取消,0=编辑中,1=进行中,2=已完成,3=申请取消发布,4=已同意报价,5=交易失败,6=审核中,7=审核失败,8=违约,9=流标
         */
        switch (item.getStatus()) {
            // Every case sets all four action buttons explicitly, so a recycled row never keeps
            // the previous item's buttons. Edit shows for 0, 6 and 7, and for 1 only with no bids.
            // Cancel shows only for 1 and 6, and re-publish only for 9. A status outside -1 to 9
            // matches no case, so the status text and the buttons keep whatever the row last
            // showed.
            case -1:
                holder.setText(R.id.txt_recovery_release_status, "已取消");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                // The bond refund button is shown only when isRefund is exactly the string "1".
                // Any other value, including null, hides it, because "1".equals(null) is false.
                // Every case applies this same rule.
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 0:
                holder.setText(R.id.txt_recovery_release_status, "编辑中");
                holder.setVisible(R.id.txt_recovery_release_update, true);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 1:
                holder.setText(R.id.txt_recovery_release_status, "进行中");
                if (!TextUtils.isEmpty("" + item.getBidNumber())) {
                    // An in-progress request can still be edited only while nobody has bid. For
                    // example, bidNumber 0 shows the edit button and bidNumber 2 hides it.
                    holder.setVisible(R.id.txt_recovery_release_update, item.getBidNumber() == 0 ? true : false);
                }
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, true);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 2:
                holder.setText(R.id.txt_recovery_release_status, "已完成");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 3:
                holder.setText(R.id.txt_recovery_release_status, "申请取消发布");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 4:
                holder.setText(R.id.txt_recovery_release_status, "已同意报价");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 5:
                holder.setText(R.id.txt_recovery_release_status, "交易失败");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 6:
                holder.setText(R.id.txt_recovery_release_status, "审核中");
                // Under review is one of only two statuses that show both edit and cancel.
                holder.setVisible(R.id.txt_recovery_release_update, true);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, true);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 7:
                holder.setText(R.id.txt_recovery_release_status, "审核失败");
                holder.setVisible(R.id.txt_recovery_release_update, true);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 8:
                holder.setText(R.id.txt_recovery_release_status, "违约");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                holder.setVisible(R.id.txt_recovery_release_again, false);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
            case 9:
                holder.setText(R.id.txt_recovery_release_status, "流标");
                holder.setVisible(R.id.txt_recovery_release_update, false);
                // Re-publish appears only for status 9.
                holder.setVisible(R.id.txt_recovery_release_again, true);
                holder.setVisible(R.id.txt_recovery_release_cancel, false);
                holder.setVisible(R.id.txt_recovery_release_bond, "1".equals(item.getIsRefund()) ? true : false);
                break;
        }

        holder.setText(R.id.txt_recovery_buy_title, item.getTitle());
        holder.setText(R.id.txt_recovery_category, item.getProductName());
        // The bid count is placed inside a sentence, so bidNumber 3 becomes "已有3人投标".
        holder.setText(R.id.txt_recovery_bid_num, "已有" + item.getBidNumber() + "人投标");
        // Province and city are joined with no separator, giving one location string.
        holder.setText(R.id.txt_recovery_buy_address, item.getProvinceName() + item.getCityName());
        // Quantity and unit are joined directly, so a qty of 50 with unit "kg" shows "50kg".
        holder.setText(R.id.txt_recovery_buy_weight, item.getQty() + item.getUnit());
        holder.setText(R.id.txt_recovery_buy_date, item.getCreateTime());
        holder.getView(R.id.ll_recovery_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("我的发布点击~~~~~~~~~~~3");
                // A tap anywhere on the row opens the bid list for this item, passing its id and
                // current bid count as extras. The activity is started from the application
                // context rather than an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK, and
                // the start fails without it.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), RecoveryBuyBidListActivity.class)
                        .putExtra("id", item.getId())
                        .putExtra("bidNumber", item.getBidNumber())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // 求购详情点击事件
        holder.getView(R.id.txt_recovery_release_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Since item is final, each anonymous listener captures the item bound at this
                // moment. A rebind replaces the listener, so a tap always reports the id currently
                // shown.
                onCallbackListener.purchaseDetail(item.getId());
            }
        });
        // 求购编辑点击事件
        holder.getView(R.id.txt_recovery_release_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit is forwarded even though this button's visibility depends on status. Hidden
                // views receive no taps, so the switch above decides which statuses can reach this
                // callback.
                onCallbackListener.purchaseUpdate(item.getId());
            }
        });
        // 求购重新发布点击事件
        holder.getView(R.id.txt_recovery_release_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only for status 9, the only case that shows this button.
                onCallbackListener.purchaseAgain(item.getId());
            }
        });
        // 求购取消点击事件
        holder.getView(R.id.txt_recovery_release_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only for statuses 1 and 6, where the cancel button is visible.
                onCallbackListener.purchaseCancel(item.getId());
            }
        });
        // 求购保证金退款点击事件
        holder.getView(R.id.txt_recovery_release_bond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only when isRefund is "1", whatever the status.
                onCallbackListener.purchaseBond(item.getId());
            }
        });
    }

    /**
     * The host screen implements these five callbacks. Each one receives only the DataBean id
     * string, so any further item data must be looked up by the host.
     */
    public interface OnCallbackListener {

        // 求购详情点击事件
        void purchaseDetail(String id);

        // 求购编辑点击事件
        void purchaseUpdate(String id);

        // 求购重新发布点击事件
        void purchaseAgain(String id);

        // 求购取消点击事件
        void purchaseCancel(String id);

        // 求购保证金退款点击事件
        void purchaseBond(String id);
    }
}
