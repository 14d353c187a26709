/*
 * Binds each row of a list of bids. The row's status code picks two status labels and which of
 * five action buttons are shown; `isBidderComplain()` separately controls a sixth link. The rest
 * of the row shows the bid number, title, product count with the quoted total, and creation time.
 * Tapping the detail area opens `MaterialFixFirmBidActivity` directly. Each action button only
 * forwards the bid id to the `OnCallbackListener` given at construction, which carries out the
 * action. `convert` runs on every bind, including recycled holders, so it resets texts,
 * visibilities and click listeners each time.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MyMaterialFixBidBean;
import com.midanor.jadewrench.ui.activity.MaterialFixFirmBidActivity;

import java.util.List;

public class MyMaterialFixBidAdapter extends BaseQuickAdapter<MyMaterialFixBidBean.DataBean, BaseViewHolder> {
    /**
     * Receives the button actions of every row; it is assigned only in the constructor.
     */
    private OnCallbackListener onCallbackListener;

    /**
     * Each method receives the id of the tapped row's bid, taken from `getId()`; the adapter does
     * nothing else on these taps.
     */
    public interface OnCallbackListener {
        void bidDelete(String id);

        void bidCancel(String id);

        void bidDelivery(String id);

        void bidCheck(String id);

        void bidExplain(String id);

        void bidCheckExplain(String id);
    }

    /**
     * `layoutResId` must be a layout containing every view id used in `convert`; it and `data` go
     * unchanged to `BaseQuickAdapter`.
     */
    public MyMaterialFixBidAdapter(int layoutResId, List<MyMaterialFixBidBean.DataBean> data,
                                   OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    /**
     * Called by `BaseQuickAdapter` for each row it binds, with the holder for that position and
     * the row's bean.
     */
    @Override
    protected void convert(BaseViewHolder holder, final MyMaterialFixBidBean.DataBean dataBean) {
        holder.setText(R.id.txt_material_bid_no, "投标编号：" + dataBean.getBidNumber());
        // Set before the switch so the link shows whenever `isBidderComplain()` is true, whatever
        // the status.
        holder.setVisible(R.id.txt_material_bid_checkExplain, dataBean.isBidderComplain());
        // There is no case 5. Any status without a case clears the labels and hides every button,
        // so nothing is left on the recycled holder from an earlier row.
        switch (dataBean.getStatus()) {
            // Each case sets both labels and all five buttons explicitly, so a recycled holder
            // keeps no visibility from an earlier row.
            case -1:
                holder.setText(R.id.txt_material_bid_status, "已取消");
                holder.setText(R.id.txt_material_bid_user, "已完成");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, false);
                holder.setVisible(R.id.txt_material_bid_explain, false);
                break;

            // Status 0 is the only one that offers delete.
            case 0:
                holder.setText(R.id.txt_material_bid_status, "编辑中");
                holder.setText(R.id.txt_material_bid_user, "编辑中");
                holder.setVisible(R.id.txt_material_bid_delete, true);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, false);
                holder.setVisible(R.id.txt_material_bid_explain, false);
                break;

            // Status 1 is the only one that offers cancel.
            case 1:
                holder.setText(R.id.txt_material_bid_status, "等待同意报价");
                holder.setText(R.id.txt_material_bid_user, "进行中");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, true);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, false);
                holder.setVisible(R.id.txt_material_bid_explain, false);
                break;

            // Status 2 is the only one that offers delivery; it shows three buttons, the most of
            // any status.
            case 2:
                holder.setText(R.id.txt_material_bid_status, "已同意报价");
                holder.setText(R.id.txt_material_bid_user, "进行中");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, true);
                holder.setVisible(R.id.txt_material_bid_check, true);
                holder.setVisible(R.id.txt_material_bid_explain, true);
                break;

            case 3:
                holder.setText(R.id.txt_material_bid_status, "交易失败");
                holder.setText(R.id.txt_material_bid_user, "已完成");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, false);
                holder.setVisible(R.id.txt_material_bid_explain, false);
                break;

            // Same as status 2 except that delivery is hidden.
            case 4:
                holder.setText(R.id.txt_material_bid_status, "等待收货");
                holder.setText(R.id.txt_material_bid_user, "进行中");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, true);
                holder.setVisible(R.id.txt_material_bid_explain, true);
                break;

            case 6:
                holder.setText(R.id.txt_material_bid_status, "交易成功");
                holder.setText(R.id.txt_material_bid_user, "已完成");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, true);
                holder.setVisible(R.id.txt_material_bid_explain, true);
                break;
            // Here explain is the inverse of the checkExplain link set above. If
            // `isBidderComplain()` is true, checkExplain shows and explain hides; if false,
            // explain shows and checkExplain hides. So exactly one of the two appears.
            case 7:
                holder.setText(R.id.txt_material_bid_status, "申诉中");
                holder.setText(R.id.txt_material_bid_user, "申诉中");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, true);
                holder.setVisible(R.id.txt_material_bid_explain, !dataBean.isBidderComplain());
                break;
            // Uses the same labels as status 3, but unlike 3 it keeps check and the
            // explain/checkExplain pair.
            case 8:
                holder.setText(R.id.txt_material_bid_status, "交易失败");
                holder.setText(R.id.txt_material_bid_user, "已完成");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, true);
                holder.setVisible(R.id.txt_material_bid_explain, !dataBean.isBidderComplain());
                break;
            default:
                holder.setText(R.id.txt_material_bid_status, "");
                holder.setText(R.id.txt_material_bid_user, "");
                holder.setVisible(R.id.txt_material_bid_delete, false);
                holder.setVisible(R.id.txt_material_bid_cancel, false);
                holder.setVisible(R.id.txt_material_bid_delivery, false);
                holder.setVisible(R.id.txt_material_bid_check, false);
                holder.setVisible(R.id.txt_material_bid_explain, false);
                break;
        }

        holder.setText(R.id.txt_material_bid_name, dataBean.getTitle());
        // The values are concatenated as the getters return them, with no number formatting; for
        // example, a quantity of 3 and an amount of 120.5 end in "3种产品，报价合计：￥120.5".
        holder.setText(R.id.txt_material_bid_amount, "该报价单一共有" + dataBean.getProductQty() + "种产品，报价合计：￥" + dataBean
                .getProductAmount());
        holder.setText(R.id.txt_material_bid_create, dataBean.getCreateTimeD() + "投标");

        // Listeners are replaced on every bind, and each captures the final `dataBean`, so taps on
        // a recycled holder report the row now shown.
        holder.getView(R.id.rl_material_bid_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context is not an Activity, so `FLAG_ACTIVITY_NEW_TASK` is
                // required to start an activity from it. `intentType` carries the raw status, e.g.
                // -1 for a cancelled bid.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialFixFirmBidActivity.class).putExtra("bidId", dataBean.getId())
                        .putExtra("intentType", dataBean.getStatus())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // The delete, cancel, delivery, check and explain listeners are attached whatever the
        // status; only the visibility set in the switch limits which can be tapped.
        holder.getView(R.id.txt_material_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidDelete(dataBean.getId());
            }
        });

        holder.getView(R.id.txt_material_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidCancel(dataBean.getId());
            }
        });

        holder.getView(R.id.txt_material_bid_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidDelivery(dataBean.getId());
            }
        });

        holder.getView(R.id.txt_material_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidCheck(dataBean.getId());
            }
        });

        holder.getView(R.id.txt_material_bid_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidExplain(dataBean.getId());
            }
        });

        // This link reports through `bidCheckExplain`, which is separate from the explain button's
        // `bidExplain`.
        holder.getView(R.id.txt_material_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallbackListener.bidCheckExplain(dataBean.getId());
            }
        });
    }
}
