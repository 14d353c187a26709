/*
 * Publishes a rent-or-buy inquiry and uploads its images. uploadImage collects local files from
 * image beans, sends them as one multipart upload through Retrofit's enqueue, and reports either
 * the returned URL list or a failure to the Callback. ReleaseInquiry sends the form fields through
 * an RxJava call that runs on the io scheduler and is observed on the main thread, with a progress
 * dialog shown for the length of the call. onResponse handles no tags, so nothing here uses the
 * JSON request path.
 */
package com.midanor.jadewrench.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.midanor.jadewrench.R;
import com.midanor.jadewrench.model.bean.ImageBean;
import com.midanor.jadewrench.model.bean.NetworkImageBean;
import com.midanor.jadewrench.model.bean.RespondBean;
import com.midanor.jadewrench.utils.network.NetworkUtils;
import com.pts80.framework.utils.ToastUtils;
import com.pts80.framework.widget.MyProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseInquiryModel extends Model<ReleaseInquiryModel.Callback> {

    /**
     * Created once per model in the constructor and reused for every ReleaseInquiry call.
     */
    private final MyProgressDialog progressDialog;

    public ReleaseInquiryModel(Context context, Callback callback) {
        super(context, callback);
        progressDialog = new MyProgressDialog(context, R.style.ProgressDialogStyle);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        switch (tag) {
            default:
                break;
        }
    }

    public void uploadImage(List<NetworkImageBean> itemList) {

        List<File> files = new ArrayList<>();

        // Skips null beans and beans with an empty url, and treats each url as a local file path.
        // For example, three beans with one empty url give two files.
        for (NetworkImageBean bean : itemList) {
            if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                files.add(new File(bean.getUrl()));
            }
        }

        Map<String, String> paramsMap = new ArrayMap<>();
        // Marks the upload with the equipmentImage type so the server can tell these images apart
        // from others.
        paramsMap.put("uploadType", "equipmentImage");

        NetworkUtils.getUploadFileApi()
                    .upload(NetworkUtils.filesToMultipartBody(files, paramsMap))
                    .enqueue(new retrofit2.Callback<ImageBean>() {
                        @Override
                        public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {

                            ImageBean body = response.body();
                            // A null body gives a null list, which falls into the failure branch
                            // below.
                            List<String> uploadImageList = body != null ? body.getImage() : null;

                            // An empty URL list counts as a failure, the same as a null one. The
                            // caller gets onUploadImageFail and a server-error toast.
                            if (uploadImageList != null && uploadImageList.size() > 0) {
                                getCallback().onUploadImage(uploadImageList);
                            } else {
                                getCallback().onUploadImageFail();
                                ToastUtils.show(getContext(), "服务器出错");
                            }
                        }

                        @Override
                        public void onFailure(Call<ImageBean> call, Throwable t) {
                            // Network or transport failures report the same callback as a bad
                            // reply, but with an upload-failed toast.
                            getCallback().onUploadImageFail();
                            ToastUtils.show(getContext(), "上传失败");
                        }
                    });
    }

    /**
     * 求租求购发布
     */
    public void ReleaseInquiry(String title, String tags, String contactPeople,
                               String contactPhone, String province, String city,
                               String area, String address, String availabilityDate,
                               int days, String targetPrice, String startTime,
                               String endTime,
                               String iamges) {
        // Shown before the request starts. The subscriber dismisses it in onNext, onCompleted and
        // onError, so it closes whichever way the call ends.
        progressDialog.show();
        NetworkUtils.getReleaseServiceApi()
                    .getReleaseInquiry(title, tags, contactPeople, contactPhone, province, city,
                                       area, address, availabilityDate, days, targetPrice,
                                       startTime, endTime, iamges)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespondBean>() {
                        @Override
                        public void onCompleted() {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only closes the dialog: no callback or toast fires, so the
                            // caller is not told the inquiry failed.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onNext(RespondBean respondBean) {
                            // Only httpCode 200 counts as success. Any other code shows the
                            // server's msg and sends no callback.
                            if (respondBean.getHttpCode() == 200) {
                                callback.getReleaseSuccess();
                            } else {
                                ToastUtils.show(context, respondBean.getMsg());
                            }
                            progressDialog.dismiss();
                        }
                    });
    }

    public static interface Callback extends Model.Callback {

        void onUploadImage(List<String> urlLists);

        void onUploadImageFail();

        void getReleaseSuccess();
    }

}
