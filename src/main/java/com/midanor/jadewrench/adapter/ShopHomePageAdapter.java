/*
 * Binds a shop card showing the shop's name and amount, and opens the order confirmation screen
 * when the card is tapped.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ShopHomePageBean;
import com.midanor.jadewrench.ui.activity.ShopConfirmOrderActivity;

import java.util.List;

public class ShopHomePageAdapter extends BaseQuickAdapter<ShopHomePageBean, BaseViewHolder> {
    public ShopHomePageAdapter(int layoutResId, List<ShopHomePageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopHomePageBean shopHomePageBean) {
        baseViewHolder.setText(R.id.tv_shop_name, shopHomePageBean.getShopName());
        baseViewHolder.setText(R.id.tv_money, shopHomePageBean.getMoney());
        // The pay-count line shows getMoney() followed by the 人付款 suffix.
        baseViewHolder.setText(R.id.tv_payNum, shopHomePageBean.getMoney() + "人付款");
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
                // because there is no calling activity. No extra is attached to identify the shop.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ShopConfirmOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
