/*
 * Binds tentative-quantity purchase items to BaseQuickAdapter rows. Each row shows a fixed 【暂定量采购】
 * tag, the category name, the title, the creation time, a count line chosen by show type, and the
 * receiving address. The layout shares view ids with the fixed-purchase rows. Two click targets
 * open the tentative order screen and the tentative detail screen, both from the application
 * context with the new-task flag.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialHomeBean;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempOrderDetailActivity;

import java.util.List;

/**
 * 暂定量采购
 */

public class MaterialHomeListAdapter4 extends BaseQuickAdapter<MaterialHomeBean.DataBean.TempPurchaseBean, BaseViewHolder> {

    public MaterialHomeListAdapter4(int layoutId, List<MaterialHomeBean.DataBean.TempPurchaseBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MaterialHomeBean.DataBean.TempPurchaseBean dataBean) {
        {
            // The type tag is a constant, so every row shows the same label whatever the item's
            // data.
            holder.setText(R.id.txt_material_type, "【暂定量采购】");
            holder.setText(R.id.txt_material_fix_list_type, dataBean.getCategoryName());
            holder.setText(R.id.txt_material_fix_list_name, dataBean.getTitle());
            holder.setText(R.id.txt_material_fix_list_date, dataBean.getCreateTime());

            // Show type 1 shows the bid count, so a bidNumber of 2 displays "投标：2人". Any other
            // value shows the view count.
            if (dataBean.getShowType() == 1) {//投标
                holder.setText(R.id.txt_material_fix_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
            } else {//浏览
                holder.setText(R.id.txt_material_fix_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
            }

            // Province, city and area names are concatenated without separators.
            holder.setText(R.id.txt_material_fix_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName() + dataBean.getReceiveAreaName());

            holder.getView(R.id.txt_material_fix_list_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order screen receives the id under "tempPurchaseId" with intentType 1.
                    // The fixed-purchase adapters use a different key for this.
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MaterialTempOrderDetailActivity.class)
                            .putExtra("tempPurchaseId", dataBean.getId())
                            .putExtra("intentType", 1)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                }
            });

            holder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {  //查看详情
                @Override
                public void onClick(View view) {
                    // The detail screen takes the id under "purchaseId" with intentType 3.
                    // FLAG_ACTIVITY_NEW_TASK is required when starting from the non-Activity
                    // application context.
                    BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MaterialTempDetailActivity.class)
                            .putExtra("purchaseId", dataBean.getId())
                            .putExtra("intentType", 3)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    );
                }
            });


        }
    }
}
