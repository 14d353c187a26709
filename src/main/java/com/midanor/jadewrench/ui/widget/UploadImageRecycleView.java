/*
 * Horizontal strip of uploaded images that ends in an empty add cell, with at most 10 cells shown.
 * setImgData fills it from a JSON array of stored names. Tapping any cell opens the GalleryFinal
 * multi-picker, whose picks are compressed on a worker thread and uploaded. showImageData then
 * rebuilds the strip from the names the server returns. Three lists run in parallel: mImgData for
 * the adapter, mUploadImages with server names and mSelectImg with local picker paths, and
 * deleting removes the same position from each. SaveImgListener receives the names and paths after
 * changes.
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

public class UploadImageRecycleView extends LinearLayout {

    Context mContext;
    RecyclerView mUploadImageRecycleView;
    private CommonImgAdapter mAdapter;
    SaveImgListener saveImgListener;
    /**
     * Adapter backing list. After setImgData or a successful upload, its last entry is a bean with
     * no URL that acts as the add cell.
     */
    private List<NetworkImageBean> mImgData = new ArrayList<>();
    /**
     * Local file paths from the picker, handed to GlideLoaderConfig.getInstance2 each time the
     * picker opens.
     */
    private ArrayList<String> mSelectImg = new ArrayList<>();
    /**
     * Server-side names in display order, without the URL prefix.
     */
    private List<String> mUploadImages = new ArrayList<>();
    private ProgressDialog mProgressDialog;

    public UploadImageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The RecyclerView is built in code rather than inflated, and then added as this layout's
        // child.
        mUploadImageRecycleView = new RecyclerView(mContext);
        initImgRecycleView();
        UploadImageRecycleView.this.addView(mUploadImageRecycleView);
    }

    // 添加图片
    private void initImgRecycleView() {
        // The adapter keeps mImgData itself, so edits to that list appear after a notify call.
        mAdapter = new CommonImgAdapter(R.layout.item_grid_img_mt, mImgData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUploadImageRecycleView.setLayoutManager(layoutManager);
        mUploadImageRecycleView.addItemDecoration(new SpaceItemRightDecoration(10));
        mUploadImageRecycleView.getItemAnimator().setRemoveDuration(300);
        mUploadImageRecycleView.setAdapter(mAdapter);
    }

    /**
     * Resets all three lists, then rebuilds from imgData, a JSON string array. For example,
     * ["a.jpg","b.jpg"] gives two image cells plus the trailing add cell. A non-empty
     * selectImgData, also a JSON string array, replaces mSelectImg with a new list.
     */
    public void setImgData(String imgData, String selectImgData) {
        mSelectImg.clear();
        mImgData.clear();
        mUploadImages.clear();
        if (!TextUtils.isEmpty(imgData)) {
            List<String> imgList = new Gson().fromJson(imgData, new TypeToken<List<String>>() {
            }.getType());
            if (imgList.size() > 0) {
                for (String img : imgList) {
                    NetworkImageBean bean = new NetworkImageBean();
                    // The display URL is a fixed prefix plus the stored name; the bare name goes
                    // into mUploadImages for saving.
                    bean.setUrl("https://static.example/static-web/" + img);
                    mImgData.add(bean);
                    mUploadImages.add(img);
                }
            }
        }

        if (!TextUtils.isEmpty(selectImgData)) {
            mSelectImg = new Gson().fromJson(selectImgData, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        // Appended in every case, so the list ends with the URL-less add cell even when there are
        // no images.
        mImgData.add(new NetworkImageBean());

        mAdapter.notifyDataSetChanged();
    }

    public void setImageListener(SaveImgListener listener) {
        saveImgListener = listener;
    }

    public void showProgressDialog() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage("正在上传");
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    class CommonImgAdapter extends BaseQuickAdapter<NetworkImageBean, BaseViewHolder> {

        private final List<NetworkImageBean> mData;

        public CommonImgAdapter(int layoutResId, List<NetworkImageBean> data) {
            super(layoutResId, data);
            this.mData = data;
        }

        @Override
        protected void convert(final BaseViewHolder holder, final NetworkImageBean item) {
            ImageView ivImg = holder.getView(R.id.iv_img);
            ImageButton iv_delete = holder.getView(R.id.ib_delete);
            // The last entry while fewer than 10 exist is the add cell. For example, 3 images plus
            // the add cell make 4 entries, and position 3 shows the empty-photo icon. With 9
            // images there are 10 entries, so the first test fails and the URL-less bean at
            // position 9 is caught by the second. Anything else is an image with a delete button.
            if (holder.getAdapterPosition() == mData.size() - 1 && mData.size() < 10) {
                ivImg.setImageResource(R.drawable.ic_mt_empty_photo);
                iv_delete.setVisibility(View.GONE);
            } else if (holder.getAdapterPosition() == 9 && TextUtils.isEmpty(item.getUrl())) {
                ivImg.setImageResource(R.drawable.ic_mt_empty_photo);
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(mContext, ivImg, item.getUrl());
            }

            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every cell, image or add, opens the multi-picker with request code 100, a
                    // config built from the current mSelectImg, and a limit of 10.
                    GalleryFinal.openGalleryMuti(100, GlideLoaderConfig.getInstance2(mContext, mSelectImg, 10), new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                            // The picker's result replaces the previous selection as a whole, and
                            // every selected file is uploaded again, not only the new ones.
                            mSelectImg.clear();
                            for (int i = 0; i < resultList.size(); i++) {
                                String imgPath = resultList.get(i).getPhotoPath();
                                mSelectImg.add(imgPath);
                            }
                            uploadImages(mSelectImg, mContext);
                        }

                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                            ToastUtils.show(mContext, errorMsg);
                        }
                    });
                }
            });

            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() == mData.size() - 1 && mData.size() < 10) {
                        // placeholder slot, nothing to delete
                    } else if (holder.getAdapterPosition() == 9 && TextUtils.isEmpty(item.getUrl())) {
                        // placeholder slot, nothing to delete
                    } else {
                        // getAdapterPosition returns -1 when the holder is no longer bound to a
                        // position, hence the guard below.
                        int position = holder.getAdapterPosition();
                        if (position > -1) {
                            // Each list is bounds-checked on its own because they can differ in
                            // length; e.g. mSelectImg is empty after setImgData is called with no
                            // selection.
                            if (mImgData.size() > position) {
                                mImgData.remove(position);
                            }
                            if (mSelectImg.size() > position) {
                                mSelectImg.remove(position);
                            }
                            if (mUploadImages.size() > position) {
                                mUploadImages.remove(position);
                            }
                            mAdapter.notifyItemRemoved(position);
                            // With more than 10 entries the count stays capped at 10, so the entry that moves up
                            // into the tenth cell is signalled as inserted.
                            if (mImgData.size() >= 10) {
                                mAdapter.notifyItemInserted(9);
                            }
                            // The listener receives the lists after the removal.
                            if (saveImgListener != null) {
                                saveImgListener.saveImgData(mUploadImages, mSelectImg);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Shows at most 10 cells, so with 10 images the trailing add cell sits at position 10
            // and is not shown.
            return super.getItemCount() <= 10 ? super.getItemCount() : 10;
        }
    }

    public void uploadImages(final ArrayList<String> imgData, final Context context) {
        // The progress dialog is shown on the caller's thread before the worker starts.
        showProgressDialog();
        // Compressing runs off the UI thread; the upload's callbacks still come back on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = new ArrayList<>();
                // 压缩下上传的图片
                for (String imgPath : imgData) {
                    try {
                        // Each image is re-encoded as a JPEG of at most 375×750 at quality 98. If
                        // compressing throws, the original file is sent instead, so the file count
                        // always matches imgData.
                        File compressedImageFile = new Compressor(context)
                                .setMaxWidth(375)
                                .setMaxHeight(750)
                                .setQuality(98)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .compressToFile(new File(imgPath));
                        files.add(compressedImageFile);
                    } catch (Exception e) {
                        files.add(new File(imgPath));
                    }
                }
                Map<String, String> params = new ArrayMap<>();
                params.put("uploadType", "manTang");
                // All files and the extra uploadType field go into one multipart request.
                List<MultipartBody.Part> partList = NetworkUtils.filesToMultipartBody(files, params);
                NetworkUtils.getUploadFileApi().upload(partList).enqueue(new Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                        // Success needs a body whose httpCode is 200. Other responses and network
                        // failures pass an empty list to showImageData, which only clears
                        // mSelectImg and leaves the shown images as they were.
                        if (response.body() != null && response.body().getHttpCode() == 200) {
                            List<String> data = response.body().getImage();
                            dismissProgressDialog();
                            showImageData(data);
                        } else {
                            dismissProgressDialog();
                            showImageData(new ArrayList<String>());
                            // The toast shows the server's msg when a body exists, or else the
                            // HTTP status message.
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

    public void showImageData(List<String> data) {
        // Non-empty data replaces the shown images: mImgData is reset to the add cell alone, and
        // each name is inserted in front of it. For example, [x, y] gives [x, y, add]. mSelectImg
        // is kept in this branch.
        if (data.size() > 0) {
            mImgData.clear();
            mUploadImages.clear();
            mImgData.add(new NetworkImageBean());
            for (String bean : data) {
                NetworkImageBean imageBean = new NetworkImageBean();
                mUploadImages.add(bean);
                imageBean.setUrl("https://static.example/static-web/" + bean);
                mImgData.add(mImgData.size() - 1, imageBean);
                // setNewData, the scroll and the listener call sit inside the loop, so they run
                // once for each returned name, and the listener sees the lists part-built.
                mAdapter.setNewData(mImgData);
                // With exactly 10 entries the target is 9, the last cell getItemCount lets
                // through.
                mUploadImageRecycleView.scrollToPosition(mImgData.size() == 10 ? 9 : mImgData.size());
                if (saveImgListener != null) {
                    saveImgListener.saveImgData(mUploadImages, mSelectImg);
                }
            }
        } else {
            // An empty result clears the local selection, so the next picker call gets an empty
            // mSelectImg.
            mSelectImg.clear();
        }
    }

    public interface SaveImgListener {
        /**
         * Called with this view's own lists, mUploadImages and mSelectImg, which later edits keep
         * changing.
         */
        void saveImgData(List<String> imgData, ArrayList<String> selectImgData);
    }
}
