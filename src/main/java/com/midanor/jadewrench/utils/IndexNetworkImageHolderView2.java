/*
 * Provides banner pages whose data is a bare image path string: UpdateUI prefixes each path with a
 * fixed web base address and hands the result to Glide. createView, which must run first, chooses
 * the view from intentType: 0 is a PhotoView with pinch zoom up to 4x whose taps go to
 * OnImageListener, 1 a centre-cropped ImageView, and anything else a FIT_XY ImageView.
 */
package com.midanor.jadewrench.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.midanor.jadewrench.R;

public class IndexNetworkImageHolderView2 implements Holder<String> {
    private ImageView imageView;
    private PhotoView photoView;
    /**
     * Stays -1 when the holder is built with no argument, so createView makes the stretched
     * ImageView.
     */
    private int intentType=-1;
    OnImageListener onImageListener;
    public interface OnImageListener{
        public void imageClickListener();
    }
    public IndexNetworkImageHolderView2(){

    }
    public IndexNetworkImageHolderView2(int intentType){
        this.intentType=intentType;
    }
    public IndexNetworkImageHolderView2(int intentType,OnImageListener onImageListener){
        this.intentType=intentType;
        this.onImageListener=onImageListener;
    }
    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        if (intentType==0) {
            photoView = new PhotoView(context);
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // 启用图片缩放功能
            photoView.enable();
            // 设置最大缩放倍数
            photoView.setMaxScale(4.0f);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onImageListener is set only by the two-argument constructor; mode 0 relies
                    // on it being passed.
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
    public void UpdateUI(Context context, int position, String data) {
        // data must be relative to the base address: a path "a/b.jpg" is appended after its final
        // slash, and a null data appends the text "null".
        String url = "https://www.app-host.example/static-web/"+data;
        if (intentType==0){
            Glide.with(context)
                    .load(url)
                    .skipMemoryCache(false)
                    .fitCenter()
                    .error(R.drawable.img_default_230x230)
                    .crossFade()
                    .into(photoView);
        }else {
            Glide.with(context)
                    .load(url)
                    .skipMemoryCache(false)
                    .fitCenter()
                    .error(R.drawable.img_default_230x230)
                    .crossFade()
                    .into(imageView);
        }
    }
}
