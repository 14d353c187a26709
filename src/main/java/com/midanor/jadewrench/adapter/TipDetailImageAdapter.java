/*
 * Shows a post's images, each loaded by Glide from the static-web prefix plus the image path. A
 * tap anywhere on a row calls the optional listener with the image view and the unprefixed path.
 */
package com.midanor.jadewrench.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.base.BaseApplication;
import com.midanor.jadewrench.model.bean.TipDetailBean;
import com.midanor.jadewrench.utils.GlideImageLoader;

import java.util.List;

public class TipDetailImageAdapter extends BaseQuickAdapter<TipDetailBean.DataBean.ThreadDetailInfoBean.ImageListBean, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public TipDetailImageAdapter(int layoutResId, List<TipDetailBean.DataBean.ThreadDetailInfoBean.ImageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final TipDetailBean.DataBean.ThreadDetailInfoBean.ImageListBean item) {
        final ImageView imageView = baseViewHolder.getView(R.id.iv_image);

        // The stored path is relative, so the fixed prefix is added before loading.
        GlideImageLoader.loadImage(BaseApplication.getContext(), imageView, "https://cdn.example/static-web/" + item.getImage());

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the raw path as stored, not the prefixed URL used for loading. A
                    // receiver that needs the full address has to add the prefix.
                    mOnItemClickListener.onItemClick(imageView, item.getImage());
                }
            }
        });
    }


    /**
     * 图片点击回调
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped image view and that image's relative path.
         */
        void onItemClick(ImageView imageView, String url);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
