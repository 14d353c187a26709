/*
 * Feeds a banner with NetworkImageBean items, loading each bean's getUrl() value through Glide.
 * createView runs first and stores the built view in a field, which UpdateUI later fills.
 * intentType 0 yields a PhotoView zoomable to 4x with taps passed to OnImageListener, 1 a
 * centre-cropped ImageView, and other values, including the default -1, an ImageView stretched
 * with FIT_XY.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.NetworkImageBean;

public class IndexNetworkImageHolderView3 implements Holder<NetworkImageBean> {
    private ImageView imageView;
    private PhotoView photoView;
    private int intentType=-1;
    OnImageListener onImageListener;
    public interface OnImageListener{
        public void imageClickListener();
    }
    public IndexNetworkImageHolderView3(){

    }
    public IndexNetworkImageHolderView3(int intentType){
        this.intentType=intentType;
    }
    /**
     * The only constructor that supplies the tap listener; use it whenever intentType is 0.
     */
    public IndexNetworkImageHolderView3(int intentType,OnImageListener onImageListener){
        this.intentType=intentType;
        this.onImageListener=onImageListener;
    }
    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        if (intentType==0) {
            // A new PhotoView is made on each createView call and replaces the previous one in the
            // field.
            photoView = new PhotoView(context);
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // 启用图片缩放功能
            photoView.enable();
            // 设置最大缩放倍数
            photoView.setMaxScale(4.0f);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageListener.imageClickListener();
                }
            });
            return photoView;
        } else if (intentType==1) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }else {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

    }

    @Override
    public void UpdateUI(Context context, int position, NetworkImageBean data) {
        // The branch mirrors createView: mode 0 loads into photoView and every other mode into
        // imageView. Errors fall back to the 230x230 default drawable, and the memory cache stays
        // in use.
        if (intentType==0){
            Glide.with(context)
                    .load(data.getUrl())
                    .skipMemoryCache(false)
                    .fitCenter()
                    .error(R.drawable.img_default_230x230)
                    .crossFade()
                    .into(photoView);
        }else {
            Glide.with(context)
                    .load(data.getUrl())
                    .skipMemoryCache(false)
                    .fitCenter()
                    .error(R.drawable.img_default_230x230)
                    .crossFade()
                    .into(imageView);
        }
    }
}
