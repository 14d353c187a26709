/*
 * Binds each fixed-quantity purchase item to a row of an AbsListView adapter built on
 * CommonAdapter. Each row gets the title, the creation time, a count line and the receiving
 * address, and two click targets are wired up. Both click handlers capture the bound item and pass
 * its id to another screen. Screens are started from the context given to the constructor, without
 * any extra intent flags.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialHomeBean;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixedOrderDetailActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 首页固定量采购列表
 */

public class MaterialHomeFixListAdapter extends CommonAdapter<MaterialHomeBean.DataBean.FixedPurchaseBean> {
    public MaterialHomeFixListAdapter(Context context, int layoutId, List<MaterialHomeBean.DataBean.FixedPurchaseBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MaterialHomeBean.DataBean.FixedPurchaseBean dataBean, int position) {
        holder.setText(R.id.txt_material_fix_list_name, dataBean.getTitle());
        holder.setText(R.id.txt_material_fix_list_date, dataBean.getCreateTime());
        // Show type 1 shows the bid count, so a bidNumber of 4 displays "投标：4人". Any other show
        // type, including 0, shows the view count with the 次 suffix instead.
        if (dataBean.getShowType() == 1) {//投标
            holder.setText(R.id.txt_material_fix_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
        } else {//浏览
            holder.setText(R.id.txt_material_fix_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
        }

        // Province, city and area names are joined directly with no separator between them.
        holder.setText(R.id.txt_material_fix_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName() + dataBean.getReceiveAreaName());

        holder.setOnClickListener(R.id.txt_material_fix_list_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order screen receives the item id under the key "fixedPurchaseId", together
                // with intentType 1.
                mContext.startActivity(new Intent(mContext, MaterialFixedOrderDetailActivity.class)
                        .putExtra("fixedPurchaseId", dataBean.getId())
                        .putExtra("intentType", 1));
            }
        });

        holder.setOnClickListener(R.id.rl_material_release_detail, new View.OnClickListener() {//查看详情
            @Override
            public void onClick(View v) {
                // The detail screen reads the same id under a different key, "purchaseId", and
                // gets intentType 3.
                mContext.startActivity(new Intent(mContext, MaterialCheckDetailActivity.class)
                        .putExtra("purchaseId", dataBean.getId())
                        .putExtra("intentType", 3));
            }
        });
    }
}
