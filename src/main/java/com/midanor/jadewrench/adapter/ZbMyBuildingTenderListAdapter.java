/*
 * Binds each tender record to one list row. It sets the status text, shows or hides four action
 * buttons according to the status code and refund flag, and fills in the image, title, area, price
 * limit, bid count and date. A click on the row opens the detail screen for the record's id. The
 * four action buttons pass that id to the OnTenderReleaseListener given at construction, so the
 * hosting screen carries out cancel, update, republish and bond-detail actions itself.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ZbMyBuildingTenderListBean;
import com.midanor.jadewrench.ui.activity.ZbMyBuildingTenderDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ZbMyBuildingTenderListAdapter extends BaseQuickAdapter<ZbMyBuildingTenderListBean.DataBean.DataMapBean, BaseViewHolder> {

    /**
     * Receives every action-button click from all rows. It is called without a null check, so the
     * constructor must be given a non-null listener.
     */
    OnTenderReleaseListener onTenderReleaseListener;

    public ZbMyBuildingTenderListAdapter(int layoutResId, List<ZbMyBuildingTenderListBean.DataBean.DataMapBean> data, OnTenderReleaseListener onTenderReleaseListener) {
        super(layoutResId, data);
        this.onTenderReleaseListener = onTenderReleaseListener;
    }

    /**
     * Runs for each visible row as views are recycled. Each visibility and listener is set here so
     * that no state from the record previously bound to the view stays behind. The switch needs a
     * non-null status, because a Java switch on a null String throws NullPointerException. A
     * status not listed changes no button visibility.
     */
    @Override
    protected void convert(BaseViewHolder holder, ZbMyBuildingTenderListBean.DataBean.DataMapBean item) {

        holder.setText(R.id.txt_engineer_status, item.getStatusName());

        // 按状态控制各操作按钮的显示
        switch (item.getStatus()) {
            // In every status case the bond-detail button is shown only when isRefund is exactly
            // "1". For example, isRefund "0" or null hides it.
            case "-1":
                holder.setVisible(R.id.txt_engineer_tender_cancel, false);
                holder.setVisible(R.id.txt_engineer_tender_update, false);
                holder.setVisible(R.id.txt_engineer_tender_again, false);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // Cancel is offered. Update is shown only while the bid count is the string "0". For
            // example, bidNumber "0" shows update and "3" hides it. An empty bid count leaves
            // update's visibility untouched.
            case "1":
                holder.setVisible(R.id.txt_engineer_tender_cancel, true);
                if (!TextUtils.isEmpty(item.getBidNumber())) {
                    holder.setVisible(R.id.txt_engineer_tender_update, "0".equals(item.getBidNumber()));
                }
                holder.setVisible(R.id.txt_engineer_tender_again, false);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // Only update is offered here. Cancel and republish are hidden.
            case "7":
                holder.setVisible(R.id.txt_engineer_tender_cancel, false);
                holder.setVisible(R.id.txt_engineer_tender_update, true);
                holder.setVisible(R.id.txt_engineer_tender_again, false);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // These four codes share one branch, with all three release actions hidden.
            case "2":
            case "5":
            case "3":
            case "4":
                holder.setVisible(R.id.txt_engineer_tender_cancel, false);
                holder.setVisible(R.id.txt_engineer_tender_update, false);
                holder.setVisible(R.id.txt_engineer_tender_again, false);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // Both cancel and update are offered.
            case "6":
                holder.setVisible(R.id.txt_engineer_tender_cancel, true);
                holder.setVisible(R.id.txt_engineer_tender_update, true);
                holder.setVisible(R.id.txt_engineer_tender_again, false);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "0":
                holder.setVisible(R.id.txt_engineer_tender_cancel, false);
                holder.setVisible(R.id.txt_engineer_tender_update, false);
                holder.setVisible(R.id.txt_engineer_tender_again, false);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            case "8":
                holder.setVisible(R.id.txt_engineer_tender_cancel, false);
                holder.setVisible(R.id.txt_engineer_tender_update, false);
                holder.setVisible(R.id.txt_engineer_tender_again, false);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
            // This is the only status that offers republish.
            case "9":
                holder.setVisible(R.id.txt_engineer_tender_cancel, false);
                holder.setVisible(R.id.txt_engineer_tender_update, false);
                holder.setVisible(R.id.txt_engineer_tender_again, true);
                holder.setVisible(R.id.txt_engineer_tender_bond, "1".equals(item.getIsRefund()));
                break;
        }

        // The raw value is concatenated, so a null bid count shows as "null".
        holder.setText(R.id.txt_engineer_bid_num, "投标人数：" + item.getBidNumber());

        ImageView img_engineer_info = holder.getView(R.id.img_engineer_info);
        // The stored picture path is appended to a fixed server base address before loading.
        GlideImageLoader.loadImage(BaseApplication.getContext(), img_engineer_info, "https://www.app.example/static-web/" + item.getImagePicture());
        // Package form and project name are joined by "|". Html.fromHtml gives each part its own
        // font color.
        holder.setText(R.id.txt_engineer_info_title, Html.fromHtml("<font color=\"#007c0000\">" + item.getPackageForm() + "</font>" + "<font color=\"#002d2d2d\">|" + item.getProjectName() + "</font>"));
        holder.setText(R.id.txt_engineer_package, "建筑面积：" + item.getPackageContent() + "m²");
        holder.setVisible(R.id.txt_engineer_type, false);
        holder.setText(R.id.txt_engineer_limit_price, "限价：" + item.getPriceLimit() + "元");
        holder.setText(R.id.txt_engineer_info_date, item.getPushDate());

        // The listener is replaced on each bind, so the captured item always matches the record
        // now shown in the row.
        holder.getView(R.id.rl_engineering).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the application context rather than an Activity.
                // Android requires FLAG_ACTIVITY_NEW_TASK in that case, so removing the flag
                // breaks the launch. The detail screen gets the record through the "id" extra.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ZbMyBuildingTenderDetailActivity.class)
                        .putExtra("id", item.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        // The four buttons only forward the item id. The listener decides what each action does.
        holder.getView(R.id.txt_engineer_tender_cancel).setOnClickListener(new View.OnClickListener() {//取消发布
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseCancel(item.getId());
            }
        });

        holder.getView(R.id.txt_engineer_tender_update).setOnClickListener(new View.OnClickListener() {//修改
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseUpdate(item.getId());
            }
        });

        holder.getView(R.id.txt_engineer_tender_again).setOnClickListener(new View.OnClickListener() {//再次发布
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseAgain(item.getId());
            }
        });

        holder.getView(R.id.txt_engineer_tender_bond).setOnClickListener(new View.OnClickListener() {//保证金明细
            @Override
            public void onClick(View v) {
                onTenderReleaseListener.releaseBondDetail(item.getId());
            }
        });
    }

    /**
     * The host implements this to handle the row actions. Each method receives the id of the
     * tender whose button was pressed.
     */
    public interface OnTenderReleaseListener {
        void releaseCancel(String id);

        void releaseUpdate(String id);

        void releaseAgain(String id);

        void releaseBondDetail(String id);
    }
}
