/*
 * Binds each ordered product's image, name, SKU and price, and lets its rating bar and review box
 * edit that product bean directly. Because rows are recycled, both widgets are detached from the
 * previous bean before the new values are set: the rating listener is nulled, and the text watcher
 * kept in the EditText's tag is removed. Each field therefore writes only to the product currently
 * bound.
 */
package com.midanor.jadewrench.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.MyOrderBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

/**
 * 发起评价：订单的每个商品一行，星级和评价内容直接写回商品（grade、content），提交时从订单读取。
 */
public class EvaluationAdapter extends BaseQuickAdapter<MyOrderBean.DataBean.ListBean.PlistBean, BaseViewHolder> {

    public EvaluationAdapter(int layoutResId, List<MyOrderBean.DataBean.ListBean.PlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MyOrderBean.DataBean.ListBean.PlistBean item) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_leftImg_evaluation);
        // The image path is a fixed static address prefix followed by the product's app path.
        GlideImageLoader.loadImage(BaseApplication.getContext(), ivImg, "https://www.shop.example/static-web/" + item.getAppPath());
        baseViewHolder.setText(R.id.tv_name_evaluation, item.getProductName());
        baseViewHolder.setText(R.id.tv_sku_evaluation, item.getSkuStr());
        // The price goes through CommonUtils.str4Two and then the txt_price format string.
        baseViewHolder.setText(R.id.tv_price_evaluation, BaseApplication.getContext().getString(R.string.txt_price, CommonUtils.str4Two(item.getPrice())));

        RatingBar ratingBar = baseViewHolder.getView(R.id.rb_ratingBar_evaluation);
        // Without clearing it, setRating would fire the old listener and copy this grade into the
        // previously bound product.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(item.getGrade());
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Every change is stored; fromUser is not checked.
                item.setGrade(rating);
            }
        });

        EditText etContent = baseViewHolder.getView(R.id.et_content_evaluation);
        // A recycled row may still hold the watcher of the product it showed before.
        Object oldWatcher = etContent.getTag();
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Set between removing the old watcher and adding the new one, so loading the saved text
        // triggers no write.
        etContent.setText(item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed on every edit, so the stored content never keeps leading or trailing
                // spaces.
                item.setContent(s.toString().trim());
            }
        };
        etContent.addTextChangedListener(watcher);
        etContent.setTag(watcher);
    }
}
