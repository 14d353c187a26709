/*
 * Binds the temporary-purchase list. Each row shows the category, title, creation time, a bid or
 * view count, and the delivery province and city, and offers two links. The order button opens the
 * order-detail screen with the item's id as "tempPurchaseId", and a tap on the row body opens the
 * detail screen with the same id as "purchaseId". Both launches go through the application
 * context.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialTempListBean;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempOrderDetailActivity;

import java.util.List;

public class MaterialTempListAdapter extends BaseQuickAdapter<MaterialTempListBean.DataBean, BaseViewHolder> {

    public MaterialTempListAdapter(int layoutResId, List<MaterialTempListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialTempListBean.DataBean dataBean) {
        // Uses the fixed-list view ids, so the layout passed to the constructor must contain views
        // with these ids.
        baseViewHolder.setText(R.id.txt_material_fix_list_type, dataBean.getCategoryName());
        baseViewHolder.setText(R.id.txt_material_fix_list_name, dataBean.getTitle());
        baseViewHolder.setText(R.id.txt_material_fix_list_date, dataBean.getCreateTime());
        // showType 1 switches the counter to bids; any other value shows views, so 12 views appear
        // as the view label with 12.
        if (dataBean.getShowType() == 1) {
            baseViewHolder.setText(R.id.txt_material_fix_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
        } else {
            baseViewHolder.setText(R.id.txt_material_fix_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
        }
        // The city is appended directly after the province, with no separator.
        baseViewHolder.setText(R.id.txt_material_fix_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName());
        baseViewHolder.getView(R.id.txt_material_fix_list_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, or Android
                // refuses the launch; intentType is 1 here and 3 for the row-body click.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialTempOrderDetailActivity.class).putExtra("tempPurchaseId", dataBean.getId())
                        .putExtra("intentType", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        baseViewHolder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getId, where the collect adapter passes getPurchaseId, to the same detail
                // screen.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialTempDetailActivity.class).putExtra("purchaseId", dataBean.getId())
                        .putExtra("intentType", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
