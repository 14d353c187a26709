/*
 * Binds one row of a bid list to a MyMaterialFixBidBean.DataBean and routes the row's taps.
 * convert sets the bid number, then maps the integer status to two labels and to which of five
 * action links are visible. It then fills the fixed type label, title, amount and creation texts.
 * Tapping the row body opens MaterialTempFirmBidActivity directly. The action links, plus the
 * separate complaint-detail link, pass only the bid id to the OnCallbackListener given to the
 * constructor, so the host screen decides what each action does.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MyMaterialFixBidBean;
import com.midanor.jadewrench.ui.activity.MaterialTempFirmBidActivity;

import java.util.List;

public class MyMaterialTempBidAdapter extends BaseQuickAdapter<MyMaterialFixBidBean.DataBean, BaseViewHolder> {

    /**
     * Must be non-null, because every action-link handler in convert calls it without a check.
     */
    private OnCallbackListener onCallbackListener;

    public MyMaterialTempBidAdapter(int layoutResId, List<MyMaterialFixBidBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyMaterialFixBidBean.DataBean dataBean) {
        // The complaint-detail link's visibility depends only on isBidderComplain and is set
        // before the switch, which never touches it, so it can show alongside any status.
        helper.setText(R.id.txt_material_bid_no, "投标编号：" + dataBean.getBidNumber())
                .setVisible(R.id.txt_material_bid_checkExplain, dataBean.isBidderComplain());
        // Each case sets every action link explicitly because recycled rows keep the previous
        // bid's visibility; a status with no case, such as 5, clears the status text and hides
        // every action link.
        switch (dataBean.getStatus()) {
            // Status -1 and status 3 show the same user-column label and hide every action link;
            // they differ only in the status text.
            case -1:
                helper.setText(R.id.txt_material_bid_status, "已取消")
                        .setText(R.id.txt_material_bid_user, "已完成")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, false)
                        .setVisible(R.id.txt_material_bid_explain, false);
                break;
            // Status 0 is the only status that shows the delete link.
            case 0:
                helper.setText(R.id.txt_material_bid_status, "编辑中")
                        .setText(R.id.txt_material_bid_user, "编辑中")
                        .setVisible(R.id.txt_material_bid_delete, true)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, false)
                        .setVisible(R.id.txt_material_bid_explain, false);
                break;
            // Status 1 is the only status that shows the cancel link.
            case 1:
                helper.setText(R.id.txt_material_bid_status, "等待同意报价")
                        .setText(R.id.txt_material_bid_user, "进行中")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, true)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, false)
                        .setVisible(R.id.txt_material_bid_explain, false);
                break;
            // Status 2 is the only status that shows the delivery link, and it also shows check
            // and explain.
            case 2:
                helper.setText(R.id.txt_material_bid_status, "已同意报价")
                        .setText(R.id.txt_material_bid_user, "进行中")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, true)
                        .setVisible(R.id.txt_material_bid_check, true)
                        .setVisible(R.id.txt_material_bid_explain, true);
                break;
            // Status 3 and status 8 share the same two labels, but 3 hides every link while 8
            // keeps check visible.
            case 3:
                helper.setText(R.id.txt_material_bid_status, "交易失败")
                        .setText(R.id.txt_material_bid_user, "已完成")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, false)
                        .setVisible(R.id.txt_material_bid_explain, false);
                break;
            case 4:
                helper.setText(R.id.txt_material_bid_status, "等待收货")
                        .setText(R.id.txt_material_bid_user, "进行中")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, true)
                        .setVisible(R.id.txt_material_bid_explain, true);
                break;
            case 6:
                helper.setText(R.id.txt_material_bid_status, "交易成功")
                        .setText(R.id.txt_material_bid_user, "已完成")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, true)
                        .setVisible(R.id.txt_material_bid_explain, true);
                break;
            // For statuses 7 and 8, explain is the inverse of the complaint-detail link set above,
            // so exactly one of the two shows. For example, isBidderComplain true shows
            // complaint-detail and hides explain.
            case 7:
                helper.setText(R.id.txt_material_bid_status, "申诉中")
                        .setText(R.id.txt_material_bid_user, "申诉中")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, true)
                        .setVisible(R.id.txt_material_bid_explain, !dataBean.isBidderComplain());
                break;
            case 8:
                helper.setText(R.id.txt_material_bid_status, "交易失败")
                        .setText(R.id.txt_material_bid_user, "已完成")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, true)
                        .setVisible(R.id.txt_material_bid_explain, !dataBean.isBidderComplain());
                break;
            // Any unlisted status blanks both labels and hides all five action links, so a
            // recycled row shows no stale actions.
            default:
                helper.setText(R.id.txt_material_bid_status, "")
                        .setText(R.id.txt_material_bid_user, "")
                        .setVisible(R.id.txt_material_bid_delete, false)
                        .setVisible(R.id.txt_material_bid_cancel, false)
                        .setVisible(R.id.txt_material_bid_delivery, false)
                        .setVisible(R.id.txt_material_bid_check, false)
                        .setVisible(R.id.txt_material_bid_explain, false);
                break;
        }
        // The type label is the same fixed text for every row, whatever the status.
        helper.setText(R.id.txt_material_type, "【暂定量采购】");
        helper.setText(R.id.txt_material_bid_name, dataBean.getTitle());
        // The quantity and total are concatenated as they come from the bean. For example,
        // productQty 3 and productAmount 1200 put "3" and "1200" into the sentence.
        helper.setText(R.id.txt_material_bid_amount, "该报价单一共有" + dataBean.getProductQty() + "种产品，报价合计：￥" + dataBean.getProductAmount());
        helper.setText(R.id.txt_material_bid_create, dataBean.getCreateTimeD() + "投标");

        // The status is passed unchanged as intentType, so the detail screen receives the same
        // integer the switch used. FLAG_ACTIVITY_NEW_TASK is needed because the application
        // context is not an activity context.
        helper.getView(R.id.rl_material_bid_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialTempFirmBidActivity.class).putExtra("bidId", dataBean.getId()).putExtra("intentType", dataBean.getStatus()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // Each action handler is set again on every bind and captures this row's dataBean, so a
        // recycled view always reports the id of the bid it now shows.
        helper.getView(R.id.txt_material_bid_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelete(dataBean.getId());
            }
        });
        helper.getView(R.id.txt_material_bid_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCancel(dataBean.getId());
            }
        });
        helper.getView(R.id.txt_material_bid_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidDelivery(dataBean.getId());
            }
        });
        helper.getView(R.id.txt_material_bid_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheck(dataBean.getId());
            }
        });
        helper.getView(R.id.txt_material_bid_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidExplain(dataBean.getId());
            }
        });
        // Reports the same bid id as the other links; only the callback differs, so the host can
        // show the complaint details.
        helper.getView(R.id.txt_material_bid_checkExplain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.bidCheckExplain(dataBean.getId());
            }
        });
    }

    /**
     * Implemented by the host screen. Each method receives the bid id from dataBean.getId().
     */
    public interface OnCallbackListener {
        /**
         * 清单删除
         */
        void bidDelete(String id);

        /**
         * 清单取消
         */
        void bidCancel(String id);

        /**
         * 清单发货
         */
        void bidDelivery(String id);

        /**
         * 清单查看详情
         */
        void bidCheck(String id);

        /**
         * 清单申诉
         */
        void bidExplain(String id);

        /**
         * 申诉详情
         */
        void bidCheckExplain(String id);
    }

}
