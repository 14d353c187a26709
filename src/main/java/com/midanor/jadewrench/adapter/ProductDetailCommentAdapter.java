/*
 * Binds each review row of a product detail screen in a list view: it shows a star rating derived
 * from the review's point value, the reviewer's name and the review text. The framework calls
 * convert once per visible row.
 */
package com.midanor.jadewrench.adapter;

import android.content.Context;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ProductDetailBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ProductDetailCommentAdapter extends CommonAdapter<ProductDetailBean.DataBean.ReviewBaseBean> {
    public ProductDetailCommentAdapter(Context context, int layoutId, List<ProductDetailBean.DataBean.ReviewBaseBean> datas) {
        super(context,layoutId,datas);
    }
    @Override
    protected void convert(ViewHolder holder, ProductDetailBean.DataBean.ReviewBaseBean data, int position) {
        SimpleRatingBar rb_ratingBar_productDetail = holder.getView(R.id.rb_ratingBar_productDetail);
        // The row's review is read from the list inside the bound item, indexed by the holder's
        // item position rather than the position argument. Name and content below use the same
        // index.
        int point = data.getList().get(holder.getItemPosition()).getPoint();
        if (point/2 != 0){
            // Integer division halves the point value: 7 gives 3 stars, 3/3. An odd point loses
            // its half, and a point of 1 is shown like a zero point below.
            rb_ratingBar_productDetail.setNumberOfStars(point/2);
            rb_ratingBar_productDetail.setRating(point/2+0.0f);
        }else {
            // Points 0 and 1 both show a single star with no fill.
            rb_ratingBar_productDetail.setNumberOfStars(1);
            rb_ratingBar_productDetail.setRating(0f);
        }

        holder.setText(R.id.tv_evaluationName_productDetail,data.getList().get(holder.getItemPosition()).getUserName());
        holder.setText(R.id.tv_evaluation_productDetail,data.getList().get(holder.getItemPosition()).getContent());
    }
}
