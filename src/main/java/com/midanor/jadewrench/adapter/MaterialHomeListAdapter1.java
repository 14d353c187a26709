/*
 * Renders machine-purchase items in BaseQuickAdapter rows. Each row shows the title, the creation
 * time, a bid-or-view count chosen by show type, the province plus city, and the quantity with its
 * unit. Tapping the row container opens the purchase detail screen with the item's id, launched
 * through the application context rather than an Activity.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialHomeBean;
import com.midanor.jadewrench.ui.activity.MachineBuyDetailActivity;

import java.util.List;

/**
 * 机械购买
 */

public class MaterialHomeListAdapter1 extends BaseQuickAdapter<MaterialHomeBean.DataBean.BuyEquipmentBean, BaseViewHolder> {

    public MaterialHomeListAdapter1(int layoutId, List<MaterialHomeBean.DataBean.BuyEquipmentBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MaterialHomeBean.DataBean.BuyEquipmentBean dataBean) {
            holder.setText(R.id.txt_machine_buy_title, dataBean.getTitle());
            holder.setText(R.id.txt_machine_buy_date, dataBean.getCreateTime());
            // Show type 1 shows the bid count followed by 人; every other value shows the view
            // count followed by 次.
            if (dataBean.getShowType() == 1) {//投标
                holder.setText(R.id.txt_machine_buy_num, "投标：" + dataBean.getBidNumber() + "人");
            } else {//浏览
                holder.setText(R.id.txt_machine_buy_num, "浏览：" + dataBean.getViewNumber() + "次");
            }
        holder.setText(R.id.txt_machine_buy_address, dataBean.getProvinceName() + dataBean.getCityName());
        // Quantity and unit are concatenated with no space, and the location above is built the
        // same way.
        holder.setText(R.id.txt_machine_buy_weight, dataBean.getQty() + dataBean.getUnit());

         holder.getView(R.id.ll_machine_buy)    .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, which is why the flag is added here. The id is the only
                // extra passed.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineBuyDetailActivity.class)
                        .putExtra("id", dataBean.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });

    }
}
