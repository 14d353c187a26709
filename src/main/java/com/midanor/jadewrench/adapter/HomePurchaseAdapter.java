/*
 * Binds purchase entries from the home data into list rows, choosing the icon, labels and click
 * destinations by the entry's target type string. Type "1" rows get the fixed-purchase icon and
 * hide the category label. Type "2" rows get the temporary icon and show the category name. Each
 * row has two click targets: an order button that leads to an order-detail screen, and the row
 * body that leads to a detail screen. Both are keyed by the entry id.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.HomeBean;
import com.midanor.jadewrench.ui.activity.MaterialCheckDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialFixedOrderDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempDetailActivity;
import com.midanor.jadewrench.ui.activity.MaterialTempOrderDetailActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class HomePurchaseAdapter extends CommonAdapter<HomeBean.DataBean.PurchaseListBean> {
    public HomePurchaseAdapter(Context context, int layoutId, List<HomeBean.DataBean.PurchaseListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeBean.DataBean.PurchaseListBean dataBean, int position) {
        ImageView imgMaterialType = holder.getView(R.id.img_material_type);
        // The category label's visibility is set in both branches because list rows are recycled;
        // otherwise a type "2" row reused for a type "1" entry would keep showing its label.
        switch (dataBean.getTargetType()){
            case "1":
                imgMaterialType.setImageResource(R.drawable.ic_material_list_fix);
                holder.setVisible(R.id.txt_material_temp_list_type,false);
                break;
            case "2":
                imgMaterialType.setImageResource(R.drawable.ic_material_list_temp);
                holder.setVisible(R.id.txt_material_temp_list_type,true);
                holder.setText(R.id.txt_material_temp_list_type,dataBean.getCategoryName());
                break;
        }
        holder.setText(R.id.txt_material_temp_list_name,dataBean.getTitle());
        holder.setText(R.id.txt_material_temp_list_date,dataBean.getCreateDate());
        // A showType of 1 shows the bid count, and any other value shows the view count; for
        // example, a bid number of 3 renders as the bid label, then 3, then the person suffix.
        if (dataBean.getShowType()==1){
            holder.setText(R.id.txt_material_temp_list_bidNumber,"投标："+dataBean.getBidNumber()+"人");
        }else {
            holder.setText(R.id.txt_material_temp_list_bidNumber,"浏览："+dataBean.getViewNumber()+"次");
        }
        holder.setText(R.id.txt_material_temp_list_address,dataBean.getProvinceName()+dataBean.getCityName());
            // Listeners are attached on every bind, so a recycled row always opens the entry it
            // currently shows. The order screens get the id under a type-specific key, together
            // with intentType 1.
            holder.getView(R.id.txt_material_temp_list_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (dataBean.getTargetType()){
                        case "1":
                            mContext.startActivity(new Intent(mContext, MaterialFixedOrderDetailActivity.class).putExtra("fixedPurchaseId",dataBean.getId()).putExtra("intentType",1));
                            break;
                        case "2":
                            mContext.startActivity(new Intent(mContext, MaterialTempOrderDetailActivity.class).putExtra("tempPurchaseId",dataBean.getId()).putExtra("intentType",1));
                            break;
                    }
                }
            });
        // The row body opens the detail screens instead, always passing the id under "purchaseId"
        // with intentType 3.
        holder.getView(R.id.rl_material_release_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (dataBean.getTargetType()){
                    case "1":
                        mContext.startActivity(new Intent(mContext, MaterialCheckDetailActivity.class).putExtra("purchaseId",dataBean.getId()).putExtra("intentType",3));
                        break;
                    case "2":
                        mContext.startActivity(new Intent(mContext, MaterialTempDetailActivity.class).putExtra("purchaseId",dataBean.getId()).putExtra("intentType",3));
                        break;
                }
            }
        });
    }
}
