/*
 * Fills each recommended-goods row with the picture, name, introduction, prices, unit and
 * paid-order count, and opens the goods page when the row is tapped. The picture path in the data
 * is relative, so it is joined to a fixed static-resource prefix before loading.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.HomeBean;
import com.midanor.jadewrench.ui.activity.NewMallHomeActivity3;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class HomeRecommendGoodsAdapter extends CommonAdapter<HomeBean.DataBean.GoodsList> {
    public HomeRecommendGoodsAdapter(Context context, int layoutId, List<HomeBean.DataBean.GoodsList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeBean.DataBean.GoodsList dataBean, int position) {
        ImageView imgLogo = holder.getView(R.id.img_goods_info);
        String image = ("https://www.shop.example/static-web/" + dataBean.getMainGoodsPicture());
        GlideImageLoader.loadImage(mContext.getApplicationContext(), imgLogo, image);
        dataBean.getGoodsName();
        holder.setText(R.id.txt_goods_info_title,dataBean.getGoodsName());
        holder.setText(R.id.txt_goods_describe,dataBean.getGoodsIntroduction());
        // The minimum price is the headline price, and the market price is drawn struck through
        // beside it; for example, a minimum of 80 and a market price of 100 show ￥80 next to a
        // crossed-out ￥100.
        holder.setText(R.id.txt_goods_info_discount,"￥"+dataBean.getMinimumPrice());
        holder.setText(R.id.txt_goods_info_unit,"/"+dataBean.getUnit());
        TextView txtGoodsPrice = holder.getView(R.id.txt_goods_info_price);
        txtGoodsPrice.setText("￥"+dataBean.getMarketPrice());
        txtGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.txt_goods_info_num,dataBean.getDeal()+"人付款");
        holder.getView(R.id.rl_recommend_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen receives the goods deal link under the "url" extra rather than
                // a goods id.
                mContext.startActivity(new Intent(mContext,NewMallHomeActivity3.class).putExtra("url",dataBean.getGoodsDealUrl()));
            }
        });
    }
}
