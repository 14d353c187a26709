/*
 * Binds one product row of a shop listing, showing its title, image, shop, price, order count and
 * region. Tapping the row's main container opens the product detail screen for that product.
 */
package com.midanor.jadewrench.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ShopListDataBean;
import com.midanor.jadewrench.ui.activity.ProductDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListDataBean.DataBean, BaseViewHolder> {
    public ShopListAdapter(int layoutResId, List<ShopListDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ShopListDataBean.DataBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getName());
        ImageView ivPhoto = baseViewHolder.getView(R.id.tv_photo);
        // The bean's image path is added to a fixed site prefix before loading.
        GlideImageLoader.loadImage(BaseApplication.getContext(), ivPhoto, "https://www.shop.example/static-web/" + bean.getImage());
        baseViewHolder.setText(R.id.tv_shopName, bean.getShopName());
        baseViewHolder.setText(R.id.tv_money, bean.getPriceStr());
        baseViewHolder.setText(R.id.tv_payNum, bean.getOrderCount() + "人付款");
        // Joining with an empty string turns a null region into the text null rather than
        // throwing.
        baseViewHolder.setText(R.id.tv_location, bean.getRegion() + "");
        LinearLayout mLinearLayout = baseViewHolder.getView(R.id.ll);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id travels as the id extra. The new-task flag is required because
                // the start comes from the application context rather than an activity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ProductDetailActivity.class).putExtra("id", bean.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
