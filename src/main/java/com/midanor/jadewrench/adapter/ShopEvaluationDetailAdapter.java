/*
 * Binds one line of a shop evaluation: picture, name, SKU, price, count, review text and star
 * rating, all read from the ItemBean and using the application context for images and strings.
 */
package com.midanor.jadewrench.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ShopEvaluationBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class ShopEvaluationDetailAdapter extends BaseQuickAdapter<ShopEvaluationBean.ItemBean, BaseViewHolder> {

    public ShopEvaluationDetailAdapter(int layoutResId, List<ShopEvaluationBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopEvaluationBean.ItemBean itemBean) {
        ImageView ivPhoto = baseViewHolder.getView(R.id.iv_leftImg_evaluationDetail);
        GlideImageLoader.loadImage(BaseApplication.getContext(), ivPhoto, itemBean.getImgUrl());
        baseViewHolder.setText(R.id.tv_name_evaluationDetail, itemBean.getName());
        baseViewHolder.setText(R.id.tv_sku_evaluationDetail, itemBean.getSku());
        // Price and count pass through CommonUtils str4Two and str2Int before they fill the
        // txt_price and txt_num format strings.
        baseViewHolder.setText(R.id.tv_price_evaluationDetail, BaseApplication.getContext().getString(R.string.txt_price, CommonUtils.str4Two(itemBean.getPrice())));
        baseViewHolder.setText(R.id.tv_num_evaluationDetail, BaseApplication.getContext().getString(R.string.txt_num, CommonUtils.str2Int(itemBean.getNum())));
        baseViewHolder.setText(R.id.tv_content_evaluationDetail, itemBean.getContent());
        SimpleRatingBar rbStart = baseViewHolder.getView(R.id.rb_ratingBar_evaluationDetail);
        // The star value arrives as a string and is turned into a float. Indicator mode makes the
        // bar show the rating rather than accept input.
        rbStart.setRating(CommonUtils.str2Float(itemBean.getStar()));
        rbStart.setIndicator(true);
    }
}
