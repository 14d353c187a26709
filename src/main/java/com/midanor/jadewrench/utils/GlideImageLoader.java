/*
 * Loads images into views with Glide. An instance serves as the GalleryFinal ImageLoader for local
 * files, and static helpers load remote or resource images into plain ImageViews, some cropped to
 * a circle or a custom shape. Each helper builds a new Glide request per call, using the 230x230
 * default image on error or as a round thumbnail. loadCutImage first decodes a bitmap on an RxJava
 * io thread, then builds the Glide request on the main thread with that bitmap as the shape
 * source.
 */
package com.midanor.jadewrench.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.midanor.jadewrench.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {

         Glide.with(activity)
                    .load("file://"+path)
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(new ImageViewTarget<GlideDrawable>(imageView) {
                        // The custom target sets the drawable directly on the GFImageView captured
                        // as final.
                        @Override
                        protected void setResource(GlideDrawable resource) {
                            imageView.setImageDrawable(resource);
                        }
                    });
    }

    @Override
    public void clearMemoryCache() {
    }

    /**
     * Center-crops the image and shows the default 230x230 image if loading fails, fading the
     * result in when it arrives.
     */
    public static void loadImage(Context context, ImageView imgView, String path) {
        Glide.with(context)
                .load(path)
                .skipMemoryCache(false)
                .centerCrop()
                .error(R.drawable.img_default_230x230)
                .crossFade()
                .into(imgView);
    }
    public static void loadLocalImage(Context context, ImageView imgView, int res) {
        Glide.with(context)
                .load(res)
                .skipMemoryCache(false)
                .centerCrop()
                .error(R.drawable.img_default_230x230)
                .crossFade()
                .into(imgView);
    }
    /**
     * The default image, cropped to a circle, loads as a thumbnail, so a round placeholder shows
     * until the real image, cropped the same way, replaces it.
     */
    public static void loadCircleImage(Context context, ImageView imgView, String path) {
        DrawableRequestBuilder<Integer> thumbnailRequest = Glide
                .with(context)
                .load(R.drawable.img_default_230x230)
                .bitmapTransform(new CropCircleTransformation(context));
        Glide.with(context)
                .load(path)
                .skipMemoryCache(false)
                .centerCrop()
                .crossFade()
                .bitmapTransform(new CropCircleTransformation(context))
                .thumbnail(thumbnailRequest)
                .into(imgView);
    }
    /**
     * Same as the path overload, but for a drawable resource id.
     */
    public static void loadCircleImage(Context context, ImageView imgView, int res) {
        DrawableRequestBuilder<Integer> thumbnailRequest = Glide
                .with(context)
                .load(R.drawable.img_default_230x230)
                .bitmapTransform(new CropCircleTransformation(context));
        Glide.with(context)
                .load(res)
                .skipMemoryCache(false)
                .centerCrop()
                .crossFade()
                .bitmapTransform(new CropCircleTransformation(context))
                .thumbnail(thumbnailRequest)
                .into(imgView);
    }

    /**
     * 异步解析图片, 然后再自定义形状加载图片
     */
    public static void loadCutImage(final Context context, final ImageView imgView, final String path) {
        // The decode runs on Schedulers.io(), and the bitmap is delivered on the main thread,
        // where the Glide requests are built.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {

            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // This bitmap is handed to both CustomShapeTransformation instances below as the
                // shape source for this path.
                Bitmap bitmap = CommonUtils.decodeBitmapByUrl(context, path);
                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    // Any exception while building the request is caught and logged, such as when
                    // the context's activity has been destroyed before the background decode
                    // finished.
                    try {
                        // The thumbnail is the default image with the same custom shape, shown
                        // while the full image loads.
                        DrawableRequestBuilder<Integer> thumbnailRequest = Glide
                                .with(context)
                                .load(R.layout.progress_loading)
                                .load(R.drawable.img_default_230x230)
                                .bitmapTransform(new CustomShapeTransformation(context, path, bitmap));
                        // RESULT disk caching keeps the transformed output, so a later load of the
                        // same path can reuse the shaped image without reshaping it.
                        Glide.with(context)
                                .load(path)
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .skipMemoryCache(false)
                                .centerCrop()
                                .crossFade()
                                .transform(new CustomShapeTransformation(context, path, bitmap))
                                .thumbnail(thumbnailRequest)
                                .into(imgView);
                    } catch (Exception e) {
                        Log.i("imgloader", "Picture loading failed,activity is Destroyed");
                    }
                }
            }
        );
    }
}
