/*
 * Fills BaseQuickAdapter rows for machine rental requests. Each row gets a remote image, a fixed
 * 【求租】 tag, the title, a count line chosen by show type, the rental time with its unit, the
 * location and the creation time. The row layout reuses view ids named for recovery sales. Tapping
 * the row container opens the rental detail screen with the item's id, launched from the
 * application context.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MaterialHomeBean;
import com.midanor.jadewrench.ui.activity.MachineRentDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 机械求租
 */

public class MaterialHomeListAdapter2 extends BaseQuickAdapter<MaterialHomeBean.DataBean.RentEquipmentBean, BaseViewHolder> {

    public MaterialHomeListAdapter2(int layoutId, List<MaterialHomeBean.DataBean.RentEquipmentBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MaterialHomeBean.DataBean.RentEquipmentBean dataBean) {
        {
            ImageView img = holder.getView(R.id.img_recovery_sale_icon);
            // The item's image path is appended to a fixed static-file base address, and
            // GlideImageLoader loads the result into the row's icon view.
            GlideImageLoader.loadImage(BaseApplication.getContext(), img, "https://static.example/static-web/" + dataBean.getImage());

            holder.setText(R.id.txt_recovery_type, "【求租】");
            holder.setText(R.id.txt_recovery_sale_title, dataBean.getTitle());
            // Show type 1 displays the bid count, for example "投标：3人". Any other value displays
            // the view count instead.
            if (dataBean.getShowType() == 1) {//投标
                holder.setText(R.id.txt_recovery_sale_num, "投标：" + dataBean.getBidNumber() + "人");
            } else {//浏览
                holder.setText(R.id.txt_recovery_sale_num, "浏览：" + dataBean.getViewNumber() + "次");
            }
            // The weight view holds the rent time followed directly by its unit, with no
            // separator.
            holder.setText(R.id.txt_recovery_sale_weight, dataBean.getRentTime() + dataBean.getUnit());
            holder.setText(R.id.txt_recovery_sale_address, dataBean.getProvinceName() + dataBean.getCityName());
            holder.setText(R.id.txt_recovery_sale_date, dataBean.getCreateTime());

        }




        holder.getView(R.id.ll_recovery_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new-task flag is required here because the application context is not an
                // Activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineRentDetailActivity.class)
                        .putExtra("id", dataBean.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        });

    }
}
