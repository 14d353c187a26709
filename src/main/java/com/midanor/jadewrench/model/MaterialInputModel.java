/*
 * Compresses local images on a background thread and uploads them in one multipart request, then
 * reports the returned image URLs through a Callback. The type passed to the constructor decides
 * the uploadType form field that is sent with the files. onResponse from Model2 is empty here, so
 * results come back only through the Retrofit enqueue callbacks. Each upload outcome calls the
 * callback: with the server's URL list on success, or with an empty list otherwise. ParamBean is a
 * plain holder for material form fields and image paths.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.MaterialInputBean;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MaterialInputModel extends Model2{

    /**
     * A value of 1 selects the collectionPurchase upload type; any other value selects
     * usedMaterial.
     */
    private int type=1;

    public MaterialInputModel(Context context,int type) {
        super(context);
        this.type=type;
    }

    @Override
    public void onResponse(JSONObject response, int requestCode, Callback callback) {

    }
    /**
     * Returns at once, and the callback fires later. Each entry in paths becomes one file part.
     */
    public void uploadImages(final ArrayList<String> paths, final Context context, final Callback<List<String>> callback) {
        // Compressing runs off the UI thread; the upload's callbacks still come back on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = new ArrayList<>();
                for (String path : paths) {
                    File file;
                    try {
                        // Scales each image down to fit within 375 by 750 and re-encodes it as
                        // JPEG at quality 95. The result is written to the public Pictures
                        // directory.
                        file = new Compressor(context)
                                .setMaxWidth(375)
                                .setMaxHeight(750)
                                .setQuality(95)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                .compressToFile(new File(path));
                    } catch (Exception e) {
                        // 压缩失败时上传原图
                        file = new File(path);
                    }
                    // Exactly one file is added per path, in the caller's order, so the parts
                    // follow the order of paths.
                    files.add(file);
                }
                // Extra form field sent alongside the files to tell the server how the upload is
                // used.
                final Map<String, String> params = new ArrayMap<>();
                if (type==1){
                    params.put("uploadType", "collectionPurchase");
                }else {
                    params.put("uploadType", "usedMaterial");
                }

                List<MultipartBody.Part> parts = NetworkUtils.filesToMultipartBody(files, params);
                Call<ImageBean> call = NetworkUtils.getUploadFileApi().upload(parts);
                // enqueue sends the call asynchronously, so the worker thread ends right after
                // this line.
                call.enqueue(new retrofit2.Callback<ImageBean>() {
                    @Override
                    public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                        ImageBean body = response.body();
                        // Success needs both a parsed body and httpCode 200. A null body falls
                        // back to the HTTP status message as the toast text.
                        if (body != null && body.getHttpCode() == 200) {
                            List<String> needUploadUrls = body.getImage();
                            callback.onCallback(needUploadUrls);
                        } else {
                            // An empty list signals failure, so callers should check its size
                            // instead of checking for null.
                            callback.onCallback(new ArrayList<String>());
                            ToastUtils.show(getContext(), body != null ? body.getMsg() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageBean> call, Throwable t) {
                        // Any transport failure gives an empty list plus a fixed timeout toast,
                        // whatever the real cause was.
                        callback.onCallback(new ArrayList<String>());
                        ToastUtils.show(getContext(), "网络连接超时");
                    }
                });
            }
        }).start();
    }

    /**
     * Plain holder for a material entry's name, brand, unit, status, detail rows and local image
     * paths, with getters and setters.
     */
    public static class ParamBean{



        private String fixedProductName;
        private String brand;
        private String unit;
        private String status;
        private List<MaterialInputBean> detailList;
        private List<String> imagePaths;

        public String getFixedProductName() {
            return fixedProductName;
        }

        public void setFixedProductName(String fixedProductName) {
            this.fixedProductName = fixedProductName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<MaterialInputBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<MaterialInputBean> detailList) {
            this.detailList = detailList;
        }

        public List<String> getImagePaths() {
            return imagePaths;
        }

        public void setImagePaths(List<String> imagePaths) {
            this.imagePaths = imagePaths;
        }
    }
}
