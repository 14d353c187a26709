/*
 * Binds each fixed-quantity purchase: title, creation time, a counter picked by showType, and
 * receive province, city and area. Both taps start a screen from the application context with the
 * purchase id. The order button opens MaterialFixedOrderDetailActivity with fixedPurchaseId and
 * intentType 1. The row area opens MaterialCheckDetailActivity with purchaseId and intentType 3.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialFixListBean;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixedOrderDetailActivity;

import java.util.List;

/**
 * List of fixed-quantity purchases; the row and its order button open two different screens for
 * the same id.
 */
public class MaterialFixListAdapter extends BaseQuickAdapter<MaterialFixListBean.DataBean, BaseViewHolder> {

    public MaterialFixListAdapter(int layoutResId, List<MaterialFixListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MaterialFixListBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.txt_material_fix_list_name, dataBean.getTitle());
        baseViewHolder.setText(R.id.txt_material_fix_list_date, dataBean.getCreateTime());
        // Only showType 1 shows the bid count, and any other value shows the view count. For
        // example, bidNumber 3 shows "投标：3人", while viewNumber 12 shows "浏览：12次".
        if (dataBean.getShowType() == 1) {
            baseViewHolder.setText(R.id.txt_material_fix_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
        } else {
            baseViewHolder.setText(R.id.txt_material_fix_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
        }
        // The three address parts are joined with no separator.
        baseViewHolder.setText(R.id.txt_material_fix_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName() + dataBean.getReceiveAreaName());
        baseViewHolder.getView(R.id.txt_material_fix_list_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the starting context is the
                // application, not an Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialFixedOrderDetailActivity.class).putExtra("fixedPurchaseId", dataBean.getId())
                        .putExtra("intentType", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        baseViewHolder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same id is passed as for the order button but under the key purchaseId, with
                // intentType 3. The receiving screen reads that key, not fixedPurchaseId.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(),
                        MaterialCheckDetailActivity.class).putExtra("purchaseId", dataBean.getId())
                        .putExtra("intentType", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
