/*
 * Shows a horizontal strip of image thumbnails that ends in an add slot, lets the user pick photos
 * from the gallery, uploads them, and reports the resulting server paths through SaveImgListener.
 * setImgData seeds two lists kept in step by index: mImgData holds display beans plus one trailing
 * empty bean that renders as the add slot, and mUploadImages holds the matching raw paths. Tapping
 * a cell opens the gallery; picked files are compressed on a worker thread and uploaded in one
 * multipart request, and showImageData inserts the returned paths before the add slot.
 * showImageData inserts at size minus one, so setImgData must have added the slot first.
 */
package com.midanor.jadewrench.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.utils.GlideImageLoader;
import com.midanor.jadewrench.utils.GlideLoaderConfig;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadImageRecycleViewNew extends LinearLayout {
    RecyclerView mUploadImageRecycleView;

    /**
     * Display list shared with the adapter by reference; after setImgData it normally holds one
     * more entry than mUploadImages, the extra being the empty add-slot bean at the end.
     */
    private List<NetworkImageBean> mImgData = new ArrayList<>();
    /**
     * Raw paths, as they came from setImgData's JSON or the upload response, at the same indices
     * as their beans in mImgData; this is the list the listener receives.
     */
    private List<String> mUploadImages = new ArrayList<>();
    private CommonImgAdapter mAdapter;

    Context mContext;
    private ProgressDialog mProgressDialog;


    /**
     * Only the XML-inflation constructor exists; the RecyclerView is built in code, given its
     * adapter and layout manager, and added as the sole child.
     */
    public UploadImageRecycleViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mUploadImageRecycleView = new RecyclerView(context);
        initImgRecycleView();
        addView(mUploadImageRecycleView);
    }

    private void initImgRecycleView() {
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img_mt, mImgData);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUploadImageRecycleView.setLayoutManager(linearLayoutManager2);
        mUploadImageRecycleView.addItemDecoration(new SpaceItemRightDecoration(10.0F));
        mUploadImageRecycleView.getItemAnimator().setRemoveDuration(300);
        mUploadImageRecycleView.setAdapter(mAdapter);
    }

    /**
     * Parses images as a JSON array of strings, prefixes each with the static base URL for
     * display, keeps the raw string for upload, then appends the empty add-slot bean. A null or
     * empty string, or an empty array, leaves only the add slot; a two-element array gives three
     * beans and two paths. The listener is not notified here.
     */
    public void setImgData(String images,String imageId) {
        mImgData.clear();
        mUploadImages.clear();
        if (!TextUtils.isEmpty(images)) {
            Gson gson = new Gson();
            List<String> imgData = gson.fromJson(images, new TypeToken<List<String>>() {
            }.getType());
            if (imgData.size() > 0) {
                for (String img : imgData) {
                    NetworkImageBean networkImageBean = new NetworkImageBean();
                    networkImageBean.setUrl("https://www.app-host.example/static-web/" + img);
                    mImgData.add(networkImageBean);
                    mUploadImages.add(img);
                }
            }
        }
        // This bean has no URL, which is how convert and the delete guard recognise the add slot.
        mImgData.add(new NetworkImageBean());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the current path list after each delete or successful upload; in the calls shown
     * the second argument is a new empty list.
     */
    public interface SaveImgListener {
        void saveImgData(List<String>  networkImageBeanList, ArrayList<String> images);
    }

    SaveImgListener saveImgListener;

    public void setImageListener(SaveImgListener saveImgListener) {
        this.saveImgListener = saveImgListener;
    }

    /**
     * mData is the same list object as mImgData, so size checks here see the outer class's edits
     * directly.
     */
    class CommonImgAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

        private final List<NetworkImageBean> mData;

        public CommonImgAdapter(@LayoutRes int layoutResId, @Nullable List<NetworkImageBean> data) {
            super(layoutResId, data);
            this.mData = data;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, NetworkImageBean networkImageBean) {
            final ImageView imageView = baseViewHolder.getView(R.id.iv_img);
            ImageButton deleteButton = baseViewHolder.getView(R.id.ib_delete);

            // The last entry is the add slot while fewer than ten entries exist; for example, size
            // 3 (two images) makes position 2 the slot. At size 10 (nine images plus slot) this
            // test fails and the next branch catches position 9 by its empty URL. At size 11,
            // position 9 holds a real image and the slot lies beyond the ten-cell cap.
            if (baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 10) {
                imageView.setImageResource(R.drawable.ic_mt_empty_photo);
                deleteButton.setVisibility(View.GONE);
            } else if (baseViewHolder.getAdapterPosition() == 9 && TextUtils.isEmpty(networkImageBean.getUrl())) {
                imageView.setImageResource(R.drawable.ic_mt_empty_photo);
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(mContext, imageView, networkImageBean.getUrl());
            }


            // Every cell, image or add slot, opens the multi-select gallery with request code 100;
            // the picked photo paths go straight to uploadImages.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance2(mContext, new ArrayList<String>(), 10), new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                            ArrayList<String> imgList = new ArrayList<>();
                            for (int i = 0; i < resultList.size(); i++) {
                                imgList.add(resultList.get(i).getPhotoPath());
                            }
                            uploadImages(imgList, mContext);
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                            ToastUtils.show(mContext, errorMsg);
                        }
                    });
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same add-slot test as in convert, so a delete on the add slot is ignored.
                    if ((baseViewHolder.getAdapterPosition() == mData.size() - 1 && mData.size() < 10) || (baseViewHolder.getAdapterPosition() == 9 && TextUtils.isEmpty(networkImageBean.getUrl())))
                        return;
                    // The position is read at click time because earlier removals shift cells; -1
                    // means the holder is no longer bound, and then nothing is removed.
                    final int adapterPosition = baseViewHolder.getAdapterPosition();
                    if (adapterPosition > -1) {
                        // Both lists lose the same index, each guarded by its own size, which
                        // keeps each path at the same index as its bean.
                        if (mImgData.size() > adapterPosition) {
                            mImgData.remove(adapterPosition);
                        }
                        if (mUploadImages.size() > adapterPosition) {
                            mUploadImages.remove(adapterPosition);
                        }
                        mAdapter.notifyItemRemoved(adapterPosition);
                        // With more than 10 entries the count stays capped at 10, so the entry that moves up
                        // into the tenth cell is signalled as inserted.
                        if (mImgData.size() >= 10) {
                            mAdapter.notifyItemInserted(9);
                        }
                        // The listener gets the shortened path list after each removal.
                        saveImgListener.saveImgData(mUploadImages,new ArrayList<String>());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Caps the visible count at ten: with ten images, mImgData holds eleven entries and
            // the add slot at index 10 is not shown.
            return super.getItemCount() > 10 ? 10 : super.getItemCount();
        }
    }

    /**
     * Builds a new dialog on each call and keeps only the latest in mProgressDialog, which is what
     * dismissProgressDialog closes.
     */
    public void showProgressDialog() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Every outcome dismisses the dialog and calls showImageData; the failure paths pass an empty
     * list, which changes nothing, and show a toast.
     */
    public void uploadImages(final ArrayList<String> imgList, final Context context) {
        showProgressDialog();
        // Compressing runs off the UI thread; the upload's callbacks still come back on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> filesToUpload = new ArrayList<>();
                // Each picture is scaled to fit within 375 by 750 and re-encoded as JPEG at
                // quality 98; the list keeps the pick order.
                for (String img : imgList) {
                    try {
                        File compressToFile = new Compressor(context)
                                .setMaxWidth(375)
                                .setMaxHeight(750)
                                .setQuality(98)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .compressToFile(new File(img));
                        filesToUpload.add(compressToFile);
                    } catch (Exception e) {
                        // 异常时直接使用原图
                        filesToUpload.add(new File(img));
                    }
                }
                // Extra form field sent alongside the file parts.
                Map<String, String> map = new ArrayMap<>();
                map.put("uploadType", "manTang");
                List<MultipartBody.Part> parts = NetworkUtils.filesToMultipartBody(filesToUpload, map);
                NetworkUtils.getUploadFileApi()
                        .upload(parts)
                        .enqueue(new Callback<ImageBean>() {
                            @Override
                            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                                // Retrofit gives a body only for a successful HTTP status, and the
                                // body's own httpCode must also be 200.
                                if (response.body() != null && response.body().getHttpCode() == 200) {
                                    List<String> image = response.body().getImage();
                                    dismissProgressDialog();
                                    showImageData(image);
                                } else {
                                    dismissProgressDialog();
                                    showImageData(new ArrayList<String>());
                                    // The toast prefers the server's message and falls back to the
                                    // HTTP status message when there is no body.
                                    ToastUtils.show(getContext(), response.body() != null ? response.body().getMsg() : response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<ImageBean> call, Throwable t) {
                                dismissProgressDialog();
                                showImageData(new ArrayList<String>());
                                ToastUtils.show(getContext(), "网络连接超时");
                            }
                        });
            }
        }).start();
    }

    /**
     * Inserts each returned path just before the trailing add slot, stopping once ten images are
     * held; further paths are dropped. With two images already shown
     * (list size 3) and one new path, the path goes to index 2 and the size becomes 4. An empty
     * list does nothing and does not notify the listener.
     */
    public void showImageData(List<String> image) {
        if (image.size() > 0) {
            for (String img : image) {
                if (mUploadImages.size() >= 10) {
                    break;
                }
                NetworkImageBean networkImageBean = new NetworkImageBean();
                networkImageBean.setUrl("https://www.app-host.example/static-web/" + img);
                mImgData.add(mImgData.size() - 1, networkImageBean);
                mUploadImages.add(img);
            }
            mAdapter.notifyDataSetChanged();
            // A size of exactly ten (nine images plus slot) scrolls to index 9, the last visible
            // cell; otherwise the size itself is passed.
            mUploadImageRecycleView.scrollToPosition(mImgData.size() == 10 ? 9 : mImgData.size());
            // Reports the full path list after additions.
            if (saveImgListener != null) {
                saveImgListener.saveImgData(mUploadImages,new ArrayList<>());
            }
        }
    }
}
