/*
 * Binds rent-wanted machine entries onto the recovery-sale row layout, so the view ids carry
 * recovery names. The image comes from a fixed static path joined with the item's image name. The
 * title gets a fixed 求租 prefix, and quantity, rent period, province plus city and creation time
 * fill the remaining fields. A tap starts MachineRentDetailActivity with the item id as "id".
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MachineRentListBean;
import com.midanor.jadewrench.ui.activity.MachineRentDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 机械求租列表 (rows in the sale-list layout): image, title, category, quantity, place and date;
 * a tap opens the rent detail.
 */
public class MachineRentListAdapter extends BaseQuickAdapter<MachineRentListBean.DataBean, BaseViewHolder> {

    public MachineRentListAdapter(int layoutResId, List<MachineRentListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MachineRentListBean.DataBean item) {
        ImageView img = helper.getView(R.id.img_recovery_info);
        GlideImageLoader.loadImage(BaseApplication.getContext(), img, "https://www.static-host.example/static-web/" + item.getImage());
        helper.setText(R.id.txt_recovery_info_title, "【求租】" + item.getTitle());
        helper.setText(R.id.txt_recovery_type, item.getCategoryName());
        // The quantity and the unit are joined with no space, so 3 and "台" show as "数量：3台".
        helper.setText(R.id.txt_recovery_weight, "数量：" + item.getQty() + item.getUnit());
        // The rent period goes into the view that the shared layout names for a product name.
        helper.setText(R.id.txt_recovery_product_name, "租期：" + item.getRentDate());
        helper.setText(R.id.txt_recovery_info_address, item.getProvinceName() + item.getCityName());
        helper.setText(R.id.txt_recovery_info_date, item.getCreateTime());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the application context, which is not an Activity,
                // so FLAG_ACTIVITY_NEW_TASK is required for the call to go through.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), MachineRentDetailActivity.class)
                        .putExtra("id", item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
