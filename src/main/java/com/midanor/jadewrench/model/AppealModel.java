/*
 * Submits an appeal with evidence images in two steps. uploadImages sends local files as multipart
 * parts to the upload API and hands back the server's image paths. submit then posts the id,
 * status, reason and those paths, joined into one string by CommonUtils.list2Str, to the complaint
 * endpoint. JsonRequest2 returns the per-call Callback together with the reply to onResponse. Only
 * an httpCode of 200 reaches that Callback; otherwise the server's message is shown as a toast.
 */
package com.midanor.jadewrench.model;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.utils.CommonUtils;
import com.midanor.jadewrench.utils.network.JsonRequest2;
import com.midanor.jadewrench.utils.network.Model2;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AppealModel extends Model2 {

    /**
     * Request code passed to JsonRequest2 and matched in onResponse to choose the parser.
     */
    private static final int SUBMIT_APPEALS = 100;

    public AppealModel(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject obj, int type, Callback callback) {
        switch (type) {
            case SUBMIT_APPEALS:
                parseSubmitAppeals(obj, callback);
                break;
        }
    }

    private void parseSubmitAppeals(JSONObject obj, Callback callback) {
        int httpCode = obj.optInt("httpCode");
        String msg = obj.optString("msg");
        if (httpCode == 200) {
            // On success, the raw response JSON is passed on unparsed, so the caller reads any
            // fields it needs.
            callback.onCallback(obj);
        } else {
            ToastUtils.show(getContext(), msg);
        }
    }

    public void uploadImages(ArrayList<String> paths, Callback<List<String>> iml) {
        List<File> files = new ArrayList<>();
        for (String s : paths) {
            files.add(new File(s));
        }
        Map<String, String> params = new ArrayMap<>();
        // The "evident" upload type is passed with the files to filesToMultipartBody, which builds
        // the request parts.
        params.put("uploadType", "evident");

        List<MultipartBody.Part> list = NetworkUtils.filesToMultipartBody(files, params);

        // enqueue runs the upload asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread, where the toasts below run.
        NetworkUtils.getUploadFileApi().upload(list).enqueue(new retrofit2.Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                ImageBean body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status, so both that case
                // and a non-200 httpCode fall into the else branch.
                if (body != null && body.getHttpCode() == 200) {
                    List<String> image = body.getImage();
                    iml.onCallback(image);
                } else {
                    // iml is called once on every path, with an empty list on any failure, so the
                    // caller can go on without images; a message is shown only when a body exists.
                    iml.onCallback(new ArrayList<>());
                    if (body != null) {
                        ToastUtils.show(getContext(), body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // A transport failure also yields an empty list, with a fixed toast message
                // instead of one from the server.
                iml.onCallback(new ArrayList<>());
                ToastUtils.show(getContext(), "网络连接超时");
            }
        });
    }

    public void submit(ParamBean paramBean, Callback callback) {
        Map<String, String> params = new ArrayMap<>();
        params.put("id", paramBean.getId());
        params.put("status", paramBean.getStatus());
        // The image paths from uploadImages are sent as the single "evident" field, joined into
        // one string by list2Str.
        params.put("evident", CommonUtils.list2Str(paramBean.getImages()));
        params.put("complainContent", paramBean.getReason());

        JsonRequest2.doPost(getContext().getClass(),
                "https://www.service.example/ybs-app-web/customerService/complainProcess/add",
                SUBMIT_APPEALS, params, this, callback, true);
    }

    /**
     * Values for one appeal, built in full through the constructor; submit reads id, status,
     * reason and images.
     */
    public static class ParamBean {
        private String id;
        private String type;
        private String reason;
        private String status;
        private List<String> images;

        public ParamBean(String id, String type, String reason, String status, List<String> images) {
            this.id = id;
            this.type = type;
            this.reason = reason;
            this.status = status;
            this.images = images;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
