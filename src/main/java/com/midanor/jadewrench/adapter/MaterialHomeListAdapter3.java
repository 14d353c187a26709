/*
 * Binds fixed-quantity purchase items to BaseQuickAdapter rows, using the same view ids and text
 * as the CommonAdapter-based fixed list. The two click targets open the order screen and the
 * detail screen, each carrying the item's id and a different intentType. Both screens are started
 * from the application context, so each intent adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialHomeBean;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixedOrderDetailActivity;

import java.util.List;

/**
 * 固定量采购
 */

public class MaterialHomeListAdapter3 extends BaseQuickAdapter<MaterialHomeBean.DataBean.FixedPurchaseBean, BaseViewHolder> {

    public MaterialHomeListAdapter3(int layoutId, List<MaterialHomeBean.DataBean.FixedPurchaseBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MaterialHomeBean.DataBean.FixedPurchaseBean dataBean) {
        holder.setText(R.id.txt_material_fix_list_name, dataBean.getTitle());
        holder.setText(R.id.txt_material_fix_list_date, dataBean.getCreateTime());
        // Show type 1 displays bids with 人, while any other value displays views with 次.
        if (dataBean.getShowType() == 1) {//投标
            holder.setText(R.id.txt_material_fix_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
        } else {//浏览
            holder.setText(R.id.txt_material_fix_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
        }

        // The receiving province, city and area are joined with no separator, so the row shows
        // them as one string.
        holder.setText(R.id.txt_material_fix_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName() + dataBean.getReceiveAreaName());

        holder.getView(R.id.txt_material_fix_list_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order screen gets the id as "fixedPurchaseId" with intentType 1. The
                // new-task flag is needed because the application context is not an Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MaterialFixedOrderDetailActivity.class)
                        .putExtra("fixedPurchaseId", dataBean.getId())
                        .putExtra("intentType", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });

        holder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {  //查看详情
            @Override
            public void onClick(View view) {
                // The detail screen reads the id as "purchaseId" with intentType 3, again needing
                // the new-task flag.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MaterialCheckDetailActivity.class)
                        .putExtra("purchaseId", dataBean.getId())
                        .putExtra("intentType", 3)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });
    }
}
