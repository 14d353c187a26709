/*
 * Binds one display-only row per product of an evaluated order: image, name, SKU, price, quantity,
 * review text and grade, all taken straight from the bean. No listeners are set, so binding never
 * changes the beans.
 */
package com.midanor.jadewrench.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.EvaluationDetailBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 评价详情：订单的每个商品一行，显示商品、评价内容和星级（只读）。
 */
public class EvaluationDetailAdapter extends BaseQuickAdapter<EvaluationDetailBean.DataBean.PlistBean, BaseViewHolder> {

    public EvaluationDetailAdapter(int layoutResId, List<EvaluationDetailBean.DataBean.PlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaluationDetailBean.DataBean.PlistBean item) {
        ImageView ivPhoto = baseViewHolder.getView(R.id.iv_leftImg_evaluationDetail);
        // The image path is a fixed static address prefix followed by the product's app path.
        GlideImageLoader.loadImage(BaseApplication.getContext(), ivPhoto, "https://www.shop.example/static-web/" + item.getAppPath());
        baseViewHolder.setText(R.id.tv_name_evaluationDetail, item.getProductName());
        baseViewHolder.setText(R.id.tv_sku_evaluationDetail, item.getSkuStr());
        // The price goes through CommonUtils.str4Two and then the txt_price format string.
        baseViewHolder.setText(R.id.tv_price_evaluationDetail, BaseApplication.getContext().getString(R.string.txt_price, CommonUtils.str4Two(item.getPrice())));
        // The quantity is filled into the txt_num format string.
        baseViewHolder.setText(R.id.tv_num_evaluationDetail, BaseApplication.getContext().getString(R.string.txt_num, item.getQuantity()));
        baseViewHolder.setText(R.id.tv_content_evaluationDetail, item.getContent());
        SimpleRatingBar rbStar = baseViewHolder.getView(R.id.rb_ratingBar_evaluationDetail);
        rbStar.setRating(item.getGrade());
        // setIndicator(true) is what keeps taps from changing the shown grade.
        rbStar.setIndicator(true);
    }
}
