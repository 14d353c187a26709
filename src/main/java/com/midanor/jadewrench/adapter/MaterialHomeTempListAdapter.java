/*
 * Binds tentative-quantity purchase items to an AbsListView adapter built on CommonAdapter. Each
 * row shows the category, title, creation time, a bid-or-view count and the receiving address. Two
 * click targets open the tentative order screen and the tentative detail screen, passing the bound
 * item's id. Screens start from the constructor's context without extra flags.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.MaterialHomeBean;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempOrderDetailActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 首页暂定量采购列表
 */

public class MaterialHomeTempListAdapter extends CommonAdapter<MaterialHomeBean.DataBean.TempPurchaseBean> {
    public MaterialHomeTempListAdapter(Context context, int layoutId, List<MaterialHomeBean.DataBean.TempPurchaseBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MaterialHomeBean.DataBean.TempPurchaseBean dataBean, int position) {
        // Unlike the BaseQuickAdapter version, this row sets no fixed type tag and fills only the
        // category text.
        holder.setText(R.id.txt_material_fix_list_type, dataBean.getCategoryName());
        holder.setText(R.id.txt_material_fix_list_name, dataBean.getTitle());
        holder.setText(R.id.txt_material_fix_list_date, dataBean.getCreateTime());
        // Show type 1 shows bids followed by 人; any other value shows views followed by 次.
        if (dataBean.getShowType() == 1) {//投标
            holder.setText(R.id.txt_material_fix_list_bidNumber, "投标：" + dataBean.getBidNumber() + "人");
        } else {//浏览
            holder.setText(R.id.txt_material_fix_list_bidNumber, "浏览：" + dataBean.getViewNumber() + "次");
        }

        // The three receiving-address parts are joined with no separator.
        holder.setText(R.id.txt_material_fix_list_address, dataBean.getReceiveProvinceName() + dataBean.getReceiveCityName() + dataBean.getReceiveAreaName());

        holder.setOnClickListener(R.id.txt_material_fix_list_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order screen gets the id under the key "tempPurchaseId" with intentType 1.
                mContext.startActivity(new Intent(mContext, MaterialTempOrderDetailActivity.class)
                        .putExtra("tempPurchaseId", dataBean.getId())
                        .putExtra("intentType", 1));
            }
        });

        holder.setOnClickListener(R.id.rl_material_release_detail, new View.OnClickListener() {//查看详情
            @Override
            public void onClick(View v) {
                // The detail screen gets the id under "purchaseId" with intentType 3.
                mContext.startActivity(new Intent(mContext, MaterialTempDetailActivity.class)
                        .putExtra("purchaseId", dataBean.getId())
                        .putExtra("intentType", 3));
            }
        });
    }
}
