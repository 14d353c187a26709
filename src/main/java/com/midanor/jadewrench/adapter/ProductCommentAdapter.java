package com.midanor.jadewrench.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.ProductCommentBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 商品详情页面的评论列表适配器
 */

public class ProductCommentAdapter extends BaseQuickAdapter<ProductCommentBean.DataBean.ListBean, BaseViewHolder> {

    public ProductCommentAdapter(int layoutResId, List<ProductCommentBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCommentBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_UserName_productComment, item.getUserName());
        helper.setText(R.id.tv_issueDate, item.getCreateTime());
        //用户头像
        ImageView imageView = helper.getView(R.id.iv_img_productComment);
        GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "https://www.shop.example/static-web/" + item.getAvatar());
        SimpleRatingBar simpleRatingBar = helper.getView(R.id.rb_ratingBar_productComment);
        // The score is halved with integer division to get the star count and rating. For example,
        // 8 gives 4 stars, 7 gives 3, and 1 gives a single empty star.
        int point = item.getPoint();
        if (point / 2 != 0) {
            int i = point / 2;
            simpleRatingBar.setNumberOfStars(i);
            simpleRatingBar.setRating(i + 0f);
        } else {
            // A score that halves to 0 shows a single empty star rather than no stars.
            simpleRatingBar.setNumberOfStars(1);
            simpleRatingBar.setRating(0f);
        }
        helper.setText(R.id.tv_comment_productComment, item.getContent());
    }

}
