/*
 * Binds shop products into rows with the name, price text, paid-order count and picture, and opens
 * the product detail screen by product id when a row is tapped.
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
import com.midanor.jadewrench.model.bean.HomeShopListBean;
import com.midanor.jadewrench.ui.activity.ProductDetailActivity;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class HomeShopAdapter extends BaseQuickAdapter<HomeShopListBean.DataBean, BaseViewHolder> {

    public HomeShopAdapter(int layoutResId, List<HomeShopListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShopListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());

        helper.setText(R.id.tv_money, "" + item.getPriceStr());
        // The order count comes first, followed by the paid label; for example, 12 orders shows
        // 12人付款.
        helper.setText(R.id.tv_location, item.getOrderCount() + "人付款");
        ImageView img = helper.getView(R.id.img_photo);
        // The image path is relative and is joined to a fixed static-resource prefix.
        GlideImageLoader.loadImage(BaseApplication.getContext(), img, "https://www.shop.example" + "/static-web/" + item.getImage());
        LinearLayout ll1 = helper.getView(R.id.ll1);
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is not an Activity, so starting an activity from it
                // requires FLAG_ACTIVITY_NEW_TASK; without the flag, Android throws at
                // startActivity.
                BaseApplication.getContext().startActivity(new Intent(BaseApplication.getContext(), ProductDetailActivity.class).putExtra("id", item.getId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
