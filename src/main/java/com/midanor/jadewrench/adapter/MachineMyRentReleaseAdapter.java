/*
 * Binds each rental request the user has published into a list row. The status picks a label and
 * decides which of the delete, cancel and view-bids buttons show, and then the text fields and a
 * remote thumbnail are filled in. The thumbnail address is a fixed prefix followed by the item's
 * image path, loaded through GlideImageLoader with the application context. Delete and cancel pass
 * the item id to the listener given at construction, while row clicks and view-bids clicks start
 * activities directly.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MachineMyRentReleaseBean;
import com.midanor.jadewrench.ui.activity.MachineRentCheckBidListActivity;
import com.midanor.jadewrench.ui.activity.MachineRentReleaseDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 机械设备求租 我的发布
 */
public class MachineMyRentReleaseAdapter extends BaseQuickAdapter<MachineMyRentReleaseBean.DataBean, BaseViewHolder> {

    /**
     * Called unchecked from the delete and cancel clicks, so it must be set before rows can be
     * clicked.
     */
    OnCallbackListener onCallbackListener;

    /**
     * Each method gets the clicked item's id. Performing the request and refreshing the list are
     * left to the implementer.
     */
    public interface OnCallbackListener{
        void purchaseDelete(String id);
        void purchaseCancel(String id);
    }

    public MachineMyRentReleaseAdapter(int layoutResId, List<MachineMyRentReleaseBean.DataBean> data, OnCallbackListener onCallbackListener) {
        super(layoutResId, data);
        this.onCallbackListener = onCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineMyRentReleaseBean.DataBean item) {

        helper.setText(R.id.txt_recovery_release_no, "发布编号：" + item.getPublishNo());

        // Each case sets all three buttons so recycled rows carry nothing over. Statuses outside
        // -1..4 match no case and keep the previous binding. For example, status 0 shows only
        // delete.
        switch (item.getStatus()){
            case -1:
                //表示该信息取消
                helper.setText(R.id.txt_recovery_release_status, "已取消");
                helper.setVisible(R.id.txt_recovery_release_delete, false); //删除
                helper.setVisible(R.id.txt_recovery_release_cancel, false); //取消
                helper.setVisible(R.id.txt_recovery_release_check, false); //查看报价

                break;
            case 0:
                //表示该信息编辑中
                helper.setText(R.id.txt_recovery_release_status, "编辑中");
                helper.setVisible(R.id.txt_recovery_release_delete, true);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, false);
                break;
            case 1:
                //表示该信息进行中
                helper.setText(R.id.txt_recovery_release_status, "进行中");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, true);
                helper.setVisible(R.id.txt_recovery_release_check, true);

                break;
            case 2:
                //完成
                helper.setText(R.id.txt_recovery_release_status, "已完成");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, true);
                break;
            case 3:
                //表示该信息审批中
                helper.setText(R.id.txt_recovery_release_status, "审核中");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, true);

                break;
            case 4:
                //表示已同意报价
                helper.setText(R.id.txt_recovery_release_status, "已同意报价");
                helper.setVisible(R.id.txt_recovery_release_delete, false);
                helper.setVisible(R.id.txt_recovery_release_cancel, false);
                helper.setVisible(R.id.txt_recovery_release_check, true);

                break;
        }

        helper.setText(R.id.txt_recovery_sale_title, item.getTitle());
        ImageView img_recovery_sale_icon = helper.getView(R.id.img_recovery_sale_icon);
        // The image path is appended to the prefix unchecked, so a null path yields an address
        // ending in the text null, and an empty one yields just the prefix.
        GlideImageLoader.loadImage(BaseApplication.getContext(), img_recovery_sale_icon, "https://www.assets.example/static-web/" + item.getImage());
        helper.setText(R.id.txt_recovery_category, item.getProductName());
        helper.setText(R.id.txt_recovery_bid_num, "已有" + item.getBidNumber() +"人投标");
        helper.setText(R.id.txt_recovery_sale_address, item.getProvinceName() + item.getCityName());
        // Quantity and getUnit2 are joined directly, so 3 and 台 give 3台.
        helper.setText(R.id.txt_recovery_sale_weight, item.getQty() + item.getUnit2());
        helper.setText(R.id.txt_recovery_sale_date, item.getCreateTime());

        //布局的点击事件
        helper.getView(R.id.ll_recovery_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail screen reads the id under the key id. FLAG_ACTIVITY_NEW_TASK is
                // needed because the application context, not an Activity, starts it.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineRentReleaseDetailActivity.class)
                        .putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        //删除
        helper.getView(R.id.txt_recovery_release_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is reattached on each bind, so it always receives the id of the
                // item currently shown in this row.
                onCallbackListener.purchaseDelete(item.getId());
            }
        });

        //取消
        helper.getView(R.id.txt_recovery_release_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallbackListener.purchaseCancel(item.getId());
            }
        });

        //查看投标
        helper.getView(R.id.txt_recovery_release_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the rental bid list for this request under the same id key, again from the
                // application context.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineRentCheckBidListActivity.class)
                        .putExtra("id",item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }
}
